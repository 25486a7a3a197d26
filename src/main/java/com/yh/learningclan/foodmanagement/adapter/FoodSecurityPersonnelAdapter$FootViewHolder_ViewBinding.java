/*
 * Connects the personnel footer holder's progress bar and text to their views in the footer layout
 * and clears them on unbind. Both are set in the constructor, and a second unbind throws because
 * the target is already null.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityPersonnelAdapter.FootViewHolder target;

  public FoodSecurityPersonnelAdapter$FootViewHolder_ViewBinding(
      FoodSecurityPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Throws if the footer layout has no view with this id or the view has the wrong type, naming
    // the field in the message.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityPersonnelAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
