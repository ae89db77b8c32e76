/*
 * Shows one brand category page: a background image loaded with Glide, a brand recycler and a
 * pull-to-refresh list, all handed to the presenter through the CategoryListView getters.
 * newInstance packs the page values into arguments. initData unpacks them, starts the image load,
 * marks the fragment prepared and calls loadData. loadData starts the first load only when the
 * page is visible, prepared and its list still has no adapter. A pull asks the presenter for a
 * refresh load. The static visibleState records whether the instance that changed state last was
 * resumed (0) or paused (1).
 */
package com.ixravia.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.brand.presenter.CategoryListPresenter;
import com.ixravia.shoppingguide.page.brand.presenter.CategoryListPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;

public class BrandCategoryListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, CategoryListView {

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.layout_root1)
    FrameLayout rootLayout;

    private CategoryListPresenter presenter;

    private int loadState = 0;

    private int pageId;
    private String pageName;

    private String param1;
    private String param2;

    /**
     * Read with default 1 when missing. fromStat uses pageIndex + 1, so index 0 adds "1" to the
     * route.
     */
    private int pageIndex;

    private String fromStat;

    private String pageUrl;
    /**
     * Shared by every instance: onResume sets 0 and onPause sets 1, so it reflects whichever
     * instance changed state last.
     */
    public static int visibleState = 0;

    /**
     * The two string params and the from-stat value go in through putSerializable but are read
     * back with getString. That works because the stored objects are Strings.
     */
    public static BrandCategoryListFragment newInstance(int param_pageId, String param_pageName,
                                                        String param_str_param1, String param_str_param2,
                                                        int param_pager_index, String param_pageurl
            , String param_fromstat) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", param_pageId);
        bundle.putString("page_name", param_pageName);
        bundle.putSerializable("PAGE_STR_PARAM1", param_str_param1);
        bundle.putSerializable("PAGE_STR_PARAM2", param_str_param2);

        bundle.putInt("page_index", param_pager_index);
        bundle.putSerializable("page_from_stat", param_fromstat);

        bundle.putString("page_url", param_pageurl);
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstance) {
        // Inflated without attaching to container and kept in the inherited rootView.
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initData() {
        // Defaults are pageId -1 and pageIndex 1 when absent. getArguments must be set, as
        // newInstance does, or these calls throw NullPointerException.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");

        pageIndex = getArguments().getInt("page_index", 1);
        param1 = getArguments().getString("PAGE_STR_PARAM1");
        param2 = getArguments().getString("PAGE_STR_PARAM2");
        // For example, page_index 2 adds "3" to the route built from page_from_stat.
        fromStat = EventTracker
                .buildRoute(false, getArguments().getString("page_from_stat"), "" + (pageIndex + 1));

        pageUrl = getArguments().getString("page_url");

        // Glide shows the placeholder until pageUrl loads. img_brand_bac must already be bound
        // when this runs.
        Glide.with(getActivity()).load(pageUrl).placeholder(R.drawable.icon_brand_item_bac1).into
                (img_brand_bac);
        // isPrepared is set before loadData, because loadData returns early without it.
        isPrepared = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetSettingClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            LogUtil.log("BrandCategoryListFragment--onVisible--pageName-->" + pageName);
            // Refills the page fields from arguments while pageName is still null, that is, before
            // initData has stored them or when page_name was absent. fromStat and pageUrl are not
            // refilled here.
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");

                param1 = getArguments().getString("PAGE_STR_PARAM1");
                param2 = getArguments().getString("PAGE_STR_PARAM2");

                pageIndex = getArguments().getInt("page_index", 1);
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void loadData() {
        LogUtil.log("BrandCategoryListFragment-lazyLoad-isVisible-->" + isVisibleToUser);
        // Both flags must hold. A hidden page, or one whose initData has not run, waits for a
        // later call.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        try {
            // A non-null adapter means the list was already filled, so later calls do not reload
            // it. hostActivity must also be set before the presenter is started.
            if (recyclerList.getAdapter() == null) {
                if (null != hostActivity) {
                    presenter.init();
                    presenter.loadData(CategoryListPresenterImpl.LOAD_FIRST);
                }
            }
        } catch (Exception e) {
            LogUtil.error("BrandCategoryListFragment-lazyLoad-->" + e);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryListPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void onRefresh() {
        // A refresh goes straight to the presenter, with no visibility, prepared or adapter check.
        presenter.loadData(CategoryListPresenterImpl.LOAD_REFRESH);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle
            savedInstanceState) {
        // Binding happens after super.onCreateView returns the view, so the @Bind fields are null
        // until then.
        View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all eight view fields; getters such as getRecyclerView return null
        // afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getParam1() {
        return param1;
    }

    @Override
    public String getParam2() {
        return param2;
    }

    @Override
    public String getFromStat() {
        return fromStat;
    }

    @Override
    public ImageView getBacImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBrandRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

}
