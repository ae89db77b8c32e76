/*
 * Contract the rush-buy host page fulfils for its presenter: the host activity, the child fragment
 * manager, the tab background and recycler indicator, the view pager, and the loading, error and
 * reload views.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqView {

    Activity getHostActivity();

    FragmentManager getChildManager();

    RelativeLayout getTabBackground();

    RecyclerIndicatorView getRecyclerIndicator();

    HackyViewPager getViewPager();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();
}
