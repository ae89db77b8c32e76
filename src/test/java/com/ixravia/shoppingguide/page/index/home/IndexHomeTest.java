/*
 * Drives the app's start screen with Robolectric against the server held by the ApiServerRule, and
 * checks the home tab: the tabs and pick list from the server, ordering and paging of a category,
 * the web column, the category pop-up, login-gated entries, a push intent and the reload after a
 * network error. Most tests call start() first, because page() and titles() only work once the
 * home's pager and lists exist. page() goes through the static IndexHomeNewFragment.viewPager, and
 * titles() reads the rows a page's swipe_target list has laid out. The controller and root fields
 * always hold the latest activity built, and tap(), the back-key steps and the pause/resume step
 * act on it. The titles and orders asserted here must match what the server returns, so changing
 * its data changes these tests.
 */
package com.ixravia.shoppingguide.page.index.home;

import static com.ixravia.shoppingguide.TestSupport.apiPort;
import static com.ixravia.shoppingguide.TestSupport.loginAs;
import static com.ixravia.shoppingguide.TestSupport.pullDown;
import static com.ixravia.shoppingguide.TestSupport.shownTab;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ApiServerRule;
import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.personal.msg.MessageActivity;
import com.ixravia.shoppingguide.page.point.SignInActivity;
import com.ixravia.shoppingguide.page.rank.SnapUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home tab, as the app starts on it. */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeTest {

    /**
     * Kept as a field so that a test can stop the server and start it again on the same port, as
     * the server-down test does.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();
    /**
     * Set by start(). A second start() replaces both fields, so after that they refer to the newer
     * activity.
     */
    private ActivityController<IndexActivity> controller;
    private View root;

    /** Starts the app and waits for the home's tabs and pick list. */
    private void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the decor view is read.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        root = controller.get().getWindow().getDecorView();
        // Both halves are needed. The tab title shows that the tab list has arrived, and a
        // non-empty titles(page(0)) shows that the pick list has bound rows. Callers index page(0)
        // right after this without waiting again.
        waitFor(() -> shownText(root, "好物指南") != null && titles(page(0)).size() > 0);
    }

    /** The view of the home's page at that position. */
    private static View page(int position) {
        // viewPager is static, so one field is shared by every IndexHomeNewFragment. The page
        // returned belongs to whichever home assigned that field last. getView() is null until
        // that fragment has made its view.
        return ((FragmentPagerAdapter) IndexHomeNewFragment.viewPager.getAdapter()).getItem(position).getView();
    }

    /** The titles of the goods the page's list shows, in order. */
    private static List<String> titles(View page) {
        RecyclerView list = page.findViewById(R.id.swipe_target);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children are read, so the result is what fits on screen, not the
        // adapter's whole data. The tests that compare all five goods run with h900dp so that all
        // five rows are children at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_goods_title);
            // Rows without a tv_goods_title, such as the row that shows 没有更多了, are skipped instead
            // of adding null.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Clicks the view around the text, the tab or row, not the TextView itself. If the text is not
     * shown, shownText gives null and this line throws.
     */
    private void tap(String text) {
        ((View) shownText(root, text).getParent()).performClick();
    }

    /** Opens the category tab 居家百货 and waits for its goods. */
    private View openCategory() throws Exception {
        start();
        tap("居家百货");
        // Position 1 is the 居家百货 category. Position 0 is the pick list, and the pop-up test finds
        // 数码 at 2.
        View page = page(1);
        // Waits for a known title of the category, so the caller's page already holds its first
        // load.
        waitFor(() -> titles(page).contains("加厚纯棉毛巾 3条装"));
        return page;
    }

    /** Lets a second go by, so that the pop-up's view animations run to their end. */
    private static void endAnimations() {
        // Advances the main looper's clock by a second and runs everything that falls due within
        // it, including the frames of the pop-up's animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String nextStarted() {
        // Takes the next recorded activity start off the application's shadow, so each call uses
        // up one start. If none is left, the result is null and this line throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsOnHomeWithServerTabsAndPickList() throws Exception {
        // The login is made before start(), so the home's first load already has a user.
        loginAs("13800000000");
        start();
        assertTrue(root.findViewById(R.id.tab_index_home).isSelected());
        assertEquals(0, IndexHomeNewFragment.viewPager.getCurrentItem());
        assertNotNull(shownText(root, "居家百货"));
        assertNotNull(shownText(root, "数码"));
        // The first title on the pick list. It is checked again after the refresh to show that the
        // list came back in the same order.
        assertEquals("无线蓝牙耳机", titles(page(0)).get(0));
        View notSigned = root.findViewById(R.id.linear_index_home_not_sign_base);
        waitFor(() -> notSigned.isShown());

        // signed in elsewhere: a pull-to-refresh reloads the whole home, its top bar too
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        sign.findViewById(R.id.btn_sign_in).performClick();
        // Waiting for 今日已签到 makes sure the sign-in answer has come before the pull, so the reload
        // can see the new state.
        waitFor(() -> shownText(sign.getWindow().getDecorView(), "今日已签到") != null);
        pullDown(page(0).findViewById(R.id.swipeToLoadLayout));
        waitFor(() -> root.findViewById(R.id.linear_index_home_sign_base).isShown() && !notSigned.isShown());
        assertEquals("无线蓝牙耳机", titles(page(0)).get(0));
    }

    /** The app started a second time while the first is still there: the first one's pick page refreshes its own list. */
    @Test
    public void secondStartLeavesTheFirstPickPageItsOwnRefresh() throws Exception {
        start();
        // Must be read before the second start(). Afterwards page(0) goes through the static
        // pager, which the newer home may have set.
        SwipeRefreshLayout firstPick = page(0).findViewById(R.id.swipeToLoadLayout);
        start();
        pullDown(firstPick);
        // Passes only if the first page's own refresh ends. A spinner that nothing stops would
        // keep isRefreshing true until waitFor gives up.
        waitFor(() -> !firstPick.isRefreshing());
    }

    /** On a screen tall enough for all five goods of the category. */
    @Test
    @Config(qualifiers = "h900dp")
    public void categoryTabListsItsGoodsAndSalesOrderReordersThem() throws Exception {
        View page = openCategory();
        waitFor(() -> titles(page).toString().equals("[加厚纯棉毛巾 3条装, 抽纸 24包整箱, 不锈钢炒锅 32cm, 便携保温杯 500ml, 无线蓝牙耳机]"));

        // Sales order moves 无线蓝牙耳机 from last to first, which shows that the list was reloaded and
        // not just kept.
        shownText(page, "销量").performClick();
        waitFor(() -> titles(page).toString().equals("[无线蓝牙耳机, 抽纸 24包整箱, 加厚纯棉毛巾 3条装, 便携保温杯 500ml, 不锈钢炒锅 32cm]"));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void priceOrderGoesUpThenDownOnASecondTap() throws Exception {
        View page = openCategory();
        // The first tap sorts by price ascending and changes the label to 价格↑. Tapping that label
        // sorts descending and shows 价格↓. The result is exactly the reverse: [毛巾, 抽纸, 保温杯, 炒锅, 耳机]
        // becomes [耳机, 炒锅, 保温杯, 抽纸, 毛巾].
        shownText(page, "价格").performClick();
        waitFor(() -> titles(page).toString().equals("[加厚纯棉毛巾 3条装, 抽纸 24包整箱, 便携保温杯 500ml, 不锈钢炒锅 32cm, 无线蓝牙耳机]"));
        shownText(page, "价格↑").performClick();
        waitFor(() -> titles(page).toString().equals("[无线蓝牙耳机, 不锈钢炒锅 32cm, 便携保温杯 500ml, 抽纸 24包整箱, 加厚纯棉毛巾 3条装]"));
        assertNotNull(shownText(page, "价格↓"));
    }

    @Test
    public void listPagesToItsEndAndFloatButtonReturnsToTop() throws Exception {
        View page = openCategory();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // four goods a page: showing the fourth asks for the fifth, and that is all
        list.scrollToPosition(3);
        // Six rows means the five goods plus one more row. Position 5, the sixth row, is where
        // 没有更多了 is shown. The count is still 6 afterwards, so no further page was loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(5);
        waitFor(() -> shownText(list, "没有更多了") != null);
        assertEquals(6, list.getAdapter().getItemCount());

        // A small scroll off the top is enough to show the float button.
        list.scrollBy(0, 10);
        View floatBtn = root.findViewById(R.id.relative_float_btn);
        assertEquals(View.VISIBLE, floatBtn.getVisibility());
        // The total shown is 5, the number of goods, while the adapter counts 6 rows.
        assertEquals("5", ((TextView) root.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        root.findViewById(R.id.linear_float_btn_to_top).performClick();
        // canScrollVertically(-1) is false only when the list is at its very top. The float button
        // is then expected to be gone again.
        waitFor(() -> !list.canScrollVertically(-1));
        assertEquals(View.GONE, floatBtn.getVisibility());
    }

    @Test
    public void webColumnShowsItsServerPage() throws Exception {
        start();
        tap("好物指南");
        // Position 3 is the 好物指南 column. Its swipe_target is a WebView, not the RecyclerView the
        // other pages have under that id.
        WebView web = page(3).findViewById(R.id.swipe_target);
        String url = "http://127.0.0.1:" + apiPort() + "/page/guide";
        // The URL recorded by the web view must match this exactly, including the local server's
        // port.
        waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
        // The loading view stays visible until onPageFinished is called below.
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.linear_loading).getVisibility());
        // Fetches the same URL over plain Java networking to check the page the server itself
        // sends.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>好物指南</h1>"));
        // the engine's end of the page load, which Robolectric's web view does not run
        web.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, page(3).findViewById(R.id.linear_loading).getVisibility());
    }

    @Test
    public void categoryPopupOpensSelectsATabAndClosesWithBack() throws Exception {
        start();
        View pop = root.findViewById(R.id.index_home_category_pop_base);
        root.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        // The pop-up is shown at once on the click, before any animation is run.
        assertTrue(pop.isShown());
        GridView grid = pop.findViewById(R.id.index_home_grid_pop_category);
        waitFor(() -> shownText(grid, "数码") != null);
        View item = shownText(grid, "数码");
        // performItemClick calls the grid's item click listener with the view and its adapter
        // position, as a real tap on that cell would.
        grid.performItemClick(item, grid.getPositionForView(item), 0);
        // Choosing 数码 switches the pager to its tab, position 2, at once. The pop-up's close still
        // waits on its animation.
        assertEquals(2, IndexHomeNewFragment.viewPager.getCurrentItem());
        endAnimations();
        // The pop-up only counts as hidden once its closing animation has ended, which is why
        // endAnimations comes before this check.
        assertFalse(pop.isShown());

        root.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        endAnimations();
        assertTrue(pop.isShown());
        // Back is sent as a full down and up pair. The activity must use it to close the pop-up,
        // so it is not finishing afterwards.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        endAnimations();
        assertFalse(pop.isShown());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void messageAndSignGoToLoginWhenLoggedOutAndToTheirScreensWhenLoggedIn() throws Exception {
        start();
        root.findViewById(R.id.linear_index_home_msg_base).performClick();
        // Logged out, both the message entry and the sign entry start the login screen.
        // nextStarted uses up each start, so the second check sees the second one.
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        root.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted());

        loginAs("13800000000");
        // After the login, the activity goes through a pause and a resume. The test then waits for
        // the unread dot as the sign that the home now has the user.
        controller.pause().resume();
        waitFor(() -> root.findViewById(R.id.v_index_home_msg_point).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.linear_index_home_msg_base).performClick();
        Intent msg = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), msg.getComponent().getClassName());
        // The message screen gets an IntentDataBean under intentBean, and its event route must be
        // set.
        assertNotNull(((IntentDataBean) msg.getSerializableExtra("intentBean")).getEventRoute());
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, msg).setup().get();
        assertNotNull(shownText(messages.getWindow().getDecorView(), "消息"));
        root.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted());
    }

    @Test
    public void pushOfType6OpensItsUrl() throws Exception {
        start();
        IntentDataBean push = new Gson().fromJson("{\"type\":6,\"url\":\"app://snapup\"}", IntentDataBean.class);
        controller.newIntent(new Intent(controller.get(), IndexActivity.class)
                .putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", push));
        assertEquals(SnapUpActivity.class.getName(), nextStarted());
    }

    @Test
    public void serverDownShowsNetErrorAndReloadLoadsOnceItIsBack() throws Exception {
        server.stop();
        // The activity is built directly, not through start(), because start()'s wait for tabs and
        // goods cannot be met while the server is down.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        root = controller.get().getWindow().getDecorView();
        View error = shownTab(controller.get()).findViewById(R.id.linear_net_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // Restarted on apiPort(), the same port the server used before it was stopped.
        server.start(apiPort());
        error.findViewById(R.id.btn_net_error_reload).performClick();
        // The same condition start() waits for, now reached through the reload button.
        waitFor(() -> shownText(root, "好物指南") != null && titles(page(0)).size() > 0);
        assertEquals(View.GONE, error.getVisibility());
    }
}
