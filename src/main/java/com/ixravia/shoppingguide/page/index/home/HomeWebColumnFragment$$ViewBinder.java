/*
 * Assigns the seven views of the web column layout to a HomeWebColumnFragment's fields in bind and
 * sets them back to null in unbind. Each lookup is required, so a missing id or a view of the
 * wrong type raises an IllegalStateException that names the field.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.home.view.ExtendedWebView;

/**
 * Butter Knife 自动生成代码
 */

public class HomeWebColumnFragment$$ViewBinder<T extends HomeWebColumnFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The ExtendedWebView is looked up by the swipe_target id, the same id the pick grid uses,
        // so the layout must give its web view that id.
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.webviewColumn = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'webviewColumn'"), R.id.swipe_target, "field 'webviewColumn'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.linear_left_back = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    /**
     * Nulls the same seven fields that bind assigns.
     */
    @Override
    public void unbind(T target) {
        target.mSwipeToLoadLayout = null;
        target.webviewColumn = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.linear_left_back = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
    }
}
