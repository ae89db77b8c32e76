/*
 * A ViewPager whose onInterceptTouchEvent returns false instead of throwing when the superclass
 * raises IllegalArgumentException. The pager then does not take that event, and it goes on to the
 * child as usual.
 */
package com.ixravia.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager that ignores the stray multi-touch errors its pages can raise. */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
