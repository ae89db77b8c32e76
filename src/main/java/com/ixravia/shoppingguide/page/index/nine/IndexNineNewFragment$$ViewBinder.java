/*
 * Binds the seven views an IndexNineNewFragment needs from its layout into its package-visible
 * fields, and clears them again. bind looks up each id in the source with findRequiredView, which
 * fails at once if the view is missing, and castView converts it to the field's type. The quoted
 * "field '...'" text only names the field in that failure message. unbind nulls the same seven
 * fields, so the fragment holds no views once IndexNineNewFragment.onDestroyView calls
 * ButterKnife.unbind(this).
 */
package com.ixravia.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls: a lookup by id, then a cast to the declared field type, so a
     * layout view of the wrong class fails here and not at first use.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The layout id and the field name differ here, so rename either one only together with
        // this string and the @Bind on the field.
        view = finder.findRequiredView(source, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
        target.recyclerNineNewNavigation = finder.castView(view, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
        view = finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.tab, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Must null exactly the fields bound above; a binding added to bind without a matching line
     * here keeps that view alive after the fragment's view is gone.
     */
    @Override public void unbind(T target) {
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
