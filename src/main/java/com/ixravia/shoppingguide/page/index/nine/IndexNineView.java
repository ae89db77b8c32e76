/*
 * Views that IndexNinePresenter fills: the navigation grid, the category tab layout and pager, the
 * swipe layout whose refreshing flag it clears, and the loading and net-error layouts.
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The 9.9 tab, as IndexNinePresenter sees it. */
public interface IndexNineView {

    Activity getHostActivity();

    /**
     * Supplies the fragment manager for the category pager's adapter.
     */
    FragmentManager getSafeFragmentManager();

    RecyclerView getNavigationList();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    SwipeToLoadLayout getSwipeLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getLoadingLayout();

    /**
     * A null adapter on this pager is how IndexNinePresenter knows the category tabs are not built
     * yet.
     */
    ViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
