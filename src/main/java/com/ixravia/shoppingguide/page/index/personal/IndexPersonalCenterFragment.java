/*
 * Shows the personal center page. It inflates the layout, stretches two top backgrounds to the
 * full screen height, and fades the top background and title bar as the page scrolls. Views are
 * bound into fields when the view is created and cleared when it is destroyed. The
 * PersonalCenterView getters hand those views to PersonalCenterPresenterImpl one at a time.
 * initPresenter creates the presenter, and initViews starts it and marks the page prepared; after
 * that, each onVisible asks it to refresh user info and page data, and a click on the setting row
 * opens the settings screen.
 */
package com.ixravia.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.personal.presenter.PersonalCenterPresenter;
import com.ixravia.shoppingguide.page.index.personal.presenter.PersonalCenterPresenterImpl;
import com.ixravia.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.ixravia.shoppingguide.ui.widget.MyGridView;
import com.ixravia.shoppingguide.ui.widget.NotifyingScrollView;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.ixravia.shoppingguide.util.HeaderAlphaHelper;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Description: 个人中心Fragment
 */
public class IndexPersonalCenterFragment extends BaseChildFragment implements View.OnClickListener, PersonalCenterView {

    /**
     * Returns true for every key code except back; the event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Bind(R.id.linear_personal_title_base)   // 个人中心标题栏背景
    LinearLayout    linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)   // 设置按钮
    LinearLayout    linear_personal_to_setting;
    @Bind(R.id.scroll_personal)  // 滑动容器
    NotifyingScrollView scrollPersonal;
    @Bind(R.id.img_personal_user_logo)   // 头像
    ImageView       img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register) // 登录或注册
    TextView        tv_personal_login_register;
    @Bind(R.id.relative_sign_base)     // 签到父视图
    RelativeLayout  relative_sign_base;
    @Bind(R.id.linear_personal_sign_in)    // 签到
    LinearLayout    linear_personal_sign_in;
    @Bind(R.id.tv_sign_remind)  // 签到提示
    TextView        tv_sign_remind;
    @Bind(R.id.linear_not_sign_remind) // 未签到提示
    LinearLayout    linear_not_sign_remind;
    @Bind(R.id.tv_not_sign_remind)  // 未签到提示
    TextView        tv_not_sign_remind;
    @Bind(R.id.linear_personal_point_info)  // 积分信息父视图
    LinearLayout    linear_personal_point_info;
    @Bind(R.id.linear_personal_module_point_info_rules)     // 积分规则
    LinearLayout    linear_personal_module_point_info_rules;
    @Bind(R.id.tv_personal_module_point_info_num)   // 积分数量
    TextView        tv_personal_module_point_info_num;
    @Bind(R.id.linear_personal_module_point_info_withdraw)  // 积分提现
    LinearLayout    linear_personal_module_point_info_withdraw;
    @Bind(R.id.linear_personal_module_point_info_store) // 积分商城
    LinearLayout    linear_personal_module_point_info_store;
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)   // 本月预估积分
    TextView        tv_personal_module_point_info_estimate_this_month;
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)   // 上月预估积分
    TextView        tv_personal_module_point_info_estimate_last_month;
    @Bind(R.id.linear_personal_goods_status)    // 商品状态
    LinearLayout    linear_personal_goods_status;
    @Bind(R.id.linear_to_my_order)  // 我的订单
    LinearLayout    linear_to_my_order;
    @Bind(R.id.linear_to_collect)   // 我的收藏
    LinearLayout    linear_to_collect;
    @Bind(R.id.linear_to_footprint) // 我的足迹
    LinearLayout    linear_to_footprint;
    @Bind(R.id.linear_personal_center_config_act_base)  // 配置运营活动父视图
    LinearLayout    linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)      // 配置活动图
    SuperDraweeView img_personal_center_config_act;
    @Bind(R.id.skeleton_root)   // 骨架容器
    LinearLayout    skeleton_root;
    @Bind(R.id.linear_personal_center_tk_tools_base)    // 淘客工具父视图
    LinearLayout    linear_personal_center_tk_tools_base;
    @Bind(R.id.grid_personal_center_tk_tools)   // 淘客工具GridView
    MyGridView      grid_personal_center_tk_tools;
    @Bind(R.id.linear_personal_center_activity_base)    // 活动中心父视图
    LinearLayout    linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)   // 活动中心GridView
    MyGridView      grid_personal_center_activity;
    @Bind(R.id.linear_personal_center_tools_base)   // 工具中心父视图
    LinearLayout    linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)  // 工具中心GridView
    MyGridView      grid_personal_center_tools;


    //改变高度的顶部view
    View topBase;
    /**
     * Second top background; it gets the same height as topBase in setTopBaseHeight.
     */
    View topBaseSecondary;
    /**
     * Set in initPresenter with this fragment as its view. initViews dereferences it without a
     * null check, while onVisible checks for null.
     */
    private PersonalCenterPresenter presenter;

    /**
     * Stores the tag under the key "tag" in the arguments bundle, so it survives the fragment
     * being recreated from saved state.
     */
    public static IndexPersonalCenterFragment newInstance(String tag){
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigns the inherited rootView. The two top views are looked up here, before any binding, so
     * setTopBaseHeight can size them straight after inflation.
     */
    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);
        //判断手机屏幕的高度
        int screenHeight = ScreenUtil.getScreenHeight();
        topBase = rootView.findViewById(R.id.index_personal_top_base);
        topBaseSecondary = rootView.findViewById(R.id.index_personal_top_base1);
        setTopBaseHeight(screenHeight);
    }

    /**
     * One LayoutParams object is given to both views, so both get full width and the passed
     * height. For example, a screen height of 1920 makes both backgrounds 1920 pixels tall.
     */
    private void setTopBaseHeight(int height) {
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = height;
        topBase.setLayoutParams(linearParams);
        topBaseSecondary.setLayoutParams(linearParams);
    }

    /**
     * Order matters here. The presenter must already exist from initPresenter. isPrepared is set
     * before loadData because loadData and onVisible do nothing until it is true.
     */
    @Override
    protected void initViews() {
        linear_personal_to_setting.setOnClickListener(this);
        presenter.init();
        bindScrollListener();
        isPrepared = true;
        loadData();
    }

    private void bindScrollListener() {
        // t and oldt are the new and previous vertical scroll offsets. Passing them for both views
        // fades the background and the title bar together on every scroll step.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                HeaderAlphaHelper.updateAlpha(getContext(), t, oldt, topBase);
                HeaderAlphaHelper.updateAlpha(getContext(), t, oldt, linear_personal_title_base);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new PersonalCenterPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * Refreshes only after initViews has set isPrepared. Visibility changes that come before the
     * views are ready therefore reach neither the presenter nor the page statistics.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isPrepared) {
            if (presenter != null) {
                presenter.refreshUserInfo();
                presenter.refreshPageData();
            }
            StatisticsUtil.recordPage(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void loadData() {
        // Runs its body only when the fragment is both visible to the user and prepared.
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the view the base class returns. Until bind runs, every @Bind field is
        // null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound field is null again, so the view getters below return null
        // until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the setting row is registered with this listener here; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:   // 打开设置
                openUserSetting();
                break;
        }
    }

    private void openUserSetting() {
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Returns the inherited activity field, not getActivity().
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * These getters give the presenter direct access to the bound views; each returns whatever
     * ButterKnife last assigned, or null after onDestroyView.
     */
    @Override
    public ImageView getUserLogo() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBase() {
        return relative_sign_base;
    }

    @Override
    public TextView getSignRemindText() {
        return tv_sign_remind;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getNotSignRemindText() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointNumText() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getPointWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getEstimateLastMonthText() {
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public TextView getEstimateThisMonthText() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActBase() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImage() {
        return img_personal_center_config_act;
    }

    @Override
    public LinearLayout getSkeletonRoot() {
        return skeleton_root;
    }

    @Override
    public LinearLayout getTkToolsBase() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityBase() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsBase() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }
}
