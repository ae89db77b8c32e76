/*
 * Adds two triggers to BaseFragment's visibility hooks: the fragment's hidden state and its
 * activity's resume and pause. It also keeps the last attached host in a static field that all
 * tabs share.
 */
package com.ixravia.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;

/**
 * A bottom tab of IndexActivity. The activity shows and hides it; that, and the activity coming to
 * and leaving the front while the tab is shown, drive the visibility hooks.
 */
public abstract class BaseChildFragment extends BaseFragment {

    /**
     * Static, so every instance of every tab sees the host of whichever tab attached last.
     */
    protected static Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = hostActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // the tabs' activity goes when it is destroyed, unless another one has set its own since
        if (activity == hostActivity && hostActivity.isDestroyed()) {
            activity = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs are skipped, so only the shown tab gets onVisible on resume and onInvisible
        // on pause.
        if (!isHidden()) {
            changeVisibility(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            changeVisibility(false);
        }
    }
}
