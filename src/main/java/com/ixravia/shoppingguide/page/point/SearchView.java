/*
 * Contract for the order search screen: the host activity, the clearable search field and its
 * layout, and a loading view with its message text.
 */
package com.ixravia.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;
import com.ixravia.shoppingguide.ui.widget.CleanableEditText;

/** The order search screen: the views its presenter fills. */
public interface SearchView {

    BaseActivity getHostActivity();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchLayout();

    LinearLayout getLoadingView();

    TextView getProgressMessageView();
}
