/*
 * Connects the unit row's icon, name and license-number views to its holder fields and nulls them
 * on unbind. Each binding object can be unbound once; a second call throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * @Title: ShowSelectedUnitAdapter$ShowSelectedUnitViewHolder_ViewBinding
 */

public class ShowSelectedUnitAdapter$ShowSelectedUnitViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target;

  public ShowSelectedUnitAdapter$ShowSelectedUnitViewHolder_ViewBinding(
      ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the row layout lacks the id or the view has another type.
    // The quoted name appears only in that error.
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, IdRes.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tv_unit_license_number, "field 'tvUnitLicenseNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedUnitAdapter.ShowSelectedUnitViewHolder target = this.target;
    // Fires on a repeated unbind, because the next line clears target the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
  }
}
