/*
 * Binds eleven views from the order-search layout to fields of a MyOrderSearchActivity, and nulls
 * them all again on unbind. Each required lookup throws with the quoted field name when its id is
 * absent. That makes every id below a hard requirement of the activity's layout, and castView
 * converts each found View to its field's type.
 */
package com.ixravia.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.widget.CleanableEditText;

public class MyOrderSearchActivity$$ViewBinder<T extends MyOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linear_left_back = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
    target.tv_top_title = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");
    // The only field with no castView, because view_title_cut_line is declared as a plain View and
    // needs no cast.
    target.view_title_cut_line = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
    target.edt_order_search_order_no = finder.castView(finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'"), R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
    target.linear_order_search_do_search = finder.castView(finder.findRequiredView(source, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'"), R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
    target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    // custom_dialog_progress_message is bound under the same name as its id. The activity hands it
    // to the presenter through getProgressMessageView.
    target.custom_dialog_progress_message = finder.castView(finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'"), R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // The field name does not follow its id: layout_title is looked up under
    // layout_title_order_search.
    target.layout_title = finder.castView(finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title'"), R.id.layout_title_order_search, "field 'layout_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields that bind set, so none of them keeps a view after unbinding.
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.view_title_cut_line = null;
    target.edt_order_search_order_no = null;
    target.linear_order_search_do_search = null;
    target.linearLoading = null;
    target.custom_dialog_progress_message = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.layout_title = null;
  }
}
