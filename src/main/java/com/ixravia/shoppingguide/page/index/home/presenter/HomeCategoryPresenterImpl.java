/*
 * Loads a home category's goods page by page for HomeCategoryPresenterImpl's view and keeps the
 * float button counted. initList creates the adapter and its load-more and position callbacks, and
 * it must run before any load because results go to that adapter. initViews wires the sort order
 * and the error button to loadData. loadData always restarts from page 1. All loads go through
 * load, which keeps a single request at a time and records the page number and the total.
 */
package com.ixravia.shoppingguide.page.index.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.home.HomeCategoryView;
import com.ixravia.shoppingguide.page.index.home.util.HomeFloatButton;
import com.ixravia.shoppingguide.ui.adapter.NormGoodsAdapter;

import io.reactivex.disposables.Disposable;

public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {

    /**
     * The two load types are only compared with each other in loadData.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;

    private final HomeCategoryView view;
    private NormGoodsAdapter adapter;
    private Disposable request;
    /**
     * The last page that loaded; it changes only on success, so a failed next page is asked for
     * again with the same number.
     */
    private int page;
    /**
     * The server's total goods count, used as the float button's total.
     */
    private int total;

    public HomeCategoryPresenterImpl(HomeCategoryView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    @Override
    public void initList() {
        RecyclerView list = view.getRecyclerView();
        adapter = new NormGoodsAdapter(view.getStatParam());
        adapter.attachTo(list, () -> {
            // More goods are asked for only once the last request's disposable is disposed, so a
            // request still running is not doubled.
            if (request.isDisposed()) {
                load(page + 1);
            }
        }, this::updatePosition);
    }

    @Override
    public void initViews() {
        view.getOrderView().setOnOrderChangeListener(order -> loadData(LOAD_FIRST));
        view.getErrorButton().setOnClickListener(v -> loadData(LOAD_FIRST));
    }

    @Override
    public void loadData(int loadType) {
        if (loadType == LOAD_FIRST) {
            // A first load starts the list from its top; a pull-to-refresh leaves the scroll
            // position as it is.
            view.getRecyclerView().scrollToPosition(0);
        }
        load(1);
    }

    private void load(int nextPage) {
        if (request != null) {
            // Disposing the earlier request means only the latest response is applied, for example
            // when the order changes during a load.
            request.dispose();
        }
        // Each page request carries the category id, the current order and the page number.
        request = ApiClient.get(context()).getCategoryGoods(view.getCategoryId(), view.getOrderView().getOrder(), nextPage)
                .compose(ApiClient.apply()).subscribe(result -> {
                    view.getSwipeLayout().setRefreshing(false);
                    view.getNetErrorView().setVisibility(View.GONE);
                    view.getContentView().setVisibility(View.VISIBLE);
                    page = nextPage;
                    total = result.getData().getTotal();
                    adapter.showPage(page, result.getData());
                }, throwable -> {
                    view.getSwipeLayout().setRefreshing(false);
                    // Only a failed first page replaces the content with the error view; a failed
                    // later page keeps the goods already shown.
                    if (nextPage == 1) {
                        view.getContentView().setVisibility(View.GONE);
                        view.getNetErrorView().setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void updatePosition(int position) {
        view.getDragFloatView().setVisibility(View.VISIBLE);
        HomeFloatButton.show(view.getRecyclerView(), position, total, view.getFloatBtnLayout(),
                view.getFloatNumLayout(), view.getFloatNumCurrent(), view.getFloatNumTotal(), view.getFloatToTopLayout());
    }
}
