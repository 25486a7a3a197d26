/*
 * Connects the office row holder's image and name fields to their views in the row layout, then
 * clears them again on unbind. The constructor fills both fields at once. unbind drops the holder
 * reference before nulling the fields, so calling it a second time throws instead of clearing
 * twice.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSecurityOfficeAdapter$FoodSecurityOfficeViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; after that it is null, which marks the bindings as cleared.
   */
  private FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target;

  public FoodSecurityOfficeAdapter$FoodSecurityOfficeViewHolder_ViewBinding(
      FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.ivSupervisionManage = Utils.findRequiredViewAsType(source, IdRes.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
    target.tvSupervisionManageName = Utils.findRequiredViewAsType(source, IdRes.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupervisionManage = null;
    target.tvSupervisionManageName = null;
  }
}
