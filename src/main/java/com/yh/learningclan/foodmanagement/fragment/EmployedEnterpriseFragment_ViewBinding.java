/*
 * Binds EmployedEnterpriseFragment's pie chart and horizontal bar chart by id and type into its
 * fields, and unbind nulls them again. A missing id or a wrong view class makes binding fail.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.Utils;

import res.IdRes;

public class EmployedEnterpriseFragment_ViewBinding implements Unbinder {
  private EmployedEnterpriseFragment target;

  public EmployedEnterpriseFragment_ViewBinding(EmployedEnterpriseFragment target, View source) {
    this.target = target;

    target.pcEnterprise = Utils.findRequiredViewAsType(source, IdRes.pc_enterprise, "field 'pcEnterprise'", PieChart.class);
    target.hbcEnterpriseType = Utils.findRequiredViewAsType(source, IdRes.hbc_enterprise_type, "field 'hbcEnterpriseType'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    EmployedEnterpriseFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcEnterprise = null;
    target.hbcEnterpriseType = null;
  }
}
