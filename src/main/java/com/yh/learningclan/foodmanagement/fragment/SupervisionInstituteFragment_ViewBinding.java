/*
 * Connects SupervisionInstituteFragment's view fields to views in an inflated layout, and
 * disconnects them later. The constructor looks up each id in source and assigns the typed view to
 * the matching field. unbind sets those fields to null and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import butterknife.internal.Utils;

import foodmanagement.R;

public class SupervisionInstituteFragment_ViewBinding implements Unbinder {
  private SupervisionInstituteFragment target;

  public SupervisionInstituteFragment_ViewBinding(SupervisionInstituteFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has a
    // different type.
    target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
    target.pcLawEnforcementOverview = Utils.findRequiredViewAsType(source, R.id.pc_law_enforcement_overview, "field 'pcLawEnforcementOverview'", PieChart.class);
    target.tvHasComplete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tvHasComplete'", TextView.class);
    target.avPractitionersHalf = Utils.findRequiredViewAsType(source, R.id.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, R.id.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, R.id.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
  }

  @Override
  public void unbind() {
    SupervisionInstituteFragment target = this.target;
    // target doubles as the bound state: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llEntry = null;
    target.pcLawEnforcementOverview = null;
    target.tvHasComplete = null;
    target.avPractitionersHalf = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
  }
}
