/*
 * Lists the views the home tab hands IndexHomePresenter: the top bar's search, sign and message
 * views, the strategy entry, the tab pager and tab layout, the category grid, the net-error layout
 * and the float ad.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.MyGridView;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The home tab, as IndexHomePresenter sees it. */
public interface IndexHomeView {

    TextView getSearchRecommend();

    /**
     * Not read by IndexHomePresenter.
     */
    RelativeLayout getSignBase();

    LinearLayout getNotSignBase();

    LinearLayout getSignLayout();

    View getPlaceholder();

    View getMsgPoint();

    LinearLayout getStrategyLayout();

    LinearLayout getStrategyBtn();

    Activity getHostActivity();

    /**
     * Its child fragment manager holds the home tab's pages.
     */
    Fragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    MyGridView getCategoryGrid();

    /**
     * Holds the button that retries the config load.
     */
    LinearLayout getErrorReloadLayout();

    /**
     * Shown only when the config has a float ad and the user has not closed it.
     */
    LinearLayout getFloatBase();

    LinearLayout getFloatCloseLayout();

    SuperDraweeView getFloatContent();
}
