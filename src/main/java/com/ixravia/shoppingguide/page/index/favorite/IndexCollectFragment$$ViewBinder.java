/*
 * Wires IndexCollectFragment's annotated view fields to its layout through ButterKnife: bind looks
 * up each view by its layout id in the source view and stores it in the matching fragment field,
 * and unbind nulls the same fields. The fragment calls bind from onCreateView after its base class
 * builds the view and unbind from onDestroyView, so the fields hold views only between those two
 * calls. Views the fragment finds itself, such as its top base, are not touched here.
 */
package com.ixravia.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;

/**
 * The type bound T lets this binder serve IndexCollectFragment or any subclass, writing straight
 * into its package-visible fields.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line pairs findRequiredView, which fails with the quoted field description when the id is
   * absent from source, and castView, which casts the found View to the field's declared type and
   * fails with the same description on a mismatch; so one missing or wrongly typed view in the
   * layout aborts the whole bind and the later lines are not reached.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Title text; initData sets it to an empty string right after binding.
    target.tvGoodsListTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"), R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    target.linearLeftBack = finder.castView(finder.<View>findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    // Collect-management header views, handed to the presenter through getCollectManageLayout and
    // getCollectManageText.
    target.linear_collect_manage = finder.castView(finder.<View>findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'"), R.id.linear_collect_manage, "field 'linear_collect_manage'");
    target.tv_collect_manage = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'"), R.id.tv_collect_manage, "field 'tv_collect_manage'");
    // Invalid-items row: base layout, checkbox wrapper, checkbox, remind text, and a count shown
    // between two bracket text views.
    target.linear_invalid_base = finder.castView(finder.<View>findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'"), R.id.linear_invalid_base, "field 'linear_invalid_base'");
    target.linear_invalid_cbx = finder.castView(finder.<View>findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'"), R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    target.checkbox_collect_invalid = finder.castView(finder.<View>findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'"), R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    target.tv_collect_invalid_remind = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'"), R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_bracket1 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'"), R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_num = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'"), R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_bracket2 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'"), R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    // All-items row, laid out the same way as the invalid-items row above.
    target.linear_all_base = finder.castView(finder.<View>findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'"), R.id.linear_all_base, "field 'linear_all_base'");
    target.linear_all_cbx = finder.castView(finder.<View>findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'"), R.id.linear_all_cbx, "field 'linear_all_cbx'");
    target.checkbox_collect_all = finder.castView(finder.<View>findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'"), R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    target.tv_collect_all_remind = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'"), R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    target.tv_collect_all_bracket1 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'"), R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_num = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'"), R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    target.tv_collect_all_bracket2 = finder.castView(finder.<View>findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'"), R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    // Delete-action layout, exposed through getDeleteLayout.
    target.linear_collect_delete = finder.castView(finder.<View>findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'"), R.id.linear_collect_delete, "field 'linear_collect_delete'");
    // Field name and id differ here: the RecyclerView sits under swipe_target, the id
    // SwipeToLoadLayout uses to find its scrolling content, so the id must stay swipe_target for
    // both this lookup and the refresh container.
    target.recyclerGoodsList = finder.castView(finder.<View>findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
    // The refresh container whose refresh listener the fragment sets in initData.
    target.mSwipeToLoadLayout = finder.castView(finder.<View>findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // Floating button group with a current/total count and a back-to-top part; the fragment's
    // FavoriteView getters return none of these views.
    target.relativeFloatBtn = finder.castView(finder.<View>findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = finder.castView(finder.<View>findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = finder.castView(finder.<View>findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = finder.castView(finder.<View>findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = finder.castView(finder.<View>findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    // Network-error block, bound under linear_net_error_reload; tvNetErrorGoNetSetting is bound
    // but, unlike the block and its button, has no getter.
    target.linearErrorReload = finder.castView(finder.<View>findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView(finder.<View>findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView(finder.<View>findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // Loading block; its message text lives under custom_dialog_progress_message, an id whose name
    // does not follow the field name.
    target.linearLoading = finder.castView(finder.<View>findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    target.tvLoadingMessage = finder.castView(finder.<View>findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'"), R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
    // Not-logged-in block and its login button; the button field is declared as a TextView, so
    // castView accepts any TextView subclass placed under btn_to_login.
    target.linear_not_login = finder.castView(finder.<View>findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'"), R.id.linear_not_login, "field 'linear_not_login'");
    target.btn_to_login = finder.castView(finder.<View>findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'"), R.id.btn_to_login, "field 'btn_to_login'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment drops its references to
   * the destroyed view tree; it does no lookups and cannot fail on a missing view.
   */
  @Override
  public void unbind(T target) {
    // After this runs, the fragment's getters return null until bind runs again.
    target.tvGoodsListTitle = null;
    target.linearLeftBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    // Nulling the list and refresh container does not detach their adapters or listeners; it only
    // drops the fragment's references.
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
    target.linear_not_login = null;
    // Last field cleared; any field added to bind needs a matching null here.
    target.btn_to_login = null;
  }
}
