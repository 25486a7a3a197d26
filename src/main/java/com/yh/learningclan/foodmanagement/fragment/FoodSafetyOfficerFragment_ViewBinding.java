/*
 * Binds FoodSafetyOfficerFragment's total text view and horizontal bar chart from its inflated
 * view, failing if either is missing or mistyped, and nulls both fields on unbind.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import res.IdRes;

import butterknife.internal.Utils;

public class FoodSafetyOfficerFragment_ViewBinding implements Unbinder {
  private FoodSafetyOfficerFragment target;

  public FoodSafetyOfficerFragment_ViewBinding(FoodSafetyOfficerFragment target, View source) {
    this.target = target;

    target.tvPermissionsNumber = Utils.findRequiredViewAsType(source, IdRes.tvPermissionsNumber, "field 'tvPermissionsNumber'", TextView.class);
    target.hbcFoodSafety = Utils.findRequiredViewAsType(source, IdRes.hbcFoodSafety, "field 'hbcFoodSafety'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    FoodSafetyOfficerFragment target = this.target;
    // Clearing target first makes any later unbind throw, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermissionsNumber = null;
    target.hbcFoodSafety = null;
  }
}
