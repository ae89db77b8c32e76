/*
 * Shows the featured pick tab of the home screen as a two-column staggered grid with
 * pull-to-refresh and a network-error panel. Creation arguments from newInstance are read in
 * initViews, which configures the grid, marks the fragment prepared and calls loadData. loadData
 * then either asks HomePickPresenter for a first refresh or reports the current scroll position.
 * The fragment serves as the presenter's HomePickView: its getters return either its own bound
 * views or views shared through IndexHomeNewFragment's static getters. Push intents and
 * pull-to-refresh both pass through the static HomePickPresenter.jumpValue before the presenter
 * acts.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;
import com.ixravia.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.ixravia.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * 精选
 */

public class HomePickNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, HomePickView {
    /**
     * Butter Knife fills these fields in onCreateView through the generated binder and nulls them
     * in onDestroyView, so they are only usable while the view exists.
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;
    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;
    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;
    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;

    private String pageName;
    private String pageId;
    private int pageIndex;
    /**
     * Empty-string defaults keep the later "" + concatenations and the tracking calls from seeing
     * null before initViews runs.
     */
    private String fromStat = "";
    private String statKey = "";
    private HomePickPresenter presenter;

    /**
     * Both flags are only set and logged in this class; isShowTop is true while the page is
     * visible and false after onInvisible.
     */
    private boolean isOtherBuyTimerStarted = false;
    private boolean isShowTop = false;
    /**
     * The argument keys written here must match the ones read back in initViews and onVisible,
     * which fall back to a page index of 1 when the key is missing.
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomePickNewFragment fragment = new HomePickNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private boolean isDataRequested = false;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Only the go-to-settings text gets a listener here; btnErrorReload is bound but has no click
     * handler in this class.
     */
    public void setNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new HomePickPresenter(this);
    }

    /**
     * Acts only when both the INTENT_FROM_TYPE extra and the serialized intentBean are present;
     * the bean's type is logged but not used to choose the action.
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("HomePickNewFragment----->"+intent);
        LogUtil.log("HomePickNewFragment---onNewIntent--push--intent-->"+intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean= (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->"+intent_from_type);
        if (intent_from_type != null && intentDataBean!= null) {
            int jump_type = intentDataBean.getType();
            String jumpValue = intentDataBean.getUrl();
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpType-->"+jump_type);
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpValue-->"+jumpValue);
            // The URL is stored in the shared static before openUrl, and onRefresh later resets it
            // to the empty string.
            HomePickPresenter.jumpValue=jumpValue;
            presenter.openUrl(jumpValue);
        }
    }


    /**
     * Requires the arguments set by newInstance, since getArguments() is dereferenced without a
     * null check.
     */
    @Override
    protected void initViews() {
        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        pageIndex = getArguments().getInt("page_index", 1);
        fromStat = getArguments().getString("page_from_stat", "");
        // The route uses the one-based page number; pageIndex 0 yields "1", and an absent index
        // defaults to 1 and yields "2".
        statKey = EventTracker.buildRoute(false, fromStat
                , "" + (pageIndex + 1));
        // Any exception from tracking is swallowed so that the grid setup below still runs.
        try {
            EventTracker.track(getHostActivity().getApplicationContext(), "click",
                    "" + (pageIndex + 1), fromStat, "normal", null);
        } catch (Exception e) {
        }

        recyclerNewsArrival.setHasFixedSize(true);
        // Two spans; loadData relies on this when it sizes its position array to 2.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));

        // isPrepared must be set before loadData, which returns without doing anything unless the
        // fragment is both prepared and visible to the user.
        isPrepared = true;
        loadData();

        // The refresh listener and error listener are attached only after the first load attempt.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        setNetErrorListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStarted);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStarted);
    }

    /**
     * The presenter is released before the base class tears down the fragment.
     */
    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStarted);

        // Nothing is tracked when no host activity is attached.
        if (hostActivity != null) {
            isShowTop = true;
            // pageId stays null if onVisible runs before initViews has read the arguments, or if
            // no page id was passed; in that case the arguments are read here with the same keys
            // and defaults.
            if (pageId == null) {
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
                fromStat = getArguments().getString("page_from_stat", "");
                statKey = EventTracker.buildRoute(false, fromStat
                        , "" + (pageIndex + 1));
            }
            EventTracker.track(getHostActivity().getApplicationContext(), "click",
                    "" + (pageIndex + 1), fromStat, "normal", null);
            StatisticsUtil.recordPage(getContext(), pageName);
            // The category record takes the raw zero-based pageIndex, whereas the tracking call
            // above adds one.
            StatisticsUtil.recordCategory(getContext(), "" + pageIndex, "", pageName, pageId);
        }
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStarted);
        super.onInvisible();
        isShowTop = false;
    }

    /**
     * Called from initViews and presumably from the base class on visibility changes; both
     * isVisibleToUser and isPrepared must hold.
     */
    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // Position 1 is reported first on every pass, and the branch below may then overwrite
            // it with the real scroll position.
            presenter.updatePosition(1);
            isOtherBuyTimerStarted = true;
            isDataRequested = true;
            isShowTop = true;
            // A null adapter means the grid has never been filled, so a full refresh is requested;
            // otherwise the existing content is kept and only the position is reported.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.refresh();
            } else {
                // The array must have at least one slot per span (two here), or
                // StaggeredGridLayoutManager rejects it. Only the second column's value is passed
                // on: if the last visible items are 9 and 10, the presenter receives 10.
                int position[] = new int[2];
                position = layoutManager.findLastVisibleItemPositions(position);
                presenter.updatePosition(position[1]);
            }
        }
    }

    /**
     * The ViewPager and AdapterView callbacks below are empty no-ops that satisfy the implemented
     * interfaces.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public LinearLayout getTabBar() {
        return tab_bar;
    }

    /**
     * Views that are not in this fragment's own layout come from IndexHomeNewFragment's static
     * getters, so they depend on that fragment having created them.
     */
    @Override
    public View getBannerBackground() {
        return IndexHomeNewFragment.getBannerBackground();
    }

    @Override
    public View getNorBackground() {
        return IndexHomeNewFragment.getNorBackground();
    }

    @Override
    public View getPickFixationBase1() {
        return IndexHomeNewFragment.getPickFixationBase1();
    }

    @Override
    public View getPickFixationBase2() {
        return IndexHomeNewFragment.getPickFixationBase2();
    }

    @Override
    public View getPickBackground() {
        return vHomePickBac;
    }

    @Override
    public View getPickRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public View getSnapTopLine() {
        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getSnapBottomLine() {
        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * Reads a static flag owned by IndexHomeNewFragment instead of holding its own state.
     */
    @Override
    public boolean isCategoryOpen() {
        return IndexHomeNewFragment.isCategoryOpen;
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
    public RelativeLayout getFindTitleLayout() {
        return relative_home_title_find;
    }

    @Override
    public TextView getFindTitleText() {
        return tv_home_title_find;
    }

    @Override
    public View getFindTitleIndicator() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getPickedTitleLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getPickedTitleText() {
        return tv_home_title_picked;
    }

    @Override
    public View getPickedTitleIndicator() {
        return v_home_title_picked;
    }

    /**
     * Null until initViews has created the grid layout manager.
     */
    @Override
    public StaggeredGridLayoutManager getPickLayoutManager() {
        return layoutManager;
    }

    /**
     * Refreshes the parent home fragment first, then clears the pushed URL held in the shared
     * static so the presenter refresh does not carry it over.
     */
    @Override
    public void onRefresh() {
        IndexHomeNewFragment.refresh();
        HomePickPresenter.jumpValue="";
        presenter.refresh();
        // The host must be an IndexActivity; any other activity makes this cast throw
        // ClassCastException.
        IndexActivity indexActivity= (IndexActivity) getActivity();
        indexActivity.notifyRefresh();
        indexActivity.refreshIndex();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the content, which is then bound to the @Bind fields before the
        // view is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so nothing may touch them once the view
        // is destroyed.
        ButterKnife.unbind(this);
    }
}
