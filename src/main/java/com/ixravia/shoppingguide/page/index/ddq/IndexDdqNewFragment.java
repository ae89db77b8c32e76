/*
 * Host page for the rush-buy rounds. It inflates a layout that holds a view pager with a recycler
 * indicator, and it keeps the app bar, coordinator and floating-button views in static fields that
 * the round list fragments read through the static getters. A listener copies the app bar's
 * vertical offset into appBarOffset, and a list fragment reads that value to decide whether a
 * downward drag should expand the bar. initViews marks the page prepared and calls loadData, which
 * asks the presenter to load only while the page is visible and the pager still has no adapter.
 * onDestroyView clears the statics only if they still point at this instance's views.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.ixravia.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqView {

    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * Written by the listener in initViews: 0 while the app bar is fully expanded and negative as
     * it collapses.
     */
    public static int appBarOffset = 0;
    /**
     * Static, so list fragments reach the current page's views without holding a reference to it;
     * set in inflateContentView and nulled in onDestroyView.
     */
    public static AppBarLayout appBarLayout;
    public static CoordinatorLayout coordinatorLayout;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;
    private static RelativeLayout relativeFloatBtn;

    /**
     * These getters return null before any page has inflated its layout and after the owning
     * page's view is destroyed.
     */
    public static LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    public static LinearLayout getToTopLayout() {
        return linearFloatBtnToTop;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Created in initPresenter; loadData calls through it.
     */
    private IndexDdqPresenter presenter;

    /**
     * The tag is kept in the arguments under the key "tag".
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false only for the back key and true for every other key code; the event itself is
     * not inspected.
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        switch (keyCode) {
            // 返回键时返回 false
            case KeyEvent.KEYCODE_BACK:
                flag = false;
                break;
            default:
                flag = true;
                break;
        }
        return flag;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
        // These views go into static fields, which Butter Knife binding does not fill, so they are
        // found by id here.
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void initViews() {
        // This needs appBarLayout, so it depends on inflateContentView having run first.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        // loadData acts only when both isVisibleToUser and isPrepared are true, so the flag must
        // be set before the call or this first attempt does nothing.
        isPrepared = true;
        loadData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The page is recorded with an empty name.
        StatisticsUtil.recordPage(getContext(), "");
    }

    @Override
    protected void loadData() {
        // Once an adapter is on the pager, later calls do nothing, so the load runs once per view
        // while no adapter is set.
        if (isVisibleToUser && isPrepared) {
            try {
                if (viewpager.getAdapter() == null && viewpager != null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                // Any exception from the load is logged and then dropped, leaving the page in its
                // current state.
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void initPresenter() {
        // The presenter gets this page as its IndexDdqView and reaches the pager, child fragment
        // manager and state layouts through it.
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the seven Butter Knife fields; the static views are handled separately below.
        ButterKnife.unbind(this);
        // the static views (and the app bar's listener) go with this view, unless another page has set its own since
        if (appBarLayout == rootView.findViewById(R.id.app_bar_layout)) {
            appBarLayout = null;
            coordinatorLayout = null;
            linearFloatBtnNum = null;
            linearFloatBtnToTop = null;
            tvFloatBtnNumCurrent = null;
            tvFloatBtnNumTotal = null;
            relativeFloatBtn = null;
        }
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity field held by the base fragment.
        return activity;
    }

    @Override
    public FragmentManager getChildManager() {
        // The child manager ties fragments created through it to this fragment's lifecycle rather
        // than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getTabBackground() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getRecyclerIndicator() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
