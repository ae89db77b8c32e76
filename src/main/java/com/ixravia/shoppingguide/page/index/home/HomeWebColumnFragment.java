/*
 * Shows a web page as a home column inside a pull-to-refresh layout. The page parameter from
 * newInstance is read in initViews, which also initializes the presenter, marks the fragment
 * prepared and calls loadData. loadData hides IndexHomeNewFragment's floating views each time the
 * page is visible and loaded, but asks the presenter to load the URL only once per instance. The
 * fragment serves as the presenter's HomeWebColumnView, and pull-to-refresh reloads the URL
 * directly.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.home.presenter.HomeWebColumnPresenter;
import com.ixravia.shoppingguide.page.index.home.presenter.WebColumnPresenter;
import com.ixravia.shoppingguide.page.index.home.view.ExtendedWebView;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;

/**
 * 网页栏目
 */

public class HomeWebColumnFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, HomeWebColumnView {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    ExtendedWebView webviewColumn;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Declared as the general WebColumnPresenter, but initPresenter always assigns a
     * HomeWebColumnPresenter.
     */
    private WebColumnPresenter presenter;
    /**
     * Once true it never becomes false in this class, so only pull-to-refresh can reload the page
     * after the first load.
     */
    private boolean isLoaded = false;//滑动到 当前fragment 是否已经 被加载过
    String pageParam;

    /**
     * The + "" concatenations turn a null name or parameter into the text "null" instead of
     * storing null. pageIndex is stored but never read back in this class.
     */
    public static HomeWebColumnFragment newInstance(String pageName, String pageParam, int pageIndex) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName + "");
        args.putString("PAGE_STR_PARAM1", pageParam + "");
        args.putInt("page_index", pageIndex);
        HomeWebColumnFragment fragment = new HomeWebColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    /**
     * Runs only when the fragment is both visible to the user and prepared by initViews.
     */
    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // The floating views belong to IndexHomeNewFragment and may not exist yet; any failure
            // while hiding them is ignored so the URL can still load.
            try {
                IndexHomeNewFragment.getDragFloatView().setVisibility(View.GONE);
                IndexHomeNewFragment.getFloatBtn().setVisibility(View.GONE);
            } catch (Exception e) {

            }
            if (!isLoaded) {
                presenter.loadUrl();
                isLoaded = true;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
    }

    @Override
    protected void initViews() {
        // If no arguments are set, the exception is swallowed and pageParam stays null, which
        // getPageParam then returns.
        try {
            pageParam = getArguments().getString("PAGE_STR_PARAM1");
        } catch (Exception e) {
        }
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The presenter is initialized before the loadData call below can invoke loadUrl.
        presenter.init();
        linear_left_back.setVisibility(View.INVISIBLE);
        // Setting isPrepared just before loadData allows the first load to happen right away if
        // the page is already visible.
        isPrepared = true;
        loadData();

        setNetErrorListener();
    }

    @Override
    public void initPresenter() {
        presenter = new HomeWebColumnPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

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
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public ExtendedWebView getWebView() {
        return webviewColumn;
    }

    @Override
    public String getPageParam() {
        return pageParam;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    /**
     * Bypasses the isLoaded guard, so every pull reloads the URL.
     */
    @Override
    public void onRefresh() {
        presenter.loadUrl();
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
        // After this the bound fields are null, so the presenter must not reach them through the
        // getters.
        ButterKnife.unbind(this);
    }
}
