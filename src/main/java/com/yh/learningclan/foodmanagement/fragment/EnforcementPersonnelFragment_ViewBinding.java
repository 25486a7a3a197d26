/*
 * Looks up the required pcPersonnel pie chart in the source view, failing if it is absent or
 * mistyped; unbind always throws IllegalStateException without clearing anything.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;

import res.IdRes;

import butterknife.internal.Utils;

public class EnforcementPersonnelFragment_ViewBinding implements Unbinder {
  public EnforcementPersonnelFragment_ViewBinding(EnforcementPersonnelFragment target, View source) {
    PieChart pcPersonnel;
    pcPersonnel = Utils.findRequiredViewAsType(source, IdRes.pcPersonnel, "field 'pcPersonnel'", PieChart.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
