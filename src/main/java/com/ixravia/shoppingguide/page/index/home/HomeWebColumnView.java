/*
 * Lists what a home web column page hands HomeWebColumnPresenter: the host, the web view, the
 * column's url, and the swipe, loading and error layouts.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ixravia.shoppingguide.page.index.home.view.ExtendedWebView;

/** A home web column page, as HomeWebColumnPresenter sees it. */
public interface HomeWebColumnView {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    ExtendedWebView getWebView();

    /** The column's url: a path on the API server, or a whole http(s) url. */
    String getPageParam();

    /**
     * Shown for a load unless a pull-to-refresh is running, and hidden when the page finishes.
     */
    LinearLayout getLoadingLayout();

    /**
     * Shown on a load error and hidden again at the start of the next load.
     */
    LinearLayout getErrorLayout();

    Button getReloadButton();
}
