/*
 * Contract between one tab page of my orders and the presenter that fills it: the host activity,
 * the tab's OrderTabBean and name, a getPageFrom string, the list with its layout manager and
 * swipe-to-load layout, and the loading and error-reload views.
 */
package com.ixravia.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.page.point.bean.OrderTabBean;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** One tab's page of my orders: its tab and the views its presenter fills. */
public interface MyOrderListView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    OrderTabBean getOrderTab();

    String getTabName();

    String getPageFrom();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorReloadLayout();

    Button getReloadButton();
}
