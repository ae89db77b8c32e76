/*
 * Writes one info log line per exposure report, one kind for list rows and one for page positions.
 */
package com.ixravia.shoppingguide.util;

import android.support.v7.widget.RecyclerView;

import com.ixravia.shoppingguide.util.log.LogUtil;

/** Stand-in for the analytics service's exposure reporting: what the user has seen goes to the log. */
public final class ExposureReporter {

    private ExposureReporter() {
    }

    /** The rows of list shown now, up to lastVisible, out of total rows (reported past preLast). */
    public static void reportListExposure(int lastVisible, String total, int preLast, String source, String module,
                                          String category, String page, RecyclerView list) {
        // The adapter position of the first attached child, which may be only partly on screen; -1
        // when the list has no children.
        int firstVisible = list.getChildCount() == 0 ? -1 : list.getChildAdapterPosition(list.getChildAt(0));
        // String concatenation writes null arguments as "null".
        LogUtil.info("exposure list: " + source + " " + module + " " + category + " " + page + " rows "
                + firstVisible + "-" + lastVisible + " of " + total + " (past " + preLast + ")");
    }

    public static void reportPageExposure(int position, String entry, String page) {
        LogUtil.info("exposure page: " + entry + " " + page + " " + position);
    }
}
