/*
 * Binds the enterprise fragment's pie chart, list and empty-state layout by resource id, and
 * construction fails if any of them is missing or of the wrong type. unbind clears those three
 * fields and the stored target, and calling it a second time throws. No click listeners are
 * attached here, so unbinding only nulls fields.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;

import res.IdRes;

import butterknife.internal.Utils;

public class RegulatoryEmployedEnterpriseFragment_ViewBinding implements Unbinder {
  private RegulatoryEmployedEnterpriseFragment target;

  public RegulatoryEmployedEnterpriseFragment_ViewBinding(
    RegulatoryEmployedEnterpriseFragment target, View source) {
    this.target = target;

    target.pcAdmiraltyEnterprise = Utils.findRequiredViewAsType(source, IdRes.pc_admiralty_enterprise, "field 'pcAdmiraltyEnterprise'", PieChart.class);
    target.rvAttentionUnit = Utils.findRequiredViewAsType(source, IdRes.rv_attention_unit, "field 'rvAttentionUnit'", RecyclerView.class);
    target.rlNoConcern = Utils.findRequiredViewAsType(source, IdRes.rl_no_concern, "field 'rlNoConcern'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedEnterpriseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so it also marks this binding as used and any later
    // unbind call throws.
    this.target = null;

    target.pcAdmiraltyEnterprise = null;
    target.rvAttentionUnit = null;
    target.rlNoConcern = null;
  }
}
