/*
 * Lists the views and values a home category page hands HomeCategoryPresenterImpl: the list and
 * its layout manager, the category id and route for requests and goods, the sort view, the swipe
 * layout and the error views, plus the home tab's float button views that the page shares.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.ui.widget.GoodsListOrderByView;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * A home category page, as HomeCategoryPresenterImpl sees it, with the home tab's float ad and
 * float button that the page shares.
 */
public interface HomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    /** The route to this page, which the goods it opens carry. */
    String getStatParam();

    View getSnapTopLine();

    View getSnapBottomLine();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    /**
     * Made visible on every position update of the list.
     */
    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopLayout();

    /**
     * Shown only when a first page fails to load; a failed later page leaves the list as it is.
     */
    LinearLayout getNetErrorView();

    /**
     * Its current order is sent with every page request, and a change of order reloads from the
     * first page.
     */
    GoodsListOrderByView getOrderView();

    Button getErrorButton();

    /**
     * Hidden together with the error view being shown, and shown again after any successful load.
     */
    FrameLayout getContentView();
}
