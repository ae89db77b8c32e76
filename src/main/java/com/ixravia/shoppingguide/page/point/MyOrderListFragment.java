/*
 * Shows one tab of the order list. newInstance packs the tab bean, index and origin into
 * arguments, inflateContentView unpacks them, and initViews sets up a vertical list and triggers
 * the first load. Loading goes through MyOrderListPresenterImpl, with LOAD_FIRST from loadData and
 * LOAD_REFRESH from a pull-to-refresh. The presenter reads the views and tab data back through the
 * MyOrderListView getters. loadData starts a load only when the fragment is visible, prepared,
 * attached to an activity, and its list still has no adapter.
 */
package com.ixravia.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixravia.shoppingguide.page.point.bean.OrderTabBean;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderListPresenter;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderListPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, MyOrderListView {

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created in initViews and exposed through getLayoutManager; it is null before that.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Non-null default, replaced from the arguments in inflateContentView.
     */
    private OrderTabBean orderTab = new OrderTabBean();
    /**
     * tabName, pageIndex and pageFrom are read from the arguments in inflateContentView, or in
     * onVisible if tabName is still null at that point.
     */
    private String tabName;
    private int pageIndex;
    private String pageFrom;
    /**
     * Created in initPresenter. loadData and onRefresh call it without a null check.
     */
    private MyOrderListPresenter presenter;

    /**
     * 当前是否显示，0：不显示，1：显示
     */
    public static int visibleState = 0;

    /**
     * Stores the arguments under keys that inflateContentView and onVisible read back. page_index goes
     * in through putSerializable as a boxed Integer, and getInt still reads it back. orderTab must
     * be non-null, because readers call getTabName on it directly.
     */
    public static MyOrderListFragment newInstance(OrderTabBean orderTab, int pageIndex, String pageFrom) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", orderTab);
        args.putSerializable("page_index", pageIndex);
        args.putString("page_from", pageFrom);
        MyOrderListFragment fragment = new MyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int loadState = 0;

    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳网络设置界面
                NetSettingNavigator.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view goes into rootView, a field inherited from the base fragment. attachToRoot is
        // false, so the container does not receive the view here.
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container,
                false);
        // getArguments must be non-null, so the fragment has to be created through newInstance. If
        // page_obj is absent, the cast gives null and the next line throws on getTabName.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        // getInt reads back the Integer that newInstance stored with putSerializable. An absent
        // key gives 0.
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    protected void initViews() {
        // Fixed size lets the recycler skip re-measuring itself when only its items change.
        recyclerOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        // The decoration is built with the application context rather than the activity, so it
        // holds no reference to the activity.
        recyclerOrderList.addItemDecoration(new

                SpaceItemDecoration(getActivity().getApplicationContext(), 10026,
                0));

        // isPrepared must be set before loadData, which skips loading while it is false.
        isPrepared = true;
        loadData();
        // The refresh listener is attached after the first load request. Until this line runs, a
        // pull does not reach onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        initNetErrorClick();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // A null tabName marks that inflateContentView has not yet read the arguments, so they are
        // read here. When the fields are already set, nothing is reread.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    /**
     * fragment第一次可见
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void loadData() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // Every condition must hold: visible to the user, views prepared, recycler bound, no
        // adapter yet, and still attached to an activity. For example, a tab shown before
        // initViews runs finds isPrepared false and loads nothing; initViews then calls loadData
        // again. Once the recycler has an adapter, later calls skip loading.
        if (isVisibleToUser && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter()
                == null && getActivity() != null) {
            // init runs only before the first-load request. onRefresh calls loadOrderList without
            // it.
            presenter.init();
            presenter.loadOrderList(MyOrderListPresenterImpl.LOAD_FIRST);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MyOrderListPresenterImpl(this);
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

    /**
     * Returns hostActivity, a field of the base fragment, not getActivity().
     */
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }

    @Override
    public OrderTabBean getOrderTab() {
        return orderTab;
    }

    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }


    @Override
    public void onRefresh() {
        // Unlike loadData, this makes no visibility, preparation or adapter checks and does not
        // call presenter.init.
        presenter.loadOrderList(MyOrderListPresenterImpl.LOAD_REFRESH);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, so that view's children are where each
        // id is looked up.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base call nulls the view fields. Code reached after this must not
        // touch them until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // visibleState is static, so one value is shared by every instance of this fragment.
        // Whichever instance resumed or paused last decides it.
        visibleState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }
}
