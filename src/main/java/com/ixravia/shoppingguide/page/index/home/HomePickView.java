/*
 * Lists the views a home pick page hands its presenter, including the home tab's float button and
 * title views that the page shares. HomePickPresenter reads the host activity, the goods list, the
 * swipe layout, the category pop-up state and the float button views. It does not read the banner,
 * title or fixation views.
 */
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
 * The home's pick page, as HomePickPresenter sees it, with the home tab's views that the page
 * shares.
 */
public interface HomePickView {

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getBannerBackground();

    View getNorBackground();

    View getPickFixationBase1();

    View getPickFixationBase2();

    View getPickBackground();

    View getPickRecyclerView();

    View getSnapTopLine();

    View getSnapBottomLine();

    /**
     * The list the pick goods adapter is attached to; its scrolling drives the float button.
     */
    RecyclerView getRecyclerView();

    /**
     * Its refresh indicator is stopped after every load, whether it succeeded or failed.
     */
    SwipeToLoadLayout getSwipeLayout();

    /** True while the home's category pop-up is open. */
    boolean isCategoryOpen();

    /**
     * Made visible on position updates only while the category pop-up is closed.
     */
    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopLayout();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    StaggeredGridLayoutManager getPickLayoutManager();
}
