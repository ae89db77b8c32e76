/*
 * A TabLayout with separate text sizes for the selected and other tabs, plus scrolling of a newly
 * selected tab. applyTextSizes walks the tab strip and sets each tab's TextViews to the right
 * size; it runs on selection, unselection, setTextSize and addTab, so sizes stay right as tabs and
 * selection change. On selection the layout scrolls so the tab's left edge sits scrollOffset
 * pixels from the view's left edge.
 */
package com.ixravia.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A TabLayout whose selected tab's text may be larger than the others', and that scrolls a
 * selected tab to scrollOffset pixels from its left edge.
 */
public class CustomTabLayout extends TabLayout {

    /**
     * Both sizes default to 14sp, so every tab looks the same until setTextSize.
     */
    private float selectedTextSize = 14f;
    private float normalTextSize = 14f;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                applyTextSizes();
                View tabView = tabView(tab.getPosition());
                if (tabView != null) {
                    // Example: tab left 500, offset 100 scrolls to x 400.
                    smoothScrollTo(tabView.getLeft() - scrollOffset, 0);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                applyTextSizes();
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /** Text sizes in sp of the selected tab and of the others. */
    public void setTextSize(float selected, float normal) {
        selectedTextSize = selected;
        normalTextSize = normal;
        applyTextSizes();
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Resizes right after the tab view is added, so a new tab matches the selected or normal
        // size.
        applyTextSizes();
    }

    private View tabView(int position) {
        // The tab views are the children of the first child, the strip; it returns null when that
        // strip is missing or position is past its end.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        return strip == null || position >= strip.getChildCount() ? null : strip.getChildAt(position);
    }

    private void applyTextSizes() {
        for (int i = 0; i < getTabCount(); i++) {
            View tabView = tabView(i);
            if (tabView instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) tabView).getChildCount(); j++) {
                    View child = ((ViewGroup) tabView).getChildAt(j);
                    if (child instanceof TextView) {
                        ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                i == getSelectedTabPosition() ? selectedTextSize : normalTextSize);
                    }
                }
            }
        }
    }
}
