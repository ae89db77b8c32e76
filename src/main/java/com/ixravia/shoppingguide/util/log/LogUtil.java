/*
 * Logs at verbose, debug, info and error through android.util.Log, all under one tag.
 */
package com.ixravia.shoppingguide.util.log;

import android.util.Log;

/** The app's log. */
public final class LogUtil {

    private static final String TAG = "ShoppingGuide";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.v(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
