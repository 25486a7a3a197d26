package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import res.IdRes;

/**
 * Fills the five UnitViewHolder view fields from their ids under source. The quoted text names the
 * field each lookup fills.
 */
public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    target.rlSelectUnit = ViewFinder.find(source, IdRes.rlSelectUnit, "field 'rlSelectUnit'", RelativeLayout.class);;
    target.tvSelectUnit = ViewFinder.find(source, IdRes.tvSelectUnit, "field 'tvSelectUnit'", TextView.class);;
    target.ivUnitIcon = ViewFinder.find(source, IdRes.ivUnitIcon, "field 'ivUnitIcon'", ImageView.class);;
    target.tvUnitName = ViewFinder.find(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);;
    target.tvUnitLicenseNumber = ViewFinder.find(source, IdRes.tvUnitLicenseNumber, "field 'tvUnitLicenseNumber'", TextView.class);;
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitViewHolder target = this.target;
    // unbind runs once: target is nulled first so a repeat call throws. Then each view field is
    // released so the holder drops its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectUnit = null;
    target.tvSelectUnit = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
  }
}
