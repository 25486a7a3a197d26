/*
 * Binds FoodSafetyListFragment's recycler view and empty-state layout from its inflated view,
 * failing if either id is missing or has the wrong type, and nulls both fields on unbind.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSafetyListFragment_ViewBinding implements Unbinder {
  private FoodSafetyListFragment target;

  public FoodSafetyListFragment_ViewBinding(FoodSafetyListFragment target, View source) {
    this.target = target;

    target.rvFoodSecurityOffice = Utils.findRequiredViewAsType(source, IdRes.rvFoodSecurityOffice, "field 'rvFoodSecurityOffice'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.llDepartmentMembersNoData, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodSafetyListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFoodSecurityOffice = null;
    target.llDepartmentMembersNoData = null;
  }
}
