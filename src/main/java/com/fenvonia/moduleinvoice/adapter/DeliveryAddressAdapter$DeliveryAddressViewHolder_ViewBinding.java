/*
 * Looks up each view the delivery-address row holder needs inside the row's root view and stores
 * it in the holder's package-visible fields, then clears those same fields on unbind. The
 * constructor does all eight lookups at once, so a layout that lacks one of the IDs, or uses a
 * different view type for one, fails when the holder is created rather than when a row is bound.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

public class DeliveryAddressAdapter$DeliveryAddressViewHolder_ViewBinding implements Unbinder {
  private DeliveryAddressAdapter.DeliveryAddressViewHolder target;

  public DeliveryAddressAdapter$DeliveryAddressViewHolder_ViewBinding(
      DeliveryAddressAdapter.DeliveryAddressViewHolder target, View source) {
    // Kept so unbind can reach the holder; unbind sets it to null, and that null also marks the
    // binding as already cleared.
    this.target = target;

    // The string names the field in ButterKnife's exception message when the ID is absent or the
    // view found is not a TextView.
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSelectedIcon = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvSelectedIcon, "field 'tvSelectedIcon'", TextView.class);
    target.tvSelected = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvSelected, "field 'tvSelected'", TextView.class);
    target.llSelected = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.llSelected, "field 'llSelected'", LinearLayout.class);
    target.tvUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressAdapter.DeliveryAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call fails the check above and
    // throws instead of running twice.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvSelectedIcon = null;
    target.tvSelected = null;
    target.llSelected = null;
    target.tvUpdate = null;
    target.tvDelete = null;
  }
}
