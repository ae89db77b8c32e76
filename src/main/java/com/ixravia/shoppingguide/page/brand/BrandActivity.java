/*
 * Hosts the brand screen: a title bar, a tab strip and a pager, plus loading and network-error
 * panels that the presenter receives through the BrandView getters. The @Bind fields are filled by
 * BrandActivity$$ViewBinder. onCreate looks up the pager and the float-button views itself and
 * keeps them in static fields, so the static showFloatBtn and hideFloatBtn can reach them without
 * an instance. initView inflates the tab layout, reads the title and asks the presenter to load.
 * onDestroy clears the statics only while they still belong to this screen.
 */
package com.ixravia.shoppingguide.page.brand;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.brand.presenter.BrandPresenter;
import com.ixravia.shoppingguide.page.brand.presenter.BrandPresenterImpl;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.ixravia.shoppingguide.util.net.NetSettingNavigator;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.ixravia.shoppingguide.util.layout.LayoutUtils;

public class BrandActivity extends BaseFgActivity implements BrandView {

    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;
    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private BrandPresenter presenter;
    /**
     * Public and static, so it is reachable without an instance. It is set in onCreate and cleared
     * in onDestroy only while it still points at this screen's pager.
     */
    public static HackyViewPager viewPager;
    private CustomTabLayout tabLayout;

    /**
     * Holds "Title" until initView replaces it with the intent extra, which is null if the caller
     * passed no intent_title.
     */
    private String title = "Title";

    /**
     * These float-button views are static so showFloatBtn and hideFloatBtn work without an
     * activity reference. They always refer to the brand screen whose onCreate ran last.
     */
    private static TextView textCurrentNum;
    private static TextView textTotalNum;
    private static LinearLayout layoutFloatNum;
    private static LinearLayout layoutToTop;
    private static RelativeLayout layoutFloatBtn;

    public void bindNetSettingClick() {
        // A tap on tvNetErrorGoNetSetting calls NetSettingNavigator.openNetSetting with this
        // activity.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingNavigator.openNetSetting(BrandActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its BrandView, which is how it reaches the loading
        // and error views, the tab layout and the pager.
        presenter = new BrandPresenterImpl(this);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups need the content view in place, so they come after super.onCreate.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        textCurrentNum = (TextView) findViewById(R.id.tv_float_btn_num_current);
        textTotalNum = (TextView) findViewById(R.id.tv_float_btn_num_total);
        layoutFloatNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        layoutToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        layoutFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);

        LayoutUtils.adjustTitleLayout(BrandActivity.this, llTitleBar, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Extend the top area by the status bar height
            int statusBarHeight = ScreenUtil.getStatusBarHeight();
            // The cast requires linear_brand_top_base to sit in a RelativeLayout; any other parent
            // type makes it throw ClassCastException.
            RelativeLayout.LayoutParams layoutParamsTitle = (RelativeLayout.LayoutParams) linear_brand_top_base.getLayoutParams();
            // The status bar height is added to the laid-out height. For example, a 48 px area
            // with a 24 px status bar becomes 72 px. Applying this a second time to the same
            // params would add the height again.
            layoutParamsTitle.height += statusBarHeight;
            linear_brand_top_base.setLayoutParams(layoutParamsTitle);

            RelativeLayout.LayoutParams layoutParamsTopBar = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            layoutParamsTopBar.height += statusBarHeight;
            img_top_bar.setLayoutParams(layoutParamsTopBar);
        }
    }

    @Override
    protected void initListener() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The view is inflated with tab as parent for its layout params but not attached, so
        // addView attaches it explicitly. The tab layout is then found inside it.
        tab.addView(LayoutInflater.from(BrandActivity.this).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSize(15.0F, 15.0F);

        // intent is inherited rather than declared here.
        title = intent.getStringExtra("intent_title");

        // This runs after tabLayout is assigned, so a presenter calling getTabLayout while loading
        // gets the inflated tab rather than null.
        presenter.loadData();

        // This activity is the click listener; onClick closes the screen for the back area.
        linear_left_back.setOnClickListener(this);
        bindNetSettingClick();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the page under an empty name.
        StatisticsUtil.recordPage(getApplicationContext(), "");

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the static views go with this screen, unless another brand screen has set its own since
        if (viewPager == findViewById(R.id.viewpager)) {
            viewPager = null;
            // All five statics are cleared together, and onCreate sets them together. That is why
            // showFloatBtn's null check on layoutFloatBtn alone is enough before it uses the
            // others.
            textCurrentNum = textTotalNum = null;
            layoutFloatNum = layoutToTop = null;
            layoutFloatBtn = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; any other view routed here is ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseFgActivity getBaseActivity() {
        return this;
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
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        // Returns the static pager. After another brand screen's onCreate, this is that screen's
        // pager rather than this one's.
        return viewPager;
    }

    @Override
    public TextView getTitleView() {
        return tv_title;
    }

    @Override
    public ImageView getTopBarImage() {
        return img_top_bar;
    }

    /** The shown list's float button: "current/total" while it scrolls, else "顶部"; a tap scrolls it to the top. */
    public static void showFloatBtn(final RecyclerView list, int current, int total, boolean scrolling) {
        // Does nothing before any brand screen's onCreate, or after onDestroy has cleared the
        // statics.
        if (layoutFloatBtn == null) {
            return;
        }
        // The button shows only when the first visible item is past position 0. For example, first
        // visible 3 shows it, while 0 or -1 (an empty list) hides it, whatever the scroll state.
        // The cast requires list to use a LinearLayoutManager or a subclass of it.
        boolean scrolledAway = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0;
        layoutFloatBtn.setVisibility(scrolledAway ? View.VISIBLE : View.GONE);
        // The counts are shown as given, for example current 12 and total 80, with no check that
        // current stays within total.
        textCurrentNum.setText(String.valueOf(current));
        textTotalNum.setText(String.valueOf(total));
        // Exactly one of the two inner layouts is visible: the counts while scrolling, the to-top
        // layout once scrolling stops.
        layoutFloatNum.setVisibility(scrolling ? View.VISIBLE : View.GONE);
        layoutToTop.setVisibility(scrolling ? View.GONE : View.VISIBLE);
        // Each call replaces the previous listener, so a tap scrolls the list from the latest
        // call, which the lambda keeps referenced. After scrolling, the button is hidden.
        layoutFloatBtn.setOnClickListener(v -> {
            list.scrollToPosition(0);
            layoutFloatBtn.setVisibility(View.GONE);
        });
    }

    public static void hideFloatBtn() {
        // Null-checked like showFloatBtn, so it is harmless after the screen is gone.
        if (layoutFloatBtn != null) {
            layoutFloatBtn.setVisibility(View.GONE);
        }
    }
}
