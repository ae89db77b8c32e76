/*
 * A FlexboxLayoutManager subclass with only the context constructor.
 */
package com.ixravia.shoppingguide.util;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/** The app's flexbox layout manager for tag lists. */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }
}
