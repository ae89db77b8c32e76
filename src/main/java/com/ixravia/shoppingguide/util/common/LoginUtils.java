/*
 * The user is logged in exactly while a token is stored under "token" in the private "login"
 * preferences file. isLogin, getToken, saveLogin and logout all read or write that key, so the key
 * is the only login state.
 */
package com.ixravia.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/** The logged-in user's token, kept in SharedPreferences. */
public final class LoginUtils {

    private static final String PREFS = "login";
    private static final String KEY_TOKEN = "token";

    private LoginUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLogin(Context context) {
        return getToken(context) != null;
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public static void saveLogin(Context context, String token) {
        // apply writes to disk in the background but updates the in-memory value at once, so
        // isLogin sees it straight after.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void logout(Context context) {
        prefs(context).edit().remove(KEY_TOKEN).apply();
    }
}
