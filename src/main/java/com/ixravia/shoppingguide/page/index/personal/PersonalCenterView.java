/*
 * Defines what the personal center presenter needs from its screen: the host activity, the
 * fragment, and each view it fills or shows and hides, grouped by page section.
 * IndexPersonalCenterFragment implements it by returning its bound view fields.
 */
package com.ixravia.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixravia.shoppingguide.ui.widget.MyGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Description: 个人中心 View层接口
 */

public interface PersonalCenterView {

    /**
     * The host activity for the presenter's own use.
     */
    Activity getHostActivity();

    /**
     * Exposes the fragment itself, as distinct from its host activity.
     */
    Fragment getFragment();

    ImageView getUserLogo();    // 头像

    TextView getLoginRegisterText();    // '登录'或'注册'文本

    /*
    签到父视图
     */
    RelativeLayout getSignBase();   // 签到父视图
    TextView getSignRemindText(); // 签到提示
    LinearLayout getSignInLayout();   // 签到
    LinearLayout getNotSignRemindLayout(); // 未签到提示父视图
    TextView getNotSignRemindText();    // 未签到提示文本

    /*
    积分信息父视图
     */
    LinearLayout getPointInfoLayout();
    /**
     * Point section: the rules row, point count, withdraw and store rows, and the two monthly
     * estimates.
     */
    LinearLayout getPointRulesLayout();
    TextView getPointNumText();
    LinearLayout getPointWithdrawLayout();
    LinearLayout getPointStoreLayout();
    TextView getEstimateLastMonthText();
    TextView getEstimateThisMonthText();

    /*
    商品状态信息父视图
     */
    LinearLayout getGoodsStatusLayout();
    LinearLayout getMyOrderLayout();
    LinearLayout getCollectLayout();
    LinearLayout getFootprintLayout();

    /*
    配置运营活动父视图
     */
    LinearLayout getConfigActBase();
    SuperDraweeView getConfigActImage();

    /**
     * Skeleton container, outside the sections below.
     */
    LinearLayout getSkeletonRoot();

    /*
    淘客工具父视图
     */
    LinearLayout getTkToolsBase();
    /**
     * Each grid section pairs a parent layout with its MyGridView.
     */
    MyGridView getTkToolsGrid();

    /*
    活动中心父视图
     */
    LinearLayout getActivityBase();
    MyGridView getActivityGrid();

    /*
    工具中心父视图
     */
    LinearLayout getToolsBase();
    MyGridView getToolsGrid();

}
