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
 * A home category page, as HomeCategoryPresenterImpl sees it. Of the home tab's views: the banner
 * layout is the float ad, the sticky layout the float button, the category tab layout its
 * "current/total", title and subtitle those numbers, the filter layout its "to top".
 */
public interface HomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    /** The route to this page, which the goods it opens carry. */
    String getStatParam();

    View getHeaderView();

    View getFooterView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    LinearLayout getBannerLayout();

    RelativeLayout getStickyLayout();

    LinearLayout getCategoryTabLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getFilterLayout();

    LinearLayout getNetErrorView();

    GoodsListOrderByView getOrderView();

    Button getErrorButton();

    FrameLayout getContentView();
}
