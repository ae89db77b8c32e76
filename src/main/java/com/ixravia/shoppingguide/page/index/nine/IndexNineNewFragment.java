/*
 * Hosts a tabbed index page: its layout holds a collapsing app bar, a pull-to-refresh layout, a
 * tab strip, a view pager and loading and error panels, and it hands these views to an
 * IndexNinePresenter through the IndexNineView getters. inflateContentView stores rootView and the
 * refresh, coordinator and app bar views in static fields, and initViews relies on them when it
 * adds the tab strip, records the float-button views statically, wires refresh to the app bar
 * offset and calls loadData. The static fields let the nested CategoryPage, which holds no
 * reference to this fragment, reach this page's float button, and onDestroyView clears them only
 * while they still belong to this view. onNewIntent hands a pushed URL to the presenter.
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.ixravia.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.dtk.lib_base.entity.IntentDataBean;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexNineView {

    /**
     * Last vertical offset reported by the app bar listener: 0 when the bar is fully expanded and
     * negative as it collapses. It is static and public so other code can read it, and
     * onDestroyView does not reset it.
     */
    public static   int scrollOffset = 0;
    private IndexNinePresenter presenter;
    /**
     * The float-button views are static so that CategoryPage, a static nested class with no
     * reference to this fragment, can reach them. They are set in initViews from the newest
     * instance's root view, so a second instance replaces the first one's views.
     */
    private static  RelativeLayout     floatBtnLayout;
    private static  LinearLayout       floatNumLayout;
    private static  LinearLayout       floatToTopLayout;
    private static  TextView           floatNumCurrent;
    private static  TextView           floatNumTotal;
    /**
     * Set in inflateContentView and read by the app bar offset listener and by the getters below;
     * they are null before inflation and after onDestroyView has cleared them.
     */
    public static SwipeToLoadLayout swipeLoadLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout      appBarLayout;

    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout  indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout   linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout   linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView       tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button         btnErrorReload;

    private LinearLayout topBaseLayout;
    private CustomTabLayout tabLayout;
    /**
     * jumpUrl keeps the last URL received by onNewIntent; pendingJump is set and cleared within
     * that same call.
     */
    private String          jumpUrl     = "";
    private boolean         pendingJump = false;

    /**
     * The tag is stored under the "tag" argument key, so it survives the fragment being recreated
     * from its arguments.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true for every key except back; the event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * These static getters can return null before initViews runs or after onDestroyView has
     * cleared the fields.
     */
    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * Opens the network settings with the host activity. It needs the bound text view, so
     * initViews calls it last.
     */
    public void initNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(layoutInflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // the static views (and the app bar's listener) go with this view, unless another page has set its own since
        if (appBarLayout == rootView.findViewById(R.id.app_bar_layout)) {
            swipeLoadLayout = null;
            coordinatorLayout = null;
            appBarLayout = null;
            floatBtnLayout = null;
            floatNumLayout = null;
            floatToTopLayout = null;
            floatNumCurrent = null;
            floatNumTotal = null;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A page view is recorded, with an empty page name, each time this fragment becomes
        // visible.
        StatisticsUtil.recordPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void inflateContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned view is not yet added to the
        // container.
        rootView = layoutInflater.inflate(R.layout.fragment_index_nine_new, container, false);
        topBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        // The top block gets top padding equal to the status bar height, for example 24 px of
        // padding when the status bar is 24 px tall.
        topBaseLayout.setPadding(0, statusBarHeight, 0, 0);
        //声明SwipeToLoadLayout
        swipeLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void initViews() {
        // The tab strip is inflated into indicatorBase and then looked up inside it, so the lookup
        // only works after addView.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        swipeLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled, and the offset listener below turns it on or off from then on.
        swipeLoadLayout.setRefreshEnabled(false);
        // These lookups overwrite the static float-button fields, so from now on CategoryPage
        // pages move this instance's button.
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        // pull-to-refresh is only enabled while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
                if (scrollOffset >= 0) {
                    swipeLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeLoadLayout.setRefreshEnabled(false);
                }
            }
        });
        // loadData checks isPrepared, so it must be set before the call or the first load would be
        // skipped.
        isPrepared = true;
        loadData();
        initNetErrorListener();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type == null || intentDataBean == null) {
            return;
        }
        jumpUrl = intentDataBean.getUrl();
        pendingJump = true;
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpUrl);
        if (pendingJump) {
            presenter.jumpByUrl(jumpUrl);
            pendingJump = false;
        }
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(IndexNinePresenter.LOAD_FIRST);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getSafeFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public RecyclerView getNavigationList() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLoadLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    /** A 9.9 category page: a home category page that moves this tab's float button. */
    public static class CategoryPage extends HomeCategoryNewFragment {

        /**
         * Builds the arguments through HomeCategoryNewFragment.newInstance with the "nine" marker,
         * then copies them onto a CategoryPage so the overrides below apply. The fragment built
         * only for its arguments is discarded.
         */
        public static CategoryPage newInstance(String categoryName, int categoryId, int categoryOrder) {
            CategoryPage page = new CategoryPage();
            page.setArguments(HomeCategoryNewFragment.newInstance(categoryName, categoryId, categoryOrder, "nine").getArguments());
            return page;
        }

        /**
         * Every getter here returns the host tab's static view, so the inherited float-button
         * logic moves that tab's button. They return null when no instance has run initViews, or
         * after its view has been destroyed.
         */
        @Override
        public RelativeLayout getFloatBtnLayout() {
            return floatBtnLayout;
        }

        @Override
        public LinearLayout getFloatNumLayout() {
            return floatNumLayout;
        }

        @Override
        public TextView getFloatNumCurrent() {
            return floatNumCurrent;
        }

        @Override
        public TextView getFloatNumTotal() {
            return floatNumTotal;
        }

        @Override
        public LinearLayout getFloatToTopLayout() {
            return floatToTopLayout;
        }
    }
}
