/*
 * Lists one 9.9 tag's goods in a two-column grid, one page at a time. init must run before
 * loadData, because it creates the adapter that every reply fills. loadData always restarts at
 * page 1, and the adapter's load-more callback asks for page + 1. All requests go through load,
 * which keeps one live request in request and records page and total only when a reply arrives.
 */
package com.ixravia.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.home.util.HomeFloatButton;
import com.ixravia.shoppingguide.page.index.nine.GatherGoodsListView;
import com.ixravia.shoppingguide.ui.adapter.NormGoodsAdapter;
import com.ixravia.shoppingguide.util.recycler.SpaceItemDecoration;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;

import io.reactivex.disposables.Disposable;

public class GatherPresenterImpl implements GatherPresenter {

    /**
     * Load types for loadData; only LOAD_FIRST changes anything, by showing the loading layout
     * before the request.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;

    private final GatherGoodsListView view;
    private NormGoodsAdapter adapter;
    /**
     * Holds the latest request; load disposes it before starting another, so a refresh drops a
     * pending next page.
     */
    private Disposable request;
    /**
     * The last page that loaded successfully; a failed page leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    private int page;
    private int total;

    public GatherPresenterImpl(GatherGoodsListView view) {
        this.view = view;
    }

    /** The tag whose goods the screen lists (its link's tag). */
    private String tag() {
        return view.getHostActivity().getIntent().getStringExtra("intent_tag");
    }

    @Override
    public void init() {
        RecyclerView list = view.getGoodsRecyclerView();
        list.setLayoutManager(new GridLayoutManager(view.getHostActivity(), 2));
        list.addItemDecoration(new SpaceItemDecoration(view.getHostActivity(), SpaceItemDecoration.TYPE_GRID, 0));
        adapter = new NormGoodsAdapter(EventTracker.buildRoute(false, "nine_gather", tag()));
        // Load-more is ignored while the last request is still live; the position callback
        // refreshes the float button.
        adapter.attachTo(list, () -> {
            if (request.isDisposed()) {
                load(page + 1);
            }
        }, position -> showFloatBtn());
        view.getErrorReloadButton().setOnClickListener(v -> loadData(LOAD_FIRST));
    }

    private void showFloatBtn() {
        RecyclerView list = view.getGoodsRecyclerView();
        HomeFloatButton.show(list, HomeFloatButton.lastShown(list), total, view.getFloatBtnLayout(), view.getFloatNumLayout(),
                view.getFloatNumCurrent(), view.getFloatNumTotal(), view.getFloatToTopLayout());
    }

    @Override
    public void loadData(int loadType) {
        if (loadType == LOAD_FIRST) {
            view.getLoadingMessage().setText("加载中…");
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        load(1);
    }

    private void load(int nextPage) {
        if (request != null) {
            request.dispose();
        }
        request = ApiClient.get(view.getHostActivity()).getNineGather(tag(), nextPage)
                .compose(ApiClient.apply()).subscribe(result -> {
                    view.getRefreshLayout().setRefreshing(false);
                    view.getLoadingLayout().setVisibility(View.GONE);
                    view.getErrorReloadLayout().setVisibility(View.GONE);
                    page = nextPage;
                    // total feeds the float button's counter.
                    total = result.getData().getTotal();
                    adapter.showPage(page, result.getData());
                }, throwable -> {
                    view.getRefreshLayout().setRefreshing(false);
                    view.getLoadingLayout().setVisibility(View.GONE);
                    // Only a failed first page shows the reload layout; a failed later page leaves
                    // the listed goods as they are.
                    if (nextPage == 1) {
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    }
                });
    }
}
