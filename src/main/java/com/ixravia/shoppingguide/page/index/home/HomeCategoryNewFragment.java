/*
 * Shows one category's goods as a two-column grid on the home screen, with pull-to-refresh, a sort
 * bar and a network-error panel. newInstance packs the category into arguments, and initViews
 * unpacks them and sets up the grid. loadData passes work to a HomeCategoryPresenterImpl, made in
 * initPresenter, once both isPrepared and isVisibleToUser hold. The presenter reaches this
 * fragment's views, and floating controls owned by IndexHomeNewFragment, through the
 * HomeCategoryView getters. Each time the tab shows, onVisible sends tracking and statistics
 * events.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.home.presenter.HomeCategoryPresenter;
import com.ixravia.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.ui.widget.GoodsListOrderByView;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;
import com.ixravia.shoppingguide.util.recycler.SpaceItemDecoration;

public class HomeCategoryNewFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, HomeCategoryView {
    IndexHomeNewFragment indexHomeFragment = new IndexHomeNewFragment();
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    /**
     * Two-column grid manager created in initViews. On later visits loadData reads its last
     * visible position, so it must exist before loadData runs with an adapter present.
     */
    private GridLayoutManager gridLayoutManager;
    private HomeCategoryPresenter presenter;
    /**
     * Both default to empty strings, and initViews overwrites them only when the matching argument
     * is non-empty.
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Holds the tab order passed as categoryOrder, not a page of results. It defaults to 1 when
     * the argument is absent.
     */
    private int pageIndex = 1;
    private String fromStat = "";
    private String statParam = "";
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;

    @Override
    public void onNewIntent(Intent data) {

    }

    /**
     * Stores the arguments that initViews and onVisible read back. Name and id are concatenated
     * with an empty string, so id 12 becomes "12" and a null name becomes the text "null".
     */
    public static HomeCategoryNewFragment newInstance(String categoryName, int categoryId, int categoryOrder, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", "" + categoryName);
        args.putString("page_id", "" + categoryId);
        args.putInt("page_index", categoryOrder);
        args.putString("page_from_stat", fromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new HomeCategoryPresenterImpl(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {
    }


    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getStatParam() {
        return statParam;
    }

    /**
     * These getters return views through static accessors of IndexHomeNewFragment, so all
     * instances of this class get the same snap lines and floating controls from them at a given
     * time.
     */
    @Override
    public View getSnapTopLine() {

        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getSnapBottomLine() {

        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public LinearLayout getDragFloatView() {
        return IndexHomeNewFragment.getDragFloatView();
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexHomeNewFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeNewFragment.getFloatBtnNum();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return IndexHomeNewFragment.getFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return IndexHomeNewFragment.getFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexHomeNewFragment.getFloatBtnToTop();
    }

    @Override
    public LinearLayout getNetErrorView() {
        return linearErrorReload;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public FrameLayout getContentView() {
        return contentLayout;
    }


    /**
     * Called by the swipe layout on pull-down, since initViews registers this fragment as its
     * refresh listener.
     */
    @Override
    public void onRefresh() {
        // load type for pull-to-refresh
        presenter.loadData(HomeCategoryPresenterImpl.LOAD_REFRESH);
    }


    /**
     * Runs each time the tab becomes visible. Tracking uses pageIndex plus one, so the tab at
     * order 0 is reported as "1", while recordCategory receives the raw value "0".
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Re-reads all arguments only when categoryId is null, rebuilding statParam from them.
        if (categoryId == null) {
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            fromStat = getArguments().getString("page_from_stat", "");
            statParam = EventTracker.buildRoute(false, fromStat, pageIndex + 1 + "");
        }
        EventTracker.track(getContext(), "click", "" + (pageIndex + 1), fromStat, "normal",
                null);
        StatisticsUtil.recordPage(getContext(), categoryName);
        StatisticsUtil.recordCategory(getContext(), pageIndex + "", "", categoryName, categoryId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    /**
     * Does nothing until initViews has set isPrepared and the fragment is visible. On the first
     * pass there is no adapter, so the presenter builds the list and views and fetches the first
     * page. On later passes only the scroll position is reported.
     */
    @Override
    protected void loadData() {
        if (isPrepared && isVisibleToUser) {
            // Position is reset to 1 first. When an adapter is present it is then replaced by the
            // grid's last visible item index.
            presenter.updatePosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initList();
                presenter.initViews();
                // load type for the first page
                presenter.loadData(HomeCategoryPresenterImpl.LOAD_FIRST);
            } else {
                presenter.updatePosition(gridLayoutManager.findLastVisibleItemPosition());
            }
        }

    }


    /**
     * Reads the arguments and sets up the grid and the refresh listener, then marks the fragment
     * prepared and calls loadData. isPrepared must be set before that call, or loadData would skip
     * loading.
     */
    @Override
    protected void initViews() {
        String temp = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(temp)) {
            this.categoryId = temp;
        }
        temp = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(temp)) {
            this.categoryName = temp;
        }
        pageIndex = getArguments().getInt("page_index", 1);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + categoryName);
        fromStat = getArguments().getString("page_from_stat", "");
        // Evaluation runs left to right, so for page_index 2 the sum 3 is computed before joining
        // with "", and the third argument is "3", not "21".
        statParam = EventTracker.buildRoute(false, fromStat, pageIndex + 1 + "");
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);

        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), SpaceItemDecoration.TYPE_GRID, 0));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        isPrepared = true;
        loadData();

        bindNetErrorClick();
    }

    /**
     * Only the settings link gets a listener here. The reload button is exposed through
     * getErrorButton and gets no listener in this class.
     */
    public void bindNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Binds the annotated fields to the view produced by the base class. onDestroyView undoes this
     * with unbind, so the fields are nulled when the view is released.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
