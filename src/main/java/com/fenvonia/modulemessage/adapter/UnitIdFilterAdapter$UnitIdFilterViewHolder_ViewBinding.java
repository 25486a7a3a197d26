/*
 * Binds a filter row holder's views: the constructor looks up a clickable layout, a selection text
 * view, an icon image and a name text view by id in the row view and assigns them to the holder,
 * and unbind nulls the same four fields.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class UnitIdFilterAdapter$UnitIdFilterViewHolder_ViewBinding implements Unbinder {
  private UnitIdFilterAdapter.UnitIdFilterViewHolder target;

  public UnitIdFilterAdapter$UnitIdFilterViewHolder_ViewBinding(
      UnitIdFilterAdapter.UnitIdFilterViewHolder target, View source) {
    this.target = target;

    // Throws if any of the four ids is missing from the row layout or maps to another view class.
    target.rlSelectAdmin = Utils.findRequiredViewAsType(source, IdRes.rlSelectAdmin, "field 'rlSelectAdmin'", RelativeLayout.class);;
    target.tvSelectAdmin = Utils.findRequiredViewAsType(source, IdRes.tvSelectAdmin, "field 'tvSelectAdmin'", TextView.class);;
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, IdRes.ivAdminIcon, "field 'ivAdminIcon'", ImageView.class);;
    target.tvAdmin = Utils.findRequiredViewAsType(source, IdRes.tvAdmin, "field 'tvAdmin'", TextView.class);;
  }

  @Override
  public void unbind() {
    UnitIdFilterAdapter.UnitIdFilterViewHolder target = this.target;
    // Only the first unbind runs; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectAdmin = null;
    target.tvSelectAdmin = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
