/*
 * Binds the four views of a unit row (icon, name, license number and type) to a UnitViewHolder,
 * then releases them. Each is looked up by id with Utils.findRequiredViewAsType, which throws with
 * a message naming the field if the view is absent or of another type; unbind nulls all four
 * fields.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    target.ivUnitIcon = Utils.findRequiredViewAsType(source, IdRes.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, IdRes.tv_unit_type, "field 'tvUnitType'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitViewHolder target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
