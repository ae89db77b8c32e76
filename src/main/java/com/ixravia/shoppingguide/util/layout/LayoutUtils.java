/*
 * Helpers for laying out views against system bars.
 */
package com.ixravia.shoppingguide.util.layout;

import android.app.Activity;
import android.view.View;

import com.ixravia.shoppingguide.util.common.ScreenUtil;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    /** Moves a title bar below the status bar when the page draws under it. */
    public static void adjustTitleLayout(Activity activity, View titleLayout, boolean underStatusBar) {
        if (underStatusBar) {
            // Replaces the top padding with the status bar height; it does not add to it. The
            // other sides keep their values, and with false the padding is left alone.
            titleLayout.setPadding(titleLayout.getPaddingLeft(), ScreenUtil.getStatusBarHeight(),
                    titleLayout.getPaddingRight(), titleLayout.getPaddingBottom());
        }
    }
}
