/*
 * Writes page and category statistics as single info log lines, with fields joined by spaces.
 */
package com.ixravia.shoppingguide.util.statistics;

import android.content.Context;

import com.ixravia.shoppingguide.util.log.LogUtil;

/** Stand-in for the analytics service: page statistics go to the log. */
public final class StatisticsUtil {

    private StatisticsUtil() {
    }

    public static void recordPage(Context context, String pageName) {
        LogUtil.info("stat page: " + pageName);
    }

    public static void recordCategory(Context context, String index, String id, String name, String categoryId) {
        LogUtil.info("stat category: " + index + " " + id + " " + name + " " + categoryId);
    }
}
