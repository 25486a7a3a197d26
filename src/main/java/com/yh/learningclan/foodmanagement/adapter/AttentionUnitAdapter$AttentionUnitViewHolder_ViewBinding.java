/*
 * Fills an AttentionUnitViewHolder's three text fields from its item view and clears them on
 * unbind. Lookups fail at construction if an id is missing or the view is not a TextView, and a
 * second unbind throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding implements Unbinder {
  private AttentionUnitAdapter.AttentionUnitViewHolder target;

  public AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding(AttentionUnitAdapter.AttentionUnitViewHolder target,
      View source) {
    this.target = target;

    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tvUnitType, "field 'tvUnitType'", TextView.class);
  }

  @Override
  public void unbind() {
    AttentionUnitAdapter.AttentionUnitViewHolder target = this.target;
    // target is the only sign of whether the binding is live: once nulled, another unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
  }
}
