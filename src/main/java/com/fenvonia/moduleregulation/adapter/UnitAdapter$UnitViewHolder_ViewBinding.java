/*
 * Fills a UnitViewHolder's seven view fields from a unit row and later clears them. Each lookup
 * goes through findRequiredViewAsType, which throws with the quoted field name when the id is
 * missing or the view has another class. The row layout must therefore contain every one of these
 * ids. unbind nulls the fields and rejects any second call.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import res.IdRes;

public class UnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.UnitViewHolder target;

  public UnitAdapter$UnitViewHolder_ViewBinding(UnitAdapter.UnitViewHolder target, View source) {
    // Stored so that unbind can later clear the same holder's fields.
    this.target = target;

    target.slAttentionUnit = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
    target.tvAttentionUnitDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivUnitIcon = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.iv_unit_icon, "field 'ivUnitIcon'", ImageView.class);
    target.tvUnitName = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_unit_type, "field 'tvUnitType'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, which is what makes a repeated unbind
    // throw.
    this.target = null;

    target.slAttentionUnit = null;
    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivUnitIcon = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
