/*
 * Loads one tab's orders by the tab's status and shows them in the view's list. init creates the
 * adapter, so it must run before loadOrderList, which uses it. Both success and failure clear the
 * loading layout and the pull spinner before they show the list or the reload layout.
 */
package com.ixravia.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.network.ApiException;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.point.MyOrderListView;
import com.ixravia.shoppingguide.page.point.adapter.MyOrderListAdapter;
import com.ixravia.shoppingguide.page.point.bean.OrderBean;
import com.ixravia.shoppingguide.util.common.LoginUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** One order tab's list; it serves MyOrderListFragment and MyOrderListLocalFragment alike. */
public class MyOrderListPresenterImpl implements MyOrderListPresenter {

    /**
     * Only compared with LOAD_FIRST: any other value, such as LOAD_REFRESH, skips the full-page
     * loading layout and relies on the pull spinner.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70004;

    private final MyOrderListView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MyOrderListAdapter adapter;

    public MyOrderListPresenterImpl(MyOrderListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new MyOrderListAdapter();
        view.getRecyclerView().setAdapter(adapter);
        // A reload counts as a first load, so the loading layout shows again.
        view.getReloadButton().setOnClickListener(v -> loadOrderList(LOAD_FIRST));
    }

    @Override
    public void loadOrderList(int loadType) {
        Activity activity = view.getHostActivity();
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (loadType == LOAD_FIRST) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        disposables.add(ApiClient.get(activity).getOrders(view.getOrderTab().getStatus()).compose(ApiClient.apply())
                .subscribe(result -> {
                    view.getLoadingLayout().setVisibility(View.GONE);
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    List<OrderBean> orders = result.getData();
                    // The whole list is replaced, so a refresh shows only the fetched orders; when
                    // none come back, the end text names the tab.
                    adapter.setNewData(orders);
                    adapter.loadMoreEnd(orders.isEmpty() ? "暂无" + view.getTabName() + "订单" : "没有更多订单了");
                }, throwable -> {
                    view.getLoadingLayout().setVisibility(View.GONE);
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    // A login-required failure logs the user out and opens login; this screen
                    // stays, with its reload layout showing.
                    if (ApiException.isLoginRequired(throwable)) {
                        LoginUtils.logout(activity);
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                    }
                }));
    }
}
