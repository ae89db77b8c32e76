package com.ixravia.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;

/** A bottom tab of IndexActivity: the activity shows and hides it, which drives the visibility hooks. */
public abstract class BaseChildFragment extends BaseFragment {

    protected static Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = hostActivity;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }
}
