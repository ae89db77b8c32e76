/*
 * Abstract frame layout that also implements Checkable, so subclasses must supply the
 * checked-state methods; only the context constructor exists.
 */
package com.ixravia.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableFrameLayout extends FrameLayout implements Checkable {

    public CheckableFrameLayout(Context context) {
        super(context);
    }
}
