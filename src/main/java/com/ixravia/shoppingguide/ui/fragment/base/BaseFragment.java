/*
 * Base fragment that builds its view in onCreateView and turns visibility changes into hooks.
 * onCreateView makes the presenter before inflating, binds ButterKnife to rootView, then runs
 * initViews and initData. setUserVisibleHint and subclasses call changeVisibility, which fires
 * onFirstVisible once and onVisible on every showing.
 */
package com.ixravia.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. ViewPager pages load lazily: setUserVisibleHint drives onVisible
 * (which calls loadData) and onInvisible.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity hostActivity;
    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;
    protected boolean wasVisibleToUser;
    protected boolean isFirstVisible = true;
    protected boolean isFirstLoad = true;

    /** Inflates the page into rootView. */
    protected abstract void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Runs before the view is made. */
    public abstract void initPresenter();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {
    }

    protected void onFirstVisible() {
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context makes this cast throw.
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        inflateContentView(inflater, container, savedInstanceState);
        // inflateContentView must set rootView, because the binding and the return both use it.
        ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    /** Runs the visibility hooks when the page is shown to or hidden from the user. */
    protected void changeVisibility(boolean visible) {
        // Trace: true gives onFirstVisible then onVisible; false then gives onInvisible; a second
        // false does nothing, as the page was not visible; a later true gives only onVisible.
        wasVisibleToUser = isVisibleToUser;
        isVisibleToUser = visible;
        if (visible) {
            if (isFirstVisible) {
                onFirstVisible();
                isFirstVisible = false;
            }
            onVisible();
        } else if (wasVisibleToUser) {
            onInvisible();
        }
    }
}
