/*
 * Looks up the label TextView in a LabelNamesViewHolder's item view and assigns it when built;
 * unbind nulls that field again and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class ClassLabelNameAdapter$LabelNamesViewHolder_ViewBinding implements Unbinder {
  private ClassLabelNameAdapter.LabelNamesViewHolder target;

  public ClassLabelNameAdapter$LabelNamesViewHolder_ViewBinding(ClassLabelNameAdapter.LabelNamesViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the inflated layout has no view with this id.
    target.tvLabelName = Utils.findRequiredViewAsType(source, ViewIds.tvLabelName, "field 'tvLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassLabelNameAdapter.LabelNamesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
