/*
 * Views that GatherPresenterImpl reads and drives: the goods list and its pull-to-refresh layout,
 * the float button's parts handed to HomeFloatButton, and the loading and net-error layouts it
 * shows and hides.
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** The 9.9 gather list, as GatherPresenterImpl sees it. */
public interface GatherGoodsListView {

    /**
     * Its intent carries the "intent_tag" extra that names the listed tag, and it also serves as
     * the context for requests.
     */
    Activity getHostActivity();

    RecyclerView getGoodsRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessage();
}
