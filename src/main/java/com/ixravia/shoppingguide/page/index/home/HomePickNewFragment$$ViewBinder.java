/*
 * Binds the views of the home pick layout to the fields of a HomePickNewFragment and clears them
 * again. bind looks up each id in the given source and assigns the matching field, and unbind sets
 * those fields back to null so the fragment stops referencing its views once they are torn down.
 */
package com.ixravia.shoppingguide.page.index.home;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;

/**
 * Butter Knife 自动生成代码
 */

public class HomePickNewFragment$$ViewBinder<T extends HomePickNewFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required: Butter Knife's findRequiredView throws IllegalStateException,
     * with the quoted field description in the message, when the id is missing from the source.
     * castView fails the same way when the view cannot be cast to the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // vHomePickBac is a plain View, so it is assigned directly without the castView step.
        target.vHomePickBac = finder.findRequiredView(source, R.id.v_home_pick_bac, "field 'vHomePickBac'");
        target.tab_bar = finder.castView(finder.findRequiredView(source, R.id.tab_bar, "field 'tab_bar'"), R.id.tab_bar, "field 'tab_bar'");
        // The id is the generic swipe_target, not a name that matches recyclerNewsArrival; the
        // layout's RecyclerView must carry that id for the swipe layout and this field to find it.
        target.recyclerNewsArrival = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerNewsArrival'"), R.id.swipe_target, "field 'recyclerNewsArrival'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.relative_home_title_find = finder.castView(finder.findRequiredView(source, R.id.relative_home_title_find, "field 'relative_home_title_find'"), R.id.relative_home_title_find, "field 'relative_home_title_find'");
        target.tv_home_title_find = finder.castView(finder.findRequiredView(source, R.id.tv_home_title_find, "field 'tv_home_title_find'"), R.id.tv_home_title_find, "field 'tv_home_title_find'");
        // The two title indicators are plain Views and, like vHomePickBac, skip the cast.
        target.v_home_title_find = finder.findRequiredView(source, R.id.v_home_title_find, "field 'v_home_title_find'");
        target.relative_home_title_picked = finder.castView(finder.findRequiredView(source, R.id.relative_home_title_picked, "field 'relative_home_title_picked'"), R.id.relative_home_title_picked, "field 'relative_home_title_picked'");
        target.tv_home_title_picked = finder.castView(finder.findRequiredView(source, R.id.tv_home_title_picked, "field 'tv_home_title_picked'"), R.id.tv_home_title_picked, "field 'tv_home_title_picked'");
        target.v_home_title_picked = finder.findRequiredView(source, R.id.v_home_title_picked, "field 'v_home_title_picked'");
    }

    /**
     * Clears the same thirteen fields that bind assigns, so any later access through them sees
     * null rather than a detached view.
     */
    @Override
    public void unbind(T target) {
        target.vHomePickBac = null;
        target.tab_bar = null;
        target.recyclerNewsArrival = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.relative_home_title_find = null;
        target.tv_home_title_find = null;
        target.v_home_title_find = null;
        target.relative_home_title_picked = null;
        target.tv_home_title_picked = null;
        target.v_home_title_picked = null;
    }
}
