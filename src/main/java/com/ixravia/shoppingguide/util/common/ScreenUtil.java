/*
 * Screen sizes in pixels, read from system resources, so they use the device's own metrics and not
 * an app's configuration.
 */
package com.ixravia.shoppingguide.util.common;

import android.content.res.Resources;

/** The screen's measures, from the system's resources. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimen was not found, so the height is 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(double dp) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 15dp at density 1.5 is 22.5
        // and gives 23.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
