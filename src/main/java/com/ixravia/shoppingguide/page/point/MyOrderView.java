/*
 * Contract for the my orders screen: the host activity and its fragment manager for the tab pages,
 * the title bar's right button, a closable marquee remind bar, the tab indicator with its pager,
 * the getOrderQsLayout entry, and the error-reload views.
 */
package com.ixravia.shoppingguide.page.point;

import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dtk.lib_view.MarqueeTextView;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** My orders' screen: the views its presenter fills. */
public interface MyOrderView {

    BaseFgActivity getBaseActivity();

    FragmentManager getOrderFragmentManager();

    LinearLayout getRightButton();

    LinearLayout getRightHolder();

    LinearLayout getRemindLayout();

    MarqueeTextView getRemindTextView();

    LinearLayout getRemindCloseLayout();

    MagicIndicator getMagicIndicator();

    HackyViewPager getViewPager();

    LinearLayout getOrderQsLayout();

    LinearLayout getErrorReloadLayout();

    Button getReloadButton();
}
