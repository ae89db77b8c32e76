/*
 * Binds fifteen views of a NineGatherGoodsListActivity into its package-visible fields and nulls
 * them again. bind looks up each id in the source view tree with findRequiredView, which throws
 * when a view is missing, and castView converts the view to the field's declared type. The quoted
 * "field '...'" string only names the field in those error messages. unbind clears the same
 * fifteen fields, so the activity stops referencing its views once unbinding runs.
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class NineGatherGoodsListActivity$$ViewBinder<T extends NineGatherGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        // The recycler uses the id swipe_target, which SwipeToLoadLayout looks for to find the
        // view that it scrolls and refreshes.
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        // The loading message comes from the custom_dialog_progress_message view inside the
        // loading panel, so that view must exist in this activity's layout too.
        target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'");
        // This is the only field whose name is not camel case. Its string matches the field
        // exactly, as each string here does.
        target.ll_title_bar = finder.castView(view, R.id.ll_title_bar, "field 'll_title_bar'");
    }

    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearLeftBack = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.ll_title_bar = null;
    }
}
