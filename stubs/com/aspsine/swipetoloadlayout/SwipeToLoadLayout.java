// Stand-in for the SwipeToLoadLayout library (not served): pull-to-refresh handed to the support
// library's SwipeRefreshLayout around its one child (swipe_target). It has no load-more footer.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Here it extends SwipeRefreshLayout, whereas the library's layout is its own ViewGroup with a
 * refresh header and a load-more footer.
 */
public class SwipeToLoadLayout extends SwipeRefreshLayout {

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * Does nothing in this stub, unlike SwipeToLoadLayout, which turns its load-more footer on or
     * off.
     */
    public void setLoadMoreEnabled(boolean enabled) {
    }
}
