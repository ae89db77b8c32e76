/*
 * Shows one tab of the user's order list in a pull-to-refresh RecyclerView, with a loading panel
 * and a network-error panel, while a MyOrderListPresenterImpl does the fetching. newInstance
 * stores the tab bean, page index and source name in the arguments, and inflateContentView reads
 * them back. Each MyOrderListView getter then hands a view or one of those values to the
 * presenter. initViews sets up the list and asks loadData for the first load, which starts only
 * when the page is visible, prepared and has no adapter yet. A swipe calls onRefresh for a refresh
 * load. The static visibleState is shared by every instance.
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
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.point.bean.OrderTabBean;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderListPresenter;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderListPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListLocalFragment extends BaseFragment
        implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, MyOrderListView {
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    // 1 while resumed, 0 while paused
    public static int visibleState = 0;
    /**
     * Created in initViews, so getLayoutManager returns null until then.
     */
    private LinearLayoutManager layoutManager;
    /**
     * A placeholder bean that inflateContentView or onVisible replaces with the one passed to
     * newInstance.
     */
    private OrderTabBean orderTab = new OrderTabBean();
    private int pageCount = 0;

    /**
     * Arguments go into a Bundle so they survive fragment recreation. The keys must match the
     * reads in inflateContentView and onVisible. pageIndex is boxed to an Integer here, which getInt
     * reads back.
     */
    public static MyOrderListLocalFragment newInstance(OrderTabBean orderTab, int pageIndex, String bottomTabName) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", orderTab);
        args.putSerializable("page_index", pageIndex);
        args.putString("page_from", bottomTabName);
        MyOrderListLocalFragment fragment = new MyOrderListLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only in initPresenter.
     */
    private MyOrderListPresenter presenter;
    /**
     * Stays null until the arguments are read, and onVisible uses that null to tell whether they
     * still need reading.
     */
    private String tabName;
    private int pageIndex;
    private String pageFrom;

    /**
     * tvNetErrorGoNetSetting must already be bound, which is why initViews calls this after the
     * views exist.
     */
    public void bindNetSettingListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read at click time, so the settings screen opens from whatever
                // activity hosts the fragment then.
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
        // attachToRoot is false, so the layout is only created here, not added to container.
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        // Needs the arguments set by newInstance. A fragment made with the bare constructor has
        // null arguments, and this line throws.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    @Override
    protected void initViews() {
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // measuring itself again on each update.
        recyclerOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10026, 0));

        // This flag must be set before loadData, which returns without loading while it is false.
        isPrepared = true;
        loadData();

        // The refresh listener is set only after the first load was requested, so a swipe cannot
        // reach the presenter earlier.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        bindNetSettingListener();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Covers onVisible running while the arguments are still unread, with the same four reads
        // as inflateContentView.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void loadData() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // All four must hold. Once the recycler has an adapter, later calls return without
        // loading, and after onDestroyView the null recycler also blocks a load.
        if (isVisibleToUser && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter() == null) {
            if (getActivity() != null) {
                // init runs before every LOAD_FIRST request, and onRefresh skips it.
                presenter.init();
                presenter.loadOrderList(MyOrderListPresenterImpl.LOAD_FIRST);
            } else {
                return;
            }
        }
    }

    @Override
    public void initPresenter() {
        // loadData and onRefresh use presenter without a null check, so this must run before
        // initViews.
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

    @Override
    public Activity getHostActivity() {
        // hostActivity is inherited from BaseFragment, so this returns whatever that base class
        // set.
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
        // Pull-to-refresh passes a different code than the first load in loadData.
        presenter.loadOrderList(MyOrderListPresenterImpl.LOAD_REFRESH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this bind runs against the view from
        // super.onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, recyclerOrderList is null, which makes loadData skip loading.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static, so this records the last pause or resume of any instance. For example, if page A
        // resumes (1) and page B then pauses, the value is 0 while A is still resumed.
        visibleState = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same shared field as in onPause, so the last instance to resume sets it to 1 for all
        // instances.
        visibleState = 1;
    }

}
