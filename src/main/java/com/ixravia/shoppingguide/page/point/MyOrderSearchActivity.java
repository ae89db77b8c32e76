/*
 * A screen for looking up an order by its order number, with a title bar, a back button, a search
 * box and button, and loading and network-error panels. The activity holds and wires up only these
 * views. A SearchPresenter, created in initPresenter, reads them back through the SearchView
 * getters, and initView calls its init after the title bar and the network-settings link are set
 * up. onClick handles only the back button, which closes the page.
 */
package com.ixravia.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.point.presenter.SearchPresenter;
import com.ixravia.shoppingguide.page.point.presenter.SearchPresenterContract;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;
import com.ixravia.shoppingguide.ui.widget.CleanableEditText;
import com.ixravia.shoppingguide.util.layout.LayoutUtils;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;

public class MyOrderSearchActivity extends BaseActivity implements SearchView {
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;
    @Bind(R.id.custom_dialog_progress_message)
    TextView custom_dialog_progress_message;
    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edt_order_search_order_no;
    @Bind(R.id.linear_order_search_do_search)
    LinearLayout linear_order_search_do_search;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.layout_title_order_search)
    LinearLayout layout_title;

    /**
     * Created in initPresenter and first used by initView.
     */
    private SearchPresenterContract presenter;

    public void bindNetSettingListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(MyOrderSearchActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search;
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this);
    }

    /**
     * finish() ends this activity, and onClick calls this when the back button is tapped.
     */
    public void closePage() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * Set to the real title in initView, so "Title" never shows.
     */
    private String pageTitle = "Title";

    @Override
    public void initView(Bundle savedInstanceState) {
        pageTitle = "订单查询";
        //设置标题
        tv_top_title.setText(pageTitle);
        // Hides the divider under the title bar on this screen.
        view_title_cut_line.setVisibility(View.GONE);

        // The activity itself is the listener, so taps reach the onClick override below.
        linear_left_back.setOnClickListener(this);

        LayoutUtils.adjustTitleLayout(this, layout_title, false);

        bindNetSettingListener();

        // Called last, once the title, back button and settings link are wired. presenter must
        // already exist from initPresenter.
        presenter.init();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case, so a click on any other view does nothing here.
        switch (v.getId()) {
            //点击返回上一个页面
            case R.id.linear_left_back:
                closePage();
                break;
        }
    }

    @Override
    public BaseActivity getHostActivity() {
        // The presenter gets this activity itself as its host.
        return this;
    }

    @Override
    public CleanableEditText getSearchEditText() {
        // The presenter reads the order number from this box.
        return edt_order_search_order_no;
    }

    @Override
    public LinearLayout getSearchLayout() {
        return linear_order_search_do_search;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public TextView getProgressMessageView() {
        // Handed to the presenter, which updates it as the loading message.
        return custom_dialog_progress_message;
    }
}
