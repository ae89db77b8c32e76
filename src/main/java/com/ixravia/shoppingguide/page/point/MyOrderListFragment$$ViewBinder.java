/*
 * Binds the six views of the order list fragment into a MyOrderListFragment, or a subclass, and
 * clears them. bind resolves each id within source through the ButterKnife finder and fails with
 * an error naming the field if a view is missing or of the wrong type. unbind sets all six fields
 * back to null. MyOrderListFragment runs bind from onCreateView and unbind from onDestroyView, so
 * the fields follow the fragment's view lifetime.
 */
package com.ixravia.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class MyOrderListFragment$$ViewBinder<T extends com.ixravia.shoppingguide.page.point.MyOrderListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source,
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout,
                "field 'mSwipeToLoadLayout'");
        // The recycler is found under swipe_target, the id SwipeToLoadLayout looks for as its
        // target view, not under a name matching the field.
        target.recyclerOrderList = finder.castView(finder.findRequiredView(source,
                R.id.swipe_target, "field 'recyclerOrderList'"), R.id.swipe_target,
                "field 'recyclerOrderList'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.linear_net_error_reload, "field 'linearErrorReload'"),
                R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source,
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"),
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload,
                "field 'btnErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source,
                R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading,
                "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the fields in the same order bind set them, releasing the view tree. They stay
        // null until the next bind.
        target.mSwipeToLoadLayout = null;
        target.recyclerOrderList = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
    }
}
