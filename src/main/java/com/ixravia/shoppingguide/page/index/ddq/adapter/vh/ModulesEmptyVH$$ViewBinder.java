/*
 * Binds the one frame_empty_base view of a ModulesEmptyVH through ButterKnife: bind finds the
 * required view by id and casts it into the field, and unbind sets that field back to null.
 */
package com.ixravia.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class ModulesEmptyVH$$ViewBinder<T extends ModulesEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.frame_empty_base = finder.castView(finder.<View>findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'"), R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
