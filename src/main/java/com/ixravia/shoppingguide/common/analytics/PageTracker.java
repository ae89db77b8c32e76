/*
 * Writes the name of the page being shown to the app log through LogUtil; nothing else is
 * recorded.
 */
package com.ixravia.shoppingguide.common.analytics;

import com.ixravia.shoppingguide.util.log.LogUtil;

/** Stand-in for the analytics service's page tracking: the page shown goes to the log. */
public final class PageTracker {

    private PageTracker() {
    }

    public static void setPage(String page) {
        LogUtil.info("page: " + page);
    }
}
