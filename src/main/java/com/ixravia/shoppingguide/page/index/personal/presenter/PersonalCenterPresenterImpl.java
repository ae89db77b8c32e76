/*
 * Drives the me tab. init wires the fixed entries once. refreshUserInfo shows the login entry, or
 * fetches the user's name, sign-in state, points and monthly estimates. refreshPageData fetches
 * the configured grids, activity picture and point links and binds each to a PageRouter link.
 * Screens that need a user go through open, which sends a logged-out user to the login screen
 * instead; both network calls add their subscriptions to one CompositeDisposable.
 */
package com.ixravia.shoppingguide.page.index.personal.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.PersonalConfigBean;
import com.dtk.lib_base.entity.UserInfoBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.network.ApiException;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;
import com.ixravia.shoppingguide.page.index.personal.PersonalCenterView;
import com.ixravia.shoppingguide.page.index.personal.adapter.PersonalGridAdapter;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.point.SignInActivity;
import com.ixravia.shoppingguide.ui.widget.MyGridView;
import com.ixravia.shoppingguide.util.common.LoginUtils;
import com.ixravia.shoppingguide.util.navigation.PageRouter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class PersonalCenterPresenterImpl implements PersonalCenterPresenter {

    private final PersonalCenterView view;
    /**
     * Holds the subscriptions of both refresh requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PersonalCenterPresenterImpl(PersonalCenterView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    @Override
    public void init() {
        // Acts only while logged out; when logged in, the text shows the user name and a tap does
        // nothing.
        view.getLoginRegisterText().setOnClickListener(v -> {
            if (!LoginUtils.isLogin(context())) {
                open(UserLoginActivity.class);
            }
        });
        view.getSignInLayout().setOnClickListener(v -> open(SignInActivity.class));
        view.getMyOrderLayout().setOnClickListener(v -> PageRouter.openUrl(context(), "app://order"));
        // Casts the host to IndexActivity, so this page must be hosted there; the tap switches to
        // its collect tab rather than opening a screen.
        view.getCollectLayout().setOnClickListener(v -> ((IndexActivity) view.getHostActivity()).showTab(R.id.tab_index_collect));
    }

    /** Opens a screen that needs a user, or login first. */
    private void open(Class<?> screen) {
        // The login check runs at tap time, so once the user has logged in, the same entry opens
        // its screen; a logged-out tap only opens the login screen.
        Class<?> target = LoginUtils.isLogin(context()) ? screen : UserLoginActivity.class;
        context().startActivity(new Intent(context(), target));
    }

    @Override
    public void refreshUserInfo() {
        // When logged out, no request is sent: the login text is shown and the sign-in and point
        // parts are hidden.
        if (!LoginUtils.isLogin(context())) {
            showLoggedOut();
            return;
        }
        disposables.add(ApiClient.get(context()).getUserInfo().compose(ApiClient.apply())
                .subscribe(result -> showUserInfo(result.getData()), throwable -> {
                    // A login-required error means the saved login no longer holds, so it is
                    // cleared locally and the page shows the logged-out state; any other failure
                    // only shows a toast and leaves the display as it was.
                    if (ApiException.isLoginRequired(throwable)) {
                        LoginUtils.logout(context());
                        showLoggedOut();
                    } else {
                        Toast.makeText(context(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void showLoggedOut() {
        view.getLoginRegisterText().setText("登录/注册");
        view.getSignBase().setVisibility(View.GONE);
        view.getPointInfoLayout().setVisibility(View.GONE);
    }

    private void showUserInfo(UserInfoBean user) {
        view.getLoginRegisterText().setText(user.getUserName());
        view.getSignBase().setVisibility(View.VISIBLE);
        // If the user signed in today, the done label shows and the reminder is hidden; otherwise
        // the reminder layout shows.
        view.getSignRemindText().setText(user.isSignedToday() ? "今日已签到" : "签到");
        view.getNotSignRemindLayout().setVisibility(user.isSignedToday() ? View.GONE : View.VISIBLE);
        view.getNotSignRemindText().setText("今日未签到，签到领积分");
        view.getPointInfoLayout().setVisibility(View.VISIBLE);
        view.getPointNumText().setText(String.valueOf(user.getPoints()));
        view.getEstimateThisMonthText().setText(user.getEstimateThisMonth());
        view.getEstimateLastMonthText().setText(user.getEstimateLastMonth());
    }

    @Override
    public void refreshPageData() {
        // The skeleton covers the page while the config loads and is hidden on success and on
        // failure alike.
        view.getSkeletonRoot().setVisibility(View.VISIBLE);
        disposables.add(ApiClient.get(context()).getPersonalConfig().compose(ApiClient.apply())
                .subscribe(result -> {
                    view.getSkeletonRoot().setVisibility(View.GONE);
                    PersonalConfigBean config = result.getData();
                    // A grid whose list is null or empty has its whole container hidden, so a
                    // missing section takes no space.
                    showGrid(view.getToolsBase(), view.getToolsGrid(), config.getTools());
                    showGrid(view.getActivityBase(), view.getActivityGrid(), config.getActivities());
                    showGrid(view.getTkToolsBase(), view.getTkToolsGrid(), config.getTkTools());
                    showConfigAct(config.getConfigAct());
                    // These listeners are set even when the item is null; such a tap passes a null
                    // link to PageRouter.openUrl.
                    openOnClick(view.getPointRulesLayout(), config.getPointRules());
                    openOnClick(view.getPointWithdrawLayout(), config.getPointWithdraw());
                    openOnClick(view.getPointStoreLayout(), config.getPointStore());
                    openOnClick(view.getFootprintLayout(), config.getFootprint());
                }, throwable -> {
                    view.getSkeletonRoot().setVisibility(View.GONE);
                    Toast.makeText(context(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }));
    }

    private void showGrid(LinearLayout base, MyGridView grid, List<PersonalConfigBean.JumpItem> items) {
        // Both null and empty lists hide the container and leave the grid's earlier adapter in
        // place.
        if (items == null || items.isEmpty()) {
            base.setVisibility(View.GONE);
            return;
        }
        base.setVisibility(View.VISIBLE);
        grid.setAdapter(new PersonalGridAdapter(items));
        // The position indexes the same list the adapter shows, so the tapped cell's link is the
        // one that opens.
        grid.setOnItemClickListener((parent, itemView, position, id) -> PageRouter.openUrl(context(), items.get(position).getLink()));
    }

    private void showConfigAct(PersonalConfigBean.JumpItem act) {
        // A missing activity entry hides its container; otherwise its picture loads with a
        // placeholder and a tap opens its link.
        if (act == null) {
            view.getConfigActBase().setVisibility(View.GONE);
            return;
        }
        view.getConfigActBase().setVisibility(View.VISIBLE);
        Glide.with(context()).load(act.getImage()).placeholder(R.drawable.ic_config_act_placeholder).into(view.getConfigActImage());
        openOnClick(view.getConfigActImage(), act);
    }

    /** A tap on the entry opens the item's link. */
    private void openOnClick(View entry, PersonalConfigBean.JumpItem item) {
        entry.setOnClickListener(v -> PageRouter.openUrl(context(), item == null ? null : item.getLink()));
    }
}
