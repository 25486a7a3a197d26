/*
 * Fills the five view fields of a unit row holder: a clickable selection layout, a selection text
 * view, an icon, the unit name and its license number, each looked up by id in the row view.
 * unbind clears them and marks the binding as spent.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, so the layout must contain all five ids.
    target.rlSelectUnit = Utils.findRequiredViewAsType(source, IdRes.rlSelectUnit, "field 'rlSelectUnit'", RelativeLayout.class);;
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, IdRes.tvSelectUnit, "field 'tvSelectUnit'", TextView.class);;
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, IdRes.ivUnitIcon, "field 'ivUnitIcon'", ImageView.class);;
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);;
    target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tvUnitLicenseNumber, "field 'tvUnitLicenseNumber'", TextView.class);;
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitViewHolder target = this.target;
    // target doubles as a used flag: it is null after the first unbind, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectUnit = null;
    target.tvSelectUnit = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
  }
}
