/*
 * Sets a header's alpha from scroll position: transparent at the top, opaque after 100dp of
 * scrolling.
 */
package com.ixravia.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.ixravia.shoppingguide.util.common.ScreenUtil;

/** Fades a page's title bar in as the page scrolls down, over its first 100dp. */
public final class HeaderAlphaHelper {

    private static final double FADE_DISTANCE_DP = 100.0;

    private HeaderAlphaHelper() {
    }

    public static void updateAlpha(Context context, int scrollY, int oldScrollY, View header) {
        // Example at density 2: the distance is 200px, so scrollY 50 gives 0.25 and 300 clamps to
        // 1, while negative scroll gives 0.
        float alpha = Math.min(1f, Math.max(0f, scrollY / (float) ScreenUtil.dp2px(FADE_DISTANCE_DP)));
        header.setAlpha(alpha);
    }
}
