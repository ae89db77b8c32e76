/*
 * Binds six views from the order-list layout to the fields of a MyOrderListLocalFragment, and
 * clears them again on unbind. ButterKnife.bind(this, view) in the fragment's onCreateView runs
 * bind, and ButterKnife.unbind(this) in onDestroyView runs unbind.
 */
package com.ixravia.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class MyOrderListLocalFragment$$ViewBinder<T extends MyOrderListLocalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error. So every id here must exist in fragment_my_order_list. castView then
    // casts the found View to the field's declared type.
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The field name does not follow its id: recyclerOrderList is looked up under swipe_target.
    target.recyclerOrderList = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerOrderList'"), R.id.swipe_target, "field 'recyclerOrderList'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    // Nulling recyclerOrderList matters to the fragment beyond freeing views, because its loadData
    // skips loading while that field is null.
    target.mSwipeToLoadLayout = null;
    target.recyclerOrderList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
  }
}
