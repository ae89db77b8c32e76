/*
 * Covers the two order screens reached from the me tab. MyOrderActivity finishes and leads to
 * login when no one is logged in; with a user, it lists orders per tab, shows a closable reminder
 * and has a search button. MyOrderSearchActivity refuses an empty number locally and otherwise
 * shows the answer as a message. openMyOrders and openSearch go through the app's own entry points
 * instead of starting the screens directly. Every search in these tests passes through search(),
 * which also checks the loading view.
 */
package com.ixravia.shoppingguide.page.point;

import static com.ixravia.shoppingguide.TestSupport.loginAs;
import static com.ixravia.shoppingguide.TestSupport.openFromMeTabGrid;
import static com.ixravia.shoppingguide.TestSupport.shownPage;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startNext;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ApiServerRule;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My orders from the me tab (app://order) and the order search from its tool grid (app://order_search). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Builds a fresh IndexActivity on each call, so a second call after loginAs starts with the
     * login in place.
     */
    private static MyOrderActivity openMyOrders() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_personal).performClick();
        index.findViewById(R.id.linear_to_my_order).performClick();
        return startNext(MyOrderActivity.class);
    }

    @Test
    public void myOrdersNeedALoginThenListEachTabsOrders() throws Exception {
        MyOrderActivity orders = openMyOrders();
        // Logged out, the order screen finishes itself at once, and the next start is the login
        // screen.
        assertTrue(orders.isFinishing());
        startNext(UserLoginActivity.class);

        loginAs("13800000000");
        MyOrderActivity activity = openMyOrders();
        // The first tab lists both orders. Under 已结算 only 202611200002 remains, so 202612010001
        // must not be settled.
        waitFor(() -> shownText(shownPage(activity), "订单号 202612010001") != null);
        View page = shownPage(activity);
        assertNotNull(shownText(page, "订单号 202611200002"));
        assertNotNull(shownText(page, "便携保温杯 500ml"));
        assertNotNull(shownText(page, "付款金额 ¥39.00"));
        assertNotNull(shownText(page, "2026-11-15 08:40"));

        View remind = activity.findViewById(R.id.linear_point_order_remind);
        assertNotNull(shownText(remind, "订单付款后约10分钟同步到这里，请耐心等待"));
        activity.findViewById(R.id.linear_point_order_remind_close).performClick();
        // Closing the reminder hides the whole reminder bar, not just its text.
        assertEquals(View.GONE, remind.getVisibility());

        View tabs = activity.findViewById(R.id.magic_indicator_my_order);
        shownText(tabs, "已结算").performClick();
        waitFor(() -> shownText(shownPage(activity), "订单号 202611200002") != null);
        assertNull(shownText(shownPage(activity), "订单号 202612010001"));

        activity.findViewById(R.id.linear_right_btn).performClick();
        startNext(MyOrderSearchActivity.class);
    }

    private static MyOrderSearchActivity openSearch() throws Exception {
        return openFromMeTabGrid("订单查询", MyOrderSearchActivity.class);
    }

    /** Searches the number; answers the screen's message once the answer came. */
    private static String search(MyOrderSearchActivity search, String orderNo) throws Exception {
        ((EditText) search.findViewById(R.id.edt_order_search_order_no)).setText(orderNo);
        search.findViewById(R.id.linear_order_search_do_search).performClick();
        View loading = search.findViewById(R.id.linear_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor(() -> loading.getVisibility() == View.GONE);
        return ((TextView) search.findViewById(R.id.custom_dialog_progress_message)).getText().toString();
    }

    @Test
    public void orderSearchFindsSaysNoneAndRefusesAnEmptyNumber() throws Exception {
        loginAs("13800000000");
        MyOrderSearchActivity search = openSearch();
        assertNotNull(shownText(search.getWindow().getDecorView(), "订单查询"));

        // With no number entered, the search stops before any request: it shows a toast, and the
        // loading view never appears.
        search.findViewById(R.id.linear_order_search_do_search).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.linear_loading).getVisibility());

        // The same order's amount differs from the list's first row (¥89.00 against ¥39.00), so
        // this checks the search answer itself.
        assertEquals("订单 202611200002：已结算，付款金额 ¥89.00", search(search, "202611200002"));
        assertEquals("没有找到订单号为 123 的订单", search(search, "123"));
    }

    @Test
    public void orderSearchWithoutLoginAsksForOne() throws Exception {
        MyOrderSearchActivity search = openSearch();
        // Without a login the search still shows loading, then answers with a login prompt and
        // starts UserLoginActivity.
        assertEquals("请先登录后再查询订单", search(search, "202611200002"));
        startNext(UserLoginActivity.class);
    }
}
