/*
 * Drives one brand category tab. init sets up the RecyclerView, its BrandListAdapter and a scroll
 * listener, and it must run before loadData, which uses that adapter. loadData fetches the brands
 * for the view's two params and replaces the list; a failure shows the error layout. The scroll
 * listener reports position and total to BrandActivity's floating button.
 */
package com.ixravia.shoppingguide.page.brand.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.brand.BrandActivity;
import com.ixravia.shoppingguide.page.brand.CategoryListView;
import com.ixravia.shoppingguide.page.brand.adapter.BrandListAdapter;
import com.ixravia.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.ixravia.shoppingguide.page.brand.bean.BrandListItemData;
import com.ixravia.shoppingguide.util.navigation.PageRouter;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class CategoryListPresenterImpl implements CategoryListPresenter {

    /**
     * These are the load types for loadData; only LOAD_FIRST changes behaviour, by hiding the
     * error layout before the request.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70004;

    private final CategoryListView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BrandListAdapter adapter;

    public CategoryListPresenterImpl(CategoryListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Activity activity = view.getHostActivity();
        RecyclerView list = view.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // A tap on a brand's goods comes back through openGoodsDetail with both the brand and the
        // goods.
        adapter = new BrandListAdapter(this::openGoodsDetail);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int total = adapter.getData().size();
                // The last visible position plus one, capped at the list size: with 20 brands and
                // item 7 last on screen this reports 8 of 20; with no item visible (position -1)
                // it reports 0.
                int current = Math.min(layoutManager.findLastVisibleItemPosition() + 1, total);
                boolean scrolling = recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
                // after the layout pass that a new or jumped list scrolls in
                recyclerView.post(() -> BrandActivity.showFloatBtn(recyclerView, current, total, scrolling));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A state change alone, such as the list coming to rest, reports again so the
                // button sees the idle state.
                onScrolled(recyclerView, 0, 0);
            }
        });

        // A retry counts as a first load, so the error layout hides before the request.
        view.getErrorReloadButton().setOnClickListener(v -> loadData(LOAD_FIRST));
    }

    @Override
    public void loadData(int loadType) {
        if (loadType == LOAD_FIRST) {
            view.getErrorLayout().setVisibility(View.GONE);
        }
        // The spinner shows for both load types, and both callbacks turn it off.
        view.getSwipeLayout().setRefreshing(true);
        disposables.add(ApiClient.get(view.getHostActivity()).getBrandList(view.getParam1(), view.getParam2())
                .compose(ApiClient.apply()).subscribe(result -> {
                    view.getSwipeLayout().setRefreshing(false);
                    view.getErrorLayout().setVisibility(View.GONE);
                    List<BrandListItemData> brands = result.getData();
                    // This replaces the whole list rather than appending to it; loadMoreEnd then
                    // closes the list, with one text for an empty answer and another otherwise.
                    adapter.setNewData(brands);
                    adapter.loadMoreEnd(brands.isEmpty() ? "暂无品牌" : "没有更多了");
                }, throwable -> {
                    view.getSwipeLayout().setRefreshing(false);
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                }));
    }

    /** Opens a brand's hot goods, with the route: this page's, then the brand. */
    private void openGoodsDetail(BrandListItemData brand, BrandHotPushBean goods) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getPic());
        bean.setGoodsName(goods.getDtitle());
        bean.setEventRoute(EventTracker.buildRoute(false, view.getFromStat(), brand.getBrandName()));
        PageRouter.startGoodsDetail(view.getHostActivity(), bean);
    }
}
