/*
 * Starts the system wireless settings screen from any context.
 */
package com.ixravia.shoppingguide.util.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system's network settings, from a page that shows a network error. */
public final class NetSettingNavigator {

    private NetSettingNavigator() {
    }

    public static void openNetSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof Activity)) {
            // Without an Activity there is no task to join, so NEW_TASK is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
