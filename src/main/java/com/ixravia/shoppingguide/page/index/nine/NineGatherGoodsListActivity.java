/*
 * Shows a titled goods list with pull-to-refresh, a float button and loading and error panels, and
 * GatherPresenterImpl drives it through the GatherGoodsListView getters. The title and page tag
 * come from the "intent_title" and "intent_tag" intent extras. initData starts the first load only
 * while the recycler has no adapter, and a swipe-down in the refresh layout requests a refresh
 * load. The back area finishes the activity, and the error panel's settings text opens the network
 * settings.
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.nine.presenter.GatherPresenter;
import com.ixravia.shoppingguide.page.index.nine.presenter.GatherPresenterImpl;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;
import com.ixravia.shoppingguide.util.layout.LayoutUtils;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;

public class NineGatherGoodsListActivity extends BaseActivity implements OnRefreshListener, GatherGoodsListView {

    private GatherPresenter presenter;
    @Bind(R.id.tv_goods_list_title)
    TextView         tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout     linearLeftBack;
    @Bind(R.id.swipe_target)
    RecyclerView     recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.relative_float_btn)
    RelativeLayout      relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout        linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView            tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView            tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout        linearFloatBtnToTop;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout        linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView            tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button              btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout        linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView            tvLoadingMessage;
    @Bind(R.id.ll_title_bar)
    LinearLayout        ll_title_bar;
    /**
     * The default is replaced in initView by the "intent_title" extra. If that extra is missing,
     * the title becomes null and the title view shows nothing.
     */
    private String title = "Title";

    public void initNetErrorListener() {
        // Clicking the settings text opens the network settings with this activity as the context.
        // It needs the bound view, so initView calls it after binding.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(NineGatherGoodsListActivity.this);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new GatherPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void parseIntentExtras() {
        // The tag is prefixed with an underscore, so "abc" gives "_abc" and a missing extra gives
        // "_null" through string concatenation.
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initData() {
        // A null adapter means nothing is loaded yet. presenter.init runs before the first load
        // request, and both are skipped once an adapter is set.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            presenter.loadData(GatherPresenterImpl.LOAD_FIRST);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself is the click listener, and its onClick below handles only the back
        // area.
        linearLeftBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        initNetErrorListener();
        LayoutUtils.adjustTitleLayout(NineGatherGoodsListActivity.this,ll_title_bar,true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public RecyclerView getGoodsRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return linearFloatBtnToTop;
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
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public void onRefresh() {
        presenter.loadData(GatherPresenterImpl.LOAD_REFRESH);
    }

}
