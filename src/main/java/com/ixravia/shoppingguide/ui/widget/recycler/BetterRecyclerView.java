/*
 * A RecyclerView subclass with the code and XML constructors and no behavior of its own.
 */
package com.ixravia.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The app's list view. */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
