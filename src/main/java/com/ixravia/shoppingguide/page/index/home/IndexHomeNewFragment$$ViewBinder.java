/*
 * Binds the home fragment's layout views to its fields for ButterKnife, and releases them again.
 * bind looks up each view by its resource id in the source view, requires it to exist, casts it to
 * the field's declared type and stores it on the target fragment. unbind sets every one of those
 * fields back to null. The fragment calls bind from onCreateView with its root view and calls
 * unbind from onDestroyView. So the fields are only usable between those two calls.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Describe:首页
 */
public class IndexHomeNewFragment$$ViewBinder<T extends IndexHomeNewFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per created view hierarchy, with source being the fragment's root view. Each
     * findRequiredView fails immediately with the quoted field description if the id is absent
     * from the layout, so a renamed or removed id surfaces at bind time rather than as a later
     * null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView repeats the id and description only so that a view of the wrong class produces
        // an error naming the field; the target type comes from the assigned field.
        target.linear_index_home_search_base = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'"),
                R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
        target.tv_index_home_search_recommend = finder.castView(finder
                .findRequiredView(source, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'"),
                R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
        target.relative_index_home_sign_base = finder.castView(finder
                .findRequiredView(source, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'"),
                R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
        target.linear_index_home_not_sign_base = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'"),
                R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
        target.img_index_home_not_sign_pic = finder.castView(finder
                .findRequiredView(source, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'"),
                R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
        target.tv_index_home_not_sign_remind = finder.castView(finder
                .findRequiredView(source, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'"),
                R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
        target.linear_index_home_sign_base = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'"),
                R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
        target.gf_index_home_sign_pic = finder.castView(finder
                .findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'"),
                R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
        // The field is declared as a plain View, so the found view is assigned without a castView
        // step.
        target.v_p_holder = finder.findRequiredView(source, R.id.v_p_holder, "field 'v_p_holder'");
        target.linear_index_home_msg_base = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'"),
                R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
        // Also declared as plain View, so no cast is needed.
        target.v_index_home_msg_point = finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
        // This same view is looked up a second time by the fragment into its static strategyBase;
        // both references point at one view, and only this field is cleared by unbind.
        target.index_home_strategy_base = finder.castView(finder
                .findRequiredView(source, R.id.index_home_strategy_base, "field 'index_home_strategy_base'"),
                R.id.index_home_strategy_base, "field 'index_home_strategy_base'");
        target.linear_index_home_strategy_btn = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'"),
                R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");
        target.frame_index_home_tab_base = finder.castView(finder
                .findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'"),
                R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");

        target.tv_index_home_pick_fixation1 = finder.castView(finder
                .findRequiredView(source, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'"),
                R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'");
        target.tv_index_home_pick_fixation2 = finder.castView(finder
                .findRequiredView(source, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'"),
                R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'");

        target.tv_index_home_pick_fixation = finder.castView(finder
                .findRequiredView(source, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'"),
                R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'");
        target.linear_index_home_pick_fixation_base = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'"),
                R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'");
        target.linear_index_home_category_pick_open = finder.castView(finder
                .findRequiredView(source, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'"),
                R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'");
        // Here the field name differs from the id name; the description uses the field name so
        // error messages point at the Java field.
        target.linearFloatClose = finder.castView(finder
                        .findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'"),
                R.id.linear_float_close, "field 'linearFloatClose'");
        target.imageFloatContent = finder.castView(finder
                        .findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'"),
                R.id.image_float_index_ad, "field 'imageFloatContent'");
        // The error layout and its two children are bound even though they sit outside the home
        // top bar; a layout without them fails binding.
        target.linearErrorReload = finder.castView(finder
                        .findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"),
                R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder
                        .findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"),
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder
                        .findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"),
                R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Nulls the same 24 fields that bind assigned, one for one, so the fragment keeps no views
     * after its view is destroyed. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.linear_index_home_search_base = null;
        target.tv_index_home_search_recommend = null;
        target.relative_index_home_sign_base = null;
        target.linear_index_home_not_sign_base = null;
        target.img_index_home_not_sign_pic = null;
        target.tv_index_home_not_sign_remind = null;
        target.linear_index_home_sign_base = null;
        target.gf_index_home_sign_pic = null;
        target.v_p_holder = null;
        target.linear_index_home_msg_base = null;

        target.v_index_home_msg_point = null;

        target.index_home_strategy_base = null;
        target.linear_index_home_strategy_btn = null;
        target.frame_index_home_tab_base = null;
        target.tv_index_home_pick_fixation1 = null;
        target.tv_index_home_pick_fixation2 = null;
        target.tv_index_home_pick_fixation = null;
        target.linear_index_home_pick_fixation_base = null;
        target.linear_index_home_category_pick_open = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
