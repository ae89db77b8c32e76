/*
 * The contract between a brand category page and its presenter. The String and int getters report
 * what the page was opened with: id, name, two list parameters, source and URL. The view getters
 * hand over what the presenter fills, from the background picture and brand list to the
 * pull-to-refresh layout and the error state with its reload button.
 */
package com.ixravia.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** A brand category's page: what it was opened with and the views its presenter fills. */
public interface CategoryListView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageId();

    String getPageName();

    String getParam1();

    String getParam2();

    String getFromStat();

    ImageView getBacImage();

    RecyclerView getBrandRecycler();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    String getPageUrl();

    FrameLayout getRootLayout();
}
