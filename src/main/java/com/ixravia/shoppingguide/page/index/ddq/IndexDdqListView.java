/*
 * Contract that a rush-buy round list page fulfils so its presenter can reach the page's recycler
 * list, swipe-to-load container, layout manager, round data and the empty, error and loading
 * layouts. It also exposes the floating-button, coordinator and app bar views, which the list
 * fragment takes from the enclosing page's static fields.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.model.RushBuyRoundBean;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqListView {

    BetterRecyclerView getRecyclerView();

    Activity getHostActivity();

    RushBuyRoundBean getRushBuyRound();

    /**
     * The list fragment returns null from this getter and the two that follow.
     */
    String getFirstText();

    String getSecondText();

    String getThirdText();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    LinearLayout getToTopLayout();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
