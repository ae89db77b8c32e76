/*
 * Turns a link string into an Intent and starts it. http and https links open with ACTION_VIEW.
 * app links are mapped by host to an activity, and their query parameters are copied as string
 * extras. Null, empty or unknown links start nothing, and unknown ones are logged. Every start
 * goes through start, which adds NEW_TASK when the context is not an Activity.
 */
package com.ixravia.shoppingguide.util.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.IntentKeys;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.brand.BrandActivity;
import com.ixravia.shoppingguide.page.detail.GoodsDetailActivity;
import com.ixravia.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.ixravia.shoppingguide.page.point.MyOrderActivity;
import com.ixravia.shoppingguide.page.point.MyOrderSearchActivity;
import com.ixravia.shoppingguide.page.rank.SnapUpActivity;
import com.ixravia.shoppingguide.util.log.LogUtil;

/** Opens the app's screens by link (app://...) and web links in the system browser. */
public final class PageRouter {

    private PageRouter() {
    }

    public static void startGoodsDetail(Context context, IntentGoodsDetailBean bean) {
        start(context, new Intent(context, GoodsDetailActivity.class).putExtra(IntentKeys.INTENT_BEAN, bean));
    }

    public static void openUrl(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent;
        // Scheme matching is exact, so only lowercase http and https take this branch.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            Class<?> screen = screenOf(uri);
            if (screen == null) {
                LogUtil.error("PageRouter: no screen for " + url);
                return;
            }
            intent = new Intent(context, screen);
            // a link's query parameters become the screen's extras, named as the screens read them
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra("intent_" + name, uri.getQueryParameter(name));
            }
        }
        start(context, intent);
    }

    /** The screen of an app link, or null. */
    private static Class<?> screenOf(Uri uri) {
        // Non-app schemes and links without a host get no screen.
        if (!"app".equals(uri.getScheme()) || uri.getHost() == null) {
            return null;
        }
        switch (uri.getHost()) {
            case "snapup":
                return SnapUpActivity.class;
            case "goods":
                return GoodsDetailActivity.class;
            case "brand":
                return BrandActivity.class;
            case "order":
                return MyOrderActivity.class;
            case "order_search":
                return MyOrderSearchActivity.class;
            case "nine_gather":
                return NineGatherGoodsListActivity.class;
            default:
                return null;
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // startActivity from a non-Activity context needs NEW_TASK or it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
