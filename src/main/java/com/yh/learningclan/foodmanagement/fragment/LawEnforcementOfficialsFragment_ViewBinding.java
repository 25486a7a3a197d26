/*
 * Binds the text view and the horizontal bar chart of LawEnforcementOfficialsFragment by id in the
 * constructor. unbind nulls both fields and drops the target, so it can succeed only once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import res.IdRes;

import butterknife.internal.Utils;

public class LawEnforcementOfficialsFragment_ViewBinding implements Unbinder {
  private LawEnforcementOfficialsFragment target;

  public LawEnforcementOfficialsFragment_ViewBinding(LawEnforcementOfficialsFragment target,
      View source) {
    this.target = target;

    // Both lookups are optional, so a layout missing either id leaves that field null instead of
    // throwing.
    target.tvPermissionsNumber = Utils.findOptionalViewAsType(source, IdRes.tvPermissionsNumber, "field 'tvPermissionsNumber'", TextView.class);
    target.hbcPermissionsNumber = Utils.findOptionalViewAsType(source, IdRes.hbcPermissionsNumber, "field 'hbcPermissionsNumber'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    LawEnforcementOfficialsFragment target = this.target;
    // Once target is nulled, a repeated unbind stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermissionsNumber = null;
    target.hbcPermissionsNumber = null;
  }
}
