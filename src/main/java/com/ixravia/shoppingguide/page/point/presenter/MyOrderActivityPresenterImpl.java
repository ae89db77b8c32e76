/*
 * Drives the my-orders screen through MyOrderView. initOrderPage checks login and wires the header
 * buttons, then loadConfig fetches the page setup. showConfig builds the remind, the questions
 * entry, the pager pages and the tab indicator from that setup. The reload button reruns
 * loadConfig, which rebuilds all of this on success, and every request is kept in one
 * CompositeDisposable.
 */
package com.ixravia.shoppingguide.page.point.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.point.MyOrderListFragment;
import com.ixravia.shoppingguide.page.point.MyOrderView;
import com.ixravia.shoppingguide.page.point.bean.OrderConfigBean;
import com.ixravia.shoppingguide.page.point.bean.OrderTabBean;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.util.common.LoginUtils;
import com.ixravia.shoppingguide.util.navigation.PageRouter;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class MyOrderActivityPresenterImpl implements MyOrderActivityPresenter {

    private final MyOrderView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MyOrderActivityPresenterImpl(MyOrderView view) {
        this.view = view;
    }

    @Override
    public void initOrderPage() {
        BaseFgActivity activity = view.getBaseActivity();
        // A logged-out user is sent to login and this screen is finished; the return comes before
        // any listener is set or any request is made.
        if (!LoginUtils.isLogin(activity)) {
            activity.startActivity(new Intent(activity, UserLoginActivity.class));
            activity.finish();
            return;
        }
        view.getRightHolder().setVisibility(View.VISIBLE);
        view.getRightButton().setOnClickListener(v -> PageRouter.openUrl(activity, "app://order_search"));
        // Closing the remind only hides it; a later successful reload sets its visibility from the
        // config again.
        view.getRemindCloseLayout().setOnClickListener(v -> view.getRemindLayout().setVisibility(View.GONE));
        view.getReloadButton().setOnClickListener(v -> loadConfig(activity));
        loadConfig(activity);
    }

    private void loadConfig(BaseFgActivity activity) {
        // Hidden first so that a retry clears an earlier error; the error path shows it again and
        // leaves any pages from an earlier success in place.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        disposables.add(ApiClient.get(activity).getOrderConfig().compose(ApiClient.apply())
                .subscribe(result -> showConfig(activity, result.getData()),
                        throwable -> view.getErrorReloadLayout().setVisibility(View.VISIBLE)));
    }

    private void showConfig(BaseFgActivity activity, OrderConfigBean config) {
        // An empty or null remind hides the bar: a remind of "" gives GONE, and any text gives
        // VISIBLE.
        view.getRemindLayout().setVisibility(TextUtils.isEmpty(config.getRemind()) ? View.GONE : View.VISIBLE);
        view.getRemindTextView().setText(config.getRemind());
        view.getOrderQsLayout().setVisibility(TextUtils.isEmpty(config.getQuestionLink()) ? View.GONE : View.VISIBLE);
        // The listener is set even when the entry is hidden, because a GONE view takes no taps.
        view.getOrderQsLayout().setOnClickListener(v -> PageRouter.openUrl(activity, config.getQuestionLink()));
        List<OrderTabBean> tabs = config.getTabs();
        List<MyOrderListFragment> pages = new ArrayList<>();
        for (OrderTabBean tab : tabs) {
            // pages.size() before the add is the new page's index, so the tabs get 0, 1, 2 in
            // order.
            pages.add(MyOrderListFragment.newInstance(tab, pages.size(), "我的订单"));
        }
        // No titles are passed, because the MagicIndicator below shows the tab names itself.
        view.getViewPager().setAdapter(new TitledPagerAdapter(view.getOrderFragmentManager(), pages, null));
        CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabs.get(index).getTabName());
                title.setNormalColor(ContextCompat.getColor(context, R.color.text_main));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // A tapped title moves the pager; ViewPagerHelper.bind below moves the indicator
                // when the pager is swiped.
                title.setOnClickListener(v -> view.getViewPager().setCurrentItem(index));
                return title;
            }
        });
        view.getMagicIndicator().setNavigator(navigator);
        ViewPagerHelper.bind(view.getMagicIndicator(), view.getViewPager());
    }
}
