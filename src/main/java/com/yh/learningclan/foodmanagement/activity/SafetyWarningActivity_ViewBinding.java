/*
 * Binds SafetyWarningActivity's toolbar, warning list and no-data layout to views found in a
 * source view, and fails if any of them is missing or of the wrong type. No click listeners are
 * attached, so unbind only nulls the fields. A second unbind throws because the first call clears
 * target.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class SafetyWarningActivity_ViewBinding implements Unbinder {
  private SafetyWarningActivity target;

  public SafetyWarningActivity_ViewBinding(SafetyWarningActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvSafetyWarning = Utils.findRequiredViewAsType(source, IdRes.rv_safety_warning, "field 'rvSafetyWarning'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafetyWarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tbTitle = null;
    target.rvSafetyWarning = null;
    target.llSearchRegulationNoData = null;
  }
}
