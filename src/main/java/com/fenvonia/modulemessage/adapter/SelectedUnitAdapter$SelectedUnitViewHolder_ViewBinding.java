/*
 * Connects a selected-unit row's six views to the matching fields of its view holder, and later
 * disconnects them. The constructor looks up each view by id inside the inflated row and assigns
 * it. unbind then nulls those fields. unbind may run only once per binding object, because the
 * stored target is cleared on the first call.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * @Title: SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding
 */

public class SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It turns null after unbind, which marks this binding as
   * spent.
   */
  private SelectedUnitAdapter.SelectedUnitViewHolder target;

  public SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding(
      SelectedUnitAdapter.SelectedUnitViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from source or the view has
    // another type. The quoted field name is used only in that error message.
    target.tvDeleteSelected = Utils.findRequiredViewAsType(source, IdRes.tv_delete_selected, "field 'tvDeleteSelected'", TextView.class);
    target.rlDeleteSelected = Utils.findRequiredViewAsType(source, IdRes.rl_delete_selected, "field 'rlDeleteSelected'", RelativeLayout.class);
    target.ivUnitIcon = Utils.findRequiredViewAsType(source, IdRes.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvUnitLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tv_unit_license_number, "field 'tvUnitLicenseNumber'", TextView.class);
    target.slSelectedUnit = Utils.findRequiredViewAsType(source, IdRes.sl_selected_unit, "field 'slSelectedUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    SelectedUnitAdapter.SelectedUnitViewHolder target = this.target;
    // A second unbind fails here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteSelected = null;
    target.rlDeleteSelected = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvUnitLicenseNumber = null;
    target.slSelectedUnit = null;
  }
}
