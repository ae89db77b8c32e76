/*
 * Butter Knife binder for a round list page. It looks up seven required views by id, including the
 * recycler and its swipe-to-load container, casts each to its field type and assigns it; unbind
 * nulls the same seven fields.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class IndexDdqNewListFragment$$ViewBinder<T extends IndexDdqNewListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The recycler has the id swipe_target, which SwipeToLoadLayout uses to find the content view
    // it scrolls and pulls.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
  }

  /**
   * The list fragment's onDestroyView reaches this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.relativeEmptyBase = null;
  }
}
