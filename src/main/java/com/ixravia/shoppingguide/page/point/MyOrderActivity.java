/*
 * Hosts the my-orders screen. It holds the bound title bar, notice bar, tab indicator, view pager
 * and network-error views, and hands them to a MyOrderActivityPresenterImpl through the
 * MyOrderView getters. The base activity's hooks drive setup: getLayoutId picks the layout,
 * initPresenter creates the presenter, and initView sets the title, wires clicks and asks the
 * presenter to build the page. The presenter and the bound views are shared between these hooks,
 * so both must exist before initView runs.
 */
package com.ixravia.shoppingguide.page.point;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderActivityPresenter;
import com.ixravia.shoppingguide.page.point.presenter.MyOrderActivityPresenterImpl;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.util.layout.LayoutUtils;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity extends BaseFgActivity implements MyOrderView {
    /**
     * These fields are filled by MyOrderActivity$$ViewBinder.bind and nulled by its unbind, so
     * they are only valid in between. They stay package-visible so the binder can assign them.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_right_btn)
    LinearLayout linear_right_btn;
    @Bind(R.id.linear_right_holder)
    LinearLayout linear_right_holder;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;

    @Bind(R.id.linear_point_order_remind)
    LinearLayout linear_point_order_remind;
    @Bind(R.id.mtv_point_order_remind)
    MarqueeTextView mtv_point_order_remind;
    @Bind(R.id.linear_point_order_remind_close)
    LinearLayout linear_point_order_remind_close;

    @Bind(R.id.magic_indicator_my_order)
    MagicIndicator magic_indicator_my_order;
    @Bind(R.id.linear_point_order_qs)
    LinearLayout linear_point_order_qs;
    @Bind(R.id.viewpager_my_order)
    HackyViewPager viewpager_my_order;

    @Bind(R.id.layout_title_my_order)
    LinearLayout layout_title_my_order;

    // 网络异常处理↓
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    // 网络异常处理↑

    private String title = "Title";

    /**
     * Created in initPresenter and null until then. initView calls presenter.initOrderPage without
     * a check, so it depends on that hook running first.
     */
    private MyOrderActivityPresenter presenter;

    /**
     * Only the go-to-settings text gets a listener in this class. btnErrorReload is handed out
     * through getReloadButton, and no listener is set on it here.
     */
    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳网络设置界面
                NetSettingNavigator.openNetSetting(MyOrderActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout returned here must contain every id the binder requires, or bind fails for
        // the first missing one.
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
        presenter = new MyOrderActivityPresenterImpl(this);
    }

    // 关闭当前Activity
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Replaces the "Title" placeholder held in the field before the text is put on the title
        // view.
        title = "我的订单";
        tv_top_title.setText(title);
        // Passing this routes the back button's clicks to onClick below, where its id closes the
        // activity.
        linear_left_back.setOnClickListener(this);
        initNetErrorClick();

        // 我的订单初始化加载
        presenter.initOrderPage();

        LayoutUtils.adjustTitleLayout(this, layout_title_my_order, false);
    }

    /**
     * Left empty; loading for this screen starts in initView through presenter.initOrderPage
     * instead.
     */
    @Override
    protected void initData() {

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

    /**
     * Only linear_left_back is registered with this listener in this class. Any other id falls to
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * The getters from here down give the presenter the activity and its bound views. Each one
     * returns its field as is, so it yields null outside the bind-unbind window.
     */
    @Override
    public BaseFgActivity getBaseActivity() {
        return this;
    }

    @Override
    public FragmentManager getOrderFragmentManager() {
        // Returns the support-library manager, matching the android.support.v4 FragmentManager
        // type the interface declares, not the platform one.
        return getSupportFragmentManager();
    }

    @Override
    public LinearLayout getRightButton() {
        return linear_right_btn;
    }

    @Override
    public LinearLayout getRightHolder() {
        return linear_right_holder;
    }

    @Override
    public LinearLayout getRemindLayout() {
        return linear_point_order_remind;
    }

    @Override
    public MarqueeTextView getRemindTextView() {
        return mtv_point_order_remind;
    }

    @Override
    public LinearLayout getRemindCloseLayout() {
        return linear_point_order_remind_close;
    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magic_indicator_my_order;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager_my_order;
    }

    @Override
    public LinearLayout getOrderQsLayout() {
        return linear_point_order_qs;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }
}
