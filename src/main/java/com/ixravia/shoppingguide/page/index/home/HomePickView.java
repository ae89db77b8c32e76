package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * The home's pick page, as HomePickPresenter sees it. The IndexHome getters are the home tab's
 * views the page shares: Linear1 the float ad, Relative the float button, Linear2 its
 * "current/total", Title1 and Title2 those numbers, Linear3 its "to top".
 */
public interface HomePickView {

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getIndexHomeTab1();

    View getIndexHomeTab2();

    View getIndexHomeTab3();

    View getIndexHomeTab4();

    View getPickBackground();

    View getPickRecyclerView();

    View getIndexHomeTab5();

    View getIndexHomeTab6();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    /** True while the home's category pop-up is open. */
    boolean isIndexHomeFlagSet();

    LinearLayout getIndexHomeLinear1();

    RelativeLayout getIndexHomeRelative();

    LinearLayout getIndexHomeLinear2();

    TextView getIndexHomeTitle1();

    TextView getIndexHomeTitle2();

    LinearLayout getIndexHomeLinear3();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    StaggeredGridLayoutManager getPickLayoutManager();
}
