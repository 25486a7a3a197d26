/*
 * Binds EarlyWarningFragment's RecyclerView and no-data LinearLayout by id from the inflated view
 * into its fields, and unbind nulls them again. A missing id or a wrong view type makes the lookup
 * fail at bind time.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class EarlyWarningFragment_ViewBinding implements Unbinder {
  private EarlyWarningFragment target;

  public EarlyWarningFragment_ViewBinding(EarlyWarningFragment target, View source) {
    this.target = target;

    target.rvSafetyWarning = Utils.findRequiredViewAsType(source, IdRes.rv_safety_warning, "field 'rvSafetyWarning'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarlyWarningFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSafetyWarning = null;
    target.llSearchRegulationNoData = null;
  }
}
