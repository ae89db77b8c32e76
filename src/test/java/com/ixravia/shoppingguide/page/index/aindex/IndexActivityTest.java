/*
 * Exercises the start screen's bottom tabs and the screens they lead to, against the ApiServer
 * held by ApiServerRule. It covers tab switching, the login screen, the me tab's user figures,
 * point links, sign-in and logout. It also covers the favourites list with select and delete, a
 * failed load that reloads, the home refresh that drops the other tabs' views, and the back key.
 * Login state goes through LoginUtils and the real login screen, so a test that needs a user calls
 * loginAs first. Several checks read static fields of the tab fragments, which a home refresh sets
 * to null.
 */
package com.ixravia.shoppingguide.page.index.aindex;

import static com.ixravia.shoppingguide.TestSupport.apiPort;
import static com.ixravia.shoppingguide.TestSupport.loginAs;
import static com.ixravia.shoppingguide.TestSupport.pullDown;
import static com.ixravia.shoppingguide.TestSupport.shownTab;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startNext;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.IntentKeys;
import com.ixravia.shoppingguide.ApiServerRule;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.detail.GoodsDetailActivity;
import com.ixravia.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.ixravia.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.ixravia.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.ixravia.shoppingguide.page.point.SignInActivity;
import com.ixravia.shoppingguide.util.common.LoginUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Test
    public void startsOnTabsAndTappingTabShowsIt() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        index.findViewById(R.id.tab_index_personal).performClick();
        // When logged out, the me tab shows the login/register entry.
        assertNotNull(shownText(root, "登录/注册"));

        index.findViewById(R.id.tab_index_collect).performClick();
        // Switching tabs hides the me tab, so its text is no longer shown even though it stays in
        // the tree.
        assertNull(shownText(root, "登录/注册"));
        assertNotNull(shownText(root, "登录后查看我的收藏"));
        // the first showing of favourites asks a logged-out user to log in
        startNext(UserLoginActivity.class);
    }

    @Test
    public void loginRefusesEmptyPhoneAndLogsInWithOne() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // An empty phone field gives a toast, and the screen stays open.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        // LoginUtils reads the stored login through the context, so the finishing activity still
        // works for the check.
        assertTrue(LoginUtils.isLogin(login));
    }

    @Test
    public void meTabShowsUserSignsInAndLogsOut() throws Exception {
        loginAs("13800000000");
        // The controller is kept so that pause and resume can later make the tab reload, as it
        // would when the user returns to it.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        controller.get().findViewById(R.id.tab_index_personal).performClick();
        View root = controller.get().getWindow().getDecorView();
        // Waiting for both the name and a grid entry means both the user data and the grid have
        // loaded.
        waitFor(() -> shownText(root, "小购") != null && shownText(root, "疯抢榜") != null);
        assertNotNull(shownText(root, "520"));
        assertNotNull(shownText(root, "12.50"));
        assertNotNull(shownText(root, "30.00"));
        assertNotNull(shownText(root, "签到"));
        // The loading skeleton is GONE once the data is shown.
        assertEquals(View.GONE, root.findViewById(R.id.skeleton_root).getVisibility());

        // the point entries open the pages that the config links
        controller.get().findViewById(R.id.linear_personal_module_point_info_rules).performClick();
        // The intent is only read, not started; its data is a link on the same host and port as
        // the API.
        String rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertEquals("http://127.0.0.1:" + apiPort() + "/page/pointRules", rules);
        // The link is fetched over real HTTP, and the page it returns must contain the rules
        // heading.
        assertTrue(new String(new URL(rules).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>积分规则</h1>"));

        controller.get().findViewById(R.id.linear_personal_sign_in).performClick();
        SignInActivity sign = startNext(SignInActivity.class);
        sign.findViewById(R.id.btn_sign_in).performClick();
        waitFor(() -> shownText(sign.getWindow().getDecorView(), "今日已签到") != null);
        // Pause then resume makes the me tab show the sign-in done on the other screen.
        controller.pause().resume();
        waitFor(() -> shownText(root, "今日已签到") != null);

        controller.get().findViewById(R.id.linear_personal_to_setting).performClick();
        UserSettingNewActivity setting = startNext(UserSettingNewActivity.class);
        setting.findViewById(R.id.btn_logout).performClick();
        // Logout clears the login at once, before any screen resumes.
        assertFalse(LoginUtils.isLogin(setting));
        controller.pause().resume();
        assertNotNull(shownText(root, "登录/注册"));
    }

    @Test
    public void meTabWithRefusedTokenShowsLogin() throws Exception {
        // The stored token is one the server refuses. The me tab's load then leaves LoginUtils
        // logged out and shows the login entry.
        LoginUtils.saveLogin(RuntimeEnvironment.getApplication(), "no-such-token");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_personal).performClick();
        waitFor(() -> !LoginUtils.isLogin(index));
        assertNotNull(shownText(index.getWindow().getDecorView(), "登录/注册"));
    }

    @Test
    public void favouritesOpenSelectAndDelete() throws Exception {
        loginAs("13800000000");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        index.findViewById(R.id.tab_index_collect).performClick();
        RecyclerView list = shownTab(index).findViewById(R.id.swipe_target);
        // The favourites list loads three rows, one of them marked 已失效.
        waitFor(() -> list.getChildCount() == 3);
        assertNotNull(shownText(list, "已失效"));
        // Outside manage mode a row tap opens the goods; the first row is goods 1001.
        list.getChildAt(0).performClick();
        GoodsDetailActivity detail = startNext(GoodsDetailActivity.class);
        assertEquals("1001", ((IntentGoodsDetailBean) detail.getIntent().getSerializableExtra(IntentKeys.INTENT_BEAN)).getId());
        CheckBox all = index.findViewById(R.id.checkbox_collect_all);
        CheckBox invalid = index.findViewById(R.id.checkbox_collect_invalid);

        // In manage mode the button reads 完成 and row taps select rows instead of opening them.
        index.findViewById(R.id.linear_collect_manage).performClick();
        assertNotNull(shownText(root, "完成"));
        // Select-all and select-invalid exclude each other: checking one clears the other.
        index.findViewById(R.id.linear_all_cbx).performClick();
        assertTrue(all.isChecked());
        assertFalse(invalid.isChecked());
        index.findViewById(R.id.linear_invalid_cbx).performClick();
        assertFalse(all.isChecked());
        assertTrue(invalid.isChecked());
        // one more goods by hand: the selection is no longer the invalid ones
        list.getChildAt(0).performClick();
        assertFalse(invalid.isChecked());
        // A second tap on the first row undoes the first, so delete removes only the invalid row:
        // three rows become two and the 已失效 mark is gone.
        list.getChildAt(0).performClick();

        index.findViewById(R.id.linear_collect_delete).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertNull(shownText(list, "已失效"));
        // The counters follow the list: all shows 2, invalid shows 0.
        assertEquals("2", ((TextView) index.findViewById(R.id.tv_collect_all_num)).getText().toString());
        assertEquals("0", ((TextView) index.findViewById(R.id.tv_collect_invalid_num)).getText().toString());

        // the server deleted it: a pull-to-refresh lists the same two
        pullDown(shownTab(index).findViewById(R.id.swipeToLoadLayout));
        waitFor(() -> !((SwipeRefreshLayout) shownTab(index).findViewById(R.id.swipeToLoadLayout)).isRefreshing());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void favouritesFailedLoadReloads() throws Exception {
        loginAs("13800000000");
        // The server is stopped after login, so only the favourites load fails.
        server.stop();
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_collect).performClick();
        // The error view is looked up once; the reload below has to hide this same view.
        View error = shownTab(index).findViewById(R.id.linear_net_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The server restarts on the same port the app calls.
        server.start(apiPort());
        shownTab(index).findViewById(R.id.btn_net_error_reload).performClick();
        RecyclerView list = shownTab(index).findViewById(R.id.swipe_target);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, error.getVisibility());
    }

    /** A pull-to-refresh of the home remakes the other tabs: their views are let go, and shown again they work. */
    @Test
    public void homeRefreshLetsGoOfOtherTabsViewsAndTheyWorkWhenShownAgain() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        // Both tabs are shown once first, so their fragments and views exist before the home
        // refresh.
        index.findViewById(R.id.tab_index_ddq).performClick();
        index.findViewById(R.id.tab_index_nine).performClick();
        waitFor(() -> shownText(root, "9.9包邮") != null);
        index.findViewById(R.id.tab_index_home).performClick();
        // viewPager is a static field of IndexHomeNewFragment; once its adapter is set, the home
        // pages exist.
        waitFor(() -> IndexHomeNewFragment.viewPager.getAdapter() != null);
        View pick = ((FragmentPagerAdapter) IndexHomeNewFragment.viewPager.getAdapter()).getItem(0).getView();
        // The first home page's own pull-to-refresh layout is pulled.
        pullDown(pick.findViewById(R.id.swipeToLoadLayout));
        // After the home refresh, the other tabs' static app bars and the float layout are null.
        assertNull(IndexDdqNewFragment.appBarLayout);
        assertNull(IndexNineNewFragment.appBarLayout);
        assertNull(IndexNineNewFragment.getFloatBtnLayout());

        // Shown again, the nine tab loads its pager and its goods anew.
        index.findViewById(R.id.tab_index_nine).performClick();
        ViewPager pager = shownTab(index).findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && shownText(shownTab(index), "抽纸 24包整箱") != null);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        // A scroll of only 10 px already shows the tab's float button.
        list.scrollBy(0, 10);
        assertEquals(View.VISIBLE, shownTab(index).findViewById(R.id.relative_float_btn).getVisibility());
        index.findViewById(R.id.tab_index_ddq).performClick();
        // The flash-sale tab rebuilds its app bar and shows its goods again.
        waitFor(() -> IndexDdqNewFragment.getAppBarLayout() != null && shownText(shownTab(index), "无线蓝牙耳机") != null);
    }

    @Test
    public void backKeyOnMeTabLeavesApp() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_personal).performClick();
        // The menu key is ignored, and the screen stays open.
        index.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(index.isFinishing());
        // Both down and up are sent, as with a real key press; from the me tab this finishes the
        // start screen.
        index.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        index.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(index.isFinishing());
    }
}
