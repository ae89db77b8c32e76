/*
 * Binds the order screen's views into the fields of a MyOrderActivity, or a subclass, and clears
 * them again. bind looks up each view by resource id in the given source through the ButterKnife
 * finder and stores the cast result in the matching target field. unbind sets the same fourteen
 * fields to null. Calls go in pairs: the fields hold views after bind and until unbind, and after
 * that reading any of them yields null.
 */
package com.ixravia.shoppingguide.page.point;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.widget.HackyViewPager;
import com.dtk.lib_view.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The type parameter lets one binder serve MyOrderActivity and its subclasses. The fields are
 * assigned directly from this class, so they must not be made private in the activity.
 */
public class MyOrderActivity$$ViewBinder<T extends com.ixravia.shoppingguide.page.point.MyOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every assignment here follows one pattern. findRequiredView fails with an error naming
        // the field when the id is absent from source. castView then converts the view to the
        // field's declared type and fails with the same description if the view is of another
        // type. The quoted text feeds those error messages.
        target.linear_left_back = finder.castView(finder.findRequiredView(source,
                R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back,
                "field 'linear_left_back'");
        target.linear_right_btn = finder.castView(finder.findRequiredView(source,
                R.id.linear_right_btn, "field 'linear_right_btn'"), R.id.linear_right_btn,
                "field 'linear_right_btn'");
        target.linear_right_holder = finder.castView(finder.findRequiredView(source,
                R.id.linear_right_holder, "field 'linear_right_holder'"),
                R.id.linear_right_holder, "field 'linear_right_holder'");
        target.tv_top_title = finder.castView(finder.findRequiredView(source,
                R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title,
                "field 'tv_top_title'");
        target.linear_point_order_remind = finder.castView(finder.findRequiredView(source,
                R.id.linear_point_order_remind, "field 'linear_point_order_remind'"),
                R.id.linear_point_order_remind, "field 'linear_point_order_remind'");
        target.mtv_point_order_remind = finder.castView(finder.findRequiredView(source,
                R.id.mtv_point_order_remind, "field 'mtv_point_order_remind'"),
                R.id.mtv_point_order_remind, "field 'mtv_point_order_remind'");
        target.linear_point_order_remind_close = finder.castView(finder.findRequiredView
                (source, R.id.linear_point_order_remind_close, "field " +
                        "'linear_point_order_remind_close'"), R.id.linear_point_order_remind_close,
                "field 'linear_point_order_remind_close'");
        target.magic_indicator_my_order = finder.castView(finder.findRequiredView(source,
                R.id.magic_indicator_my_order, "field 'magic_indicator_my_order'"),
                R.id.magic_indicator_my_order, "field 'magic_indicator_my_order'");
        target.linear_point_order_qs = finder.castView(finder.findRequiredView(source,
                R.id.linear_point_order_qs, "field 'linear_point_order_qs'"),
                R.id.linear_point_order_qs, "field 'linear_point_order_qs'");
        target.viewpager_my_order = finder.castView(finder.findRequiredView(source,
                R.id.viewpager_my_order, "field 'viewpager_my_order'"),
                R.id.viewpager_my_order, "field 'viewpager_my_order'");
        target.layout_title_my_order = finder.castView(finder.findRequiredView(source,
                R.id.layout_title_my_order, "field 'layout_title_my_order'"),
                R.id.layout_title_my_order, "field 'layout_title_my_order'");
        // The field name differs from the id here. The lookup uses R.id.linear_net_error_reload,
        // and the quoted name 'linearErrorReload' only feeds the error text, so a rename must
        // update the id argument to change which view is found.
        target.linearErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.linear_net_error_reload, "field 'linearErrorReload'"),
                R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source,
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"),
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload,
                "field 'btnErrorReload'");
    }

    /**
     * Clears every field set by bind, in the same order, so the activity stops holding the view
     * tree. Any later read of these fields gives null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.linear_right_btn = null;
        target.linear_right_holder = null;
        target.tv_top_title = null;
        target.linear_point_order_remind = null;
        target.mtv_point_order_remind = null;
        target.linear_point_order_remind_close = null;
        target.magic_indicator_my_order = null;
        target.linear_point_order_qs = null;
        target.viewpager_my_order = null;
        target.layout_title_my_order = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
