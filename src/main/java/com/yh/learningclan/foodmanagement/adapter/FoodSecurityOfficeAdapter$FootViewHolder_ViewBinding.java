/*
 * Connects the footer holder's progress bar and text fields to their views in the footer layout
 * and releases them on unbind. Both fields are set in the constructor. unbind clears the holder
 * reference first, so a repeated call throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSecurityOfficeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FoodSecurityOfficeAdapter.FootViewHolder target;

  public FoodSecurityOfficeAdapter$FootViewHolder_ViewBinding(
      FoodSecurityOfficeAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityOfficeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
