/*
 * Binds the three views of a food-management row to the matching fields of its view holder, and
 * clears them again in unbind. The constructor looks up each view by id in the row view. unbind
 * nulls exactly the same fields, so the two lists must name the same set.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import x5.IdRes;

public class FoodManageAdapter$FoodManageViewHolder_ViewBinding implements Unbinder {
  private FoodManageAdapter.FoodManageViewHolder target;

  public FoodManageAdapter$FoodManageViewHolder_ViewBinding(FoodManageAdapter.FoodManageViewHolder target,
      View source) {
    this.target = target;

    target.ivAdminIcon = Utils.findRequiredViewAsType(source, IdRes.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, IdRes.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, IdRes.tv_manager, "field 'tvManager'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodManageAdapter.FoodManageViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.tvManager = null;
  }
}
