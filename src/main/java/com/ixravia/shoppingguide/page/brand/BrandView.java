/*
 * The brand screen's contract with its presenter: the host activity, loading and error layouts
 * with a reload button, the category tabs over a pager, the title, and the top bar picture.
 */
package com.ixravia.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.ixravia.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/** The brand screen's views that its presenter fills. */
public interface BrandView {

    BaseFgActivity getBaseActivity();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    TextView getTitleView();

    ImageView getTopBarImage();
}
