/*
 * Connects BrandCategoryListFragment's eight view fields to the views under source and releases
 * them again. bind finds each view by id, casts it to the field type and assigns it. unbind nulls
 * the same fields. The fragment reaches this class through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.ixravia.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class BrandCategoryListFragment$$ViewBinder<T extends com.ixravia.shoppingguide.page.brand.BrandCategoryListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field description, so binding
        // stops at the first absent view.
        view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
        target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
        view = finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
        target.recycler_brand_bac = finder.castView(view, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The field name recyclerList differs from its id swipe_target. The description string
        // names the field, so a failure points at recyclerList.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'");
        target.recyclerList = finder.castView(view, R.id.swipe_target, "field 'recyclerList'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        // layout_root1 must be a view that castView can turn into the FrameLayout type of
        // rootLayout.
        view = finder.findRequiredView(source, R.id.layout_root1, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.layout_root1, "field 'rootLayout'");
    }

    @Override
    public void unbind(T target) {
        // After this, every bound field is null and the fragment's getters for them return null.
        target.img_brand_bac = null;
        target.recycler_brand_bac = null;
        target.mSwipeToLoadLayout = null;
        target.recyclerList = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.rootLayout = null;
    }
}
