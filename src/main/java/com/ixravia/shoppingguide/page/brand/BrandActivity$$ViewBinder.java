/*
 * Connects BrandActivity's view fields to the views of its layout and later detaches them. bind
 * looks up each view by id in source, casts it to the field's declared type and stores it on
 * target. unbind sets the same ten fields back to null. bind has to run before the activity reads
 * any of these fields, and unbind only once it no longer needs them.
 */
package com.ixravia.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class BrandActivity$$ViewBinder<T extends com.ixravia.shoppingguide.page.brand.BrandActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is not under
        // source, so a layout lacking any of these ids stops binding at that step instead of
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        // castView turns the found View into the field's type and reports the same description if
        // the view is of an incompatible type.
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
        target.linear_brand_top_base =  finder.castView(view, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading =  finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload =  finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting =  finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload =finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
        target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab =finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title =finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_top_bar, "field 'img_top_bar'");
        target.img_top_bar =finder.castView(view, R.id.img_top_bar, "field 'img_top_bar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the activity's hold on its views; any read of them
        // after this sees null.
        target.linear_left_back = null;
        target.linear_brand_top_base = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.llTitleBar = null;
        target.tab = null;
        target.tv_title =null;
        target.img_top_bar= null;
    }
}
