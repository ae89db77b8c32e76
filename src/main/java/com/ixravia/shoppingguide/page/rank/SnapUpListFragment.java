/*
 * Shows one category of a ranking list, loaded lazily when the page becomes visible and prepared.
 * The presenter fetches the list by category id and hands the response to showSnapUpList. That
 * method turns the response into adapter rows: one top block for the first three goods and one
 * list row for each later good. Item clicks map an adapter position and a clicked child view back
 * to a rank and open the goods detail page. The host activity, held while attached, supplies the
 * application context for loading and the exposure report parameters used while scrolling.
 */
package com.ixravia.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.model.SnapUpListMultiItemPhp;
import com.ixravia.shoppingguide.page.rank.adapter.SnapUpListMultiAdapter;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpListContract;
import com.ixravia.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.ExposureReporter;
import com.ixravia.shoppingguide.util.navigation.PageRouter;
import com.ixravia.shoppingguide.util.statistics.event.point.EventParams;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class SnapUpListFragment extends BaseMvpLazyFragment implements SnapUpListContract.ListView{

    //bind
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    //params
    private int pageId;
    private String pageName;
    private int pageIndex;
    private String fromRoute;
    private String eventRoute;
    private String categoryName;

    private SnapUpListMultiAdapter adapter;
    private List<SnapUpListMultiItemPhp> items = new ArrayList<>();

    private SkeletonScreen skeletonScreen;
    private SnapUpActivity activity;

    /**
     * The stat route is stored with putSerializable, and initView reads it back with getString,
     * which works because a String is Serializable.
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName,int index, String pageFromStat){
        Bundle bundle = new Bundle();
        bundle.putInt("page_id",pageId);
        bundle.putString("page_name",pageName);
        bundle.putInt("page_index",index);
        bundle.putSerializable("page_from_stat",pageFromStat);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SnapUpActivity or this cast throws. Both onAttach overloads set the
        // field so it is filled on old and new platform callback paths.
        this.activity = (SnapUpActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SnapUpActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so callbacks guard on activity being non-null before loading.
        this.activity = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snap_up_list;
    }

    /**
     * Number of adapter rows from the last response, not the number of goods. Exposure reporting
     * reads it.
     */
    private int loadedCount = 0;
    @Override
    protected void initView(View view) {
        //init params
        pageId = getArguments().getInt("page_id",-1);
        pageName = getArguments().getString("page_name");
        // A missing index defaults to 1. With index 0 the category label gets the suffix 1, so
        // labels count from one.
        pageIndex = getArguments().getInt("page_index", 1);
        fromRoute = EventTracker.buildRoute(false,getArguments().getString("page_from_stat",""),"疯抢榜栏目页");
        categoryName = "疯抢榜分类"+(pageIndex+1);
        // The event route chains the column-page route with this category label and is attached to
        // every goods detail launch.
        eventRoute = EventTracker.buildRoute(false, fromRoute, categoryName);

        // Pull-to-refresh is off; this page reloads only through the retry button, the adapter
        // reload callback or lazyLoad.
        swipeToLoadLayout.setRefreshEnabled(false);

        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity != null){
                    ((SnapUpListPresenter) getPresenter()).loadSnapUpList(activity.getApplicationContext(),pageId+"");
                }
            }
        });

        recyclerGoodsList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayout.VERTICAL, false));
        adapter = new SnapUpListMultiAdapter(items, pageId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.linear_snap_up_item_base:
                        //跳转3名之后的商品详情
                        openGoodsDetail((3+position), ((SnapUpListMultiItemPhp) adapter.getData().get(position)).getRankListSnap());
                        break;

                    case R.id.relative_rank_1_base:
                        //点击第一名...
                        openGoodsDetail(1, ((SnapUpListMultiItemPhp) adapter.getData().get(position)).getRankTopSnap().getData().get(0));
                        break;
                    case R.id.relative_rank_2_base:
                        //第二名...
                        openGoodsDetail(2, ((SnapUpListMultiItemPhp) adapter.getData().get(position)).getRankTopSnap().getData().get(1));
                        break;
                    case R.id.relative_rank_3_base:
                        //第三名...
                        openGoodsDetail(3, ((SnapUpListMultiItemPhp) adapter.getData().get(position)).getRankTopSnap().getData().get(2));
                        break;
                }

            }
        });
        adapter.setOnReloadListener(() -> {
            if (activity != null) {
                ((SnapUpListPresenter) getPresenter()).loadSnapUpList(activity.getApplicationContext(), pageId + "");
            }
        });

        // The adapter's load-more handling is attached to the recycler. showSnapUpList ends it
        // right after each load with a "no more" footer, because the whole list arrives in one
        // response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        },recyclerGoodsList);
        recyclerGoodsList.setAdapter(adapter);

        recyclerGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Each scroll reports exposure up to the last visible row, with 10 as the
                // threshold that reportExposure checks.
                reportExposure(lastVisibleItem, 10);
            }
        });

        // isPrepared is set only after the views are wired, so lazyLoad cannot fetch into unbound
        // views. The direct call covers a page that is already visible.
        isPrepared = true;
        lazyLoad();
    }

    private void reportExposure(int currentPosition,int preLast){
        try{
            // Reports only when more than 10 rows are loaded. Thirteen goods give 1 top row plus
            // 10 list rows, which is 11 rows and passes the check. Five goods give 3 rows and
            // report nothing.
            if(loadedCount > preLast){
                ExposureReporter.reportListExposure(currentPosition,loadedCount+"",preLast,activity.getExposureSource(),activity.getExposureModule(),activity.getExposureCategory(),activity.getExposurePage(),recyclerGoodsList);
                ExposureReporter.reportPageExposure(0, activity.getExposureEntry(), activity.getExposurePage());
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void lazyLoad() {
        // Both visibility and view preparation are required. The first comes from the lazy base
        // fragment and the second from initView.
        if(!isVisibleToUser||!isPrepared) return;
        // A fetch happens only while no rows are held, so returning to a loaded page does not
        // refetch. An empty response leaves items empty, so the next visible call tries again.
        if(items == null || items.size() == 0){
            if(activity != null)
                ((SnapUpListPresenter) getPresenter()).loadSnapUpList(activity.getApplicationContext(),pageId+"");
        }
    }

    @Override
    protected SnapUpListPresenter createPresenter() {
        return new SnapUpListPresenter();
    }

    private void openGoodsDetail(int ranking, NormGoodsBean nextTbItemPhp) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(nextTbItemPhp.getId());
        bean.setImage(nextTbItemPhp.getImage());
        bean.setGoodsName(nextTbItemPhp.getTitle());

        EventParams eventParams = new EventParams();
        // The event name is left empty, and only the route is carried into the bean.
        eventParams.setEventName("");
        eventParams.setEventRoute(eventRoute);

        bean.setEventRoute(eventRoute);

        PageRouter.startGoodsDetail(getActivity(), bean);
    }

    @Override
    public void showSnapUpList(SnapUpListItemEntityPhp response) {
        // Each response replaces the row list rather than appending to it, and resets the count
        // before any early exit to the empty view.
        items = new ArrayList<SnapUpListMultiItemPhp>();
        loadedCount = 0;
        if(response != null){
            SnapUpListMultiItemPhp itemPhp;
            // The banner, deadline and server time are copied onto a new entity, which then
            // carries only the top-three goods as its data for the top block.
            SnapUpListItemEntityPhp savedParam = new SnapUpListItemEntityPhp();
            savedParam.setBanner(response.getBanner());
            savedParam.setDeadline(response.getDeadline());
            savedParam.setServer_time(response.getServer_time());
            List<NormGoodsBean> tbItemPhps = response.getData();
            if(tbItemPhps != null && tbItemPhps.size() > 0) {
                List<NormGoodsBean> topItems = new ArrayList<>();
                int size = tbItemPhps.size();
                // More than three goods produce one top block plus one list row per remaining
                // good. For example, 5 goods give 3 rows. With one to three goods, all of them go
                // into the top block and there is a single row.
                if (size > 3) {
                    //(1)先转化出前三位 将配置参数配置进去
                    itemPhp = new SnapUpListMultiItemPhp(SnapUpListMultiItemPhp.TYPE_TOP);
                    for (int j = 0; j < 3; j++) {
                        topItems.add(tbItemPhps.get(j));
                    }
                    savedParam.setData(topItems);
                    itemPhp.setRankTopSnap(savedParam);
                    items.add(itemPhp);
                    //(2)添加集合
                    for (int i = 3; i < size; i++) {
                        SnapUpListMultiItemPhp itemPhp2 = new SnapUpListMultiItemPhp(SnapUpListMultiItemPhp.TYPE_LIST);
                        itemPhp2.setRankListSnap(tbItemPhps.get(i));
                        items.add(itemPhp2);
                    }
                    adapter.setNewData(items);
                    adapter.loadMoreEnd("没有更多宝贝了");
                    loadedCount = items.size();
                } else {
                    //(1)先转化出前三位 将配置参数配置进去
                    itemPhp = new SnapUpListMultiItemPhp(SnapUpListMultiItemPhp.TYPE_TOP);
                    for (NormGoodsBean tbItemPhp : tbItemPhps) {
                        topItems.add(tbItemPhp);
                    }
                    savedParam.setData(topItems);
                    itemPhp.setRankTopSnap(savedParam);
                    items.add(itemPhp);
                    adapter.setNewData(items);
                    adapter.loadMoreEnd("没有更多宝贝了");
                    loadedCount = items.size();
                }
            }else{
                // A null or empty goods list shows the empty state and leaves the adapter's
                // previous data untouched.
                loadStatusView.showEmpty();
            }
        }else{
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading(String msg) {
        // The content state is shown first so the skeleton overlays the content area instead of an
        // error or empty state.
        loadStatusView.showContent();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_snap_up)
                .shimmer(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // The check is needed because hideLoading can run from onError before showLoading has ever
        // created a skeleton.
        if(skeletonScreen != null){
            loadStatusView.showContent();
            skeletonScreen.hide();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // The skeleton is hidden before the error state is shown, so the error is not covered by
        // the placeholder.
        hideLoading();
        loadStatusView.showError();
    }
}
