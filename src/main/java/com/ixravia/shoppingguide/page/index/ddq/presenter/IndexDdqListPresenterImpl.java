/*
 * Runs one flash-sale round's goods page through the IndexDdqListView it is given. init creates
 * the adapter, the empty-round holder, the scroll-driven float button and the reload button. It
 * must run before loadData, whose callbacks use the adapter and the holder. loadData fetches the
 * goods of the view's round and switches between the loading, error and list states. setPosition
 * recounts the float button from the adapter's current data.
 */
package com.ixravia.shoppingguide.page.index.ddq.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.ddq.IndexDdqListView;
import com.ixravia.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.ixravia.shoppingguide.page.index.home.util.HomeFloatButton;
import com.ixravia.shoppingguide.ui.adapter.NormGoodsAdapter;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {

    /**
     * The two load types are only compared with each other in loadData.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70004;

    private final IndexDdqListView view;
    private NormGoodsAdapter adapter;
    private ModulesEmptyVH emptyHolder;

    public IndexDdqListPresenterImpl(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        RecyclerView list = view.getRecyclerView();
        // The adapter's route carries the tab name and the round's display time, so goods opened
        // from this list carry that route.
        adapter = new NormGoodsAdapter(EventTracker.buildRoute(false, "ddq", view.getRushBuyRound().getRound_show()));
        list.setAdapter(adapter);
        // The empty holder is inflated once and reused for every empty result.
        emptyHolder = new ModulesEmptyVH(LayoutInflater.from(view.getHostActivity())
                .inflate(R.layout.item_modules_empty, list, false), view.getHostActivity());
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Both scrolling and a change of scroll state update the float button with the
                // last goods position on screen.
                setPosition(HomeFloatButton.lastShown(recyclerView));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                setPosition(HomeFloatButton.lastShown(recyclerView));
            }
        });
        view.getErrorReloadButton().setOnClickListener(v -> loadData(LOAD_FIRST));
    }

    @Override
    public void loadData(int loadType) {
        view.getErrorLayout().setVisibility(View.GONE);
        // Only a first load shows the loading layout; a pull-to-refresh relies on the swipe
        // layout's own indicator.
        view.getLoadingLayout().setVisibility(loadType == LOAD_FIRST ? View.VISIBLE : View.GONE);
        ApiClient.get(view.getHostActivity()).getDdqGoods(view.getRushBuyRound().getRound())
                .compose(ApiClient.apply()).subscribe(result -> {
                    // Both outcomes stop the refresh indicator and hide the loading layout, so
                    // neither is left showing.
                    view.getSwipeLayout().setRefreshing(false);
                    view.getLoadingLayout().setVisibility(View.GONE);
                    // The goods are copied into a new list before they go to the adapter.
                    List<NormGoodsBean> goods = new ArrayList<>(result.getData().getList());
                    adapter.setNewData(goods);
                    // a round without goods shows the empty holder
                    adapter.removeAllHeaderView();
                    if (goods.isEmpty()) {
                        adapter.addHeaderView(emptyHolder.itemView);
                    }
                }, throwable -> {
                    view.getSwipeLayout().setRefreshing(false);
                    view.getLoadingLayout().setVisibility(View.GONE);
                    // The error layout stays until the next loadData hides it; its reload button
                    // starts a first load.
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                });
    }

    @Override
    public void setPosition(int position) {
        LinearLayout num = view.getFloatNumLayout();
        // The total is the number of goods the adapter holds, or 0 before init has created it.
        HomeFloatButton.show(view.getRecyclerView(), position, adapter == null ? 0 : adapter.getData().size(),
                view.getFloatBtnLayout(), num, num.findViewById(R.id.tv_float_btn_num_current),
                num.findViewById(R.id.tv_float_btn_num_total), view.getToTopLayout());
    }
}
