/*
 * Binds the selected-unit screen's toolbar and list by id into SelectedUnitIdActivity's fields and
 * nulls them on unbind. A missing view fails the lookup, and a second unbind throws.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class SelectedUnitIdActivity_ViewBinding implements Unbinder {
  private SelectedUnitIdActivity target;

  public SelectedUnitIdActivity_ViewBinding(SelectedUnitIdActivity target, View source) {
    this.target = target;

    target.tbSelectedUnitId = Utils.findRequiredViewAsType(source, IdRes.tbSelectedUnitId, "field 'tbSelectedUnitId'", Toolbar.class);
    target.rvSelectedUnitId = Utils.findRequiredViewAsType(source, IdRes.rvSelectedUnitId, "field 'rvSelectedUnitId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedUnitIdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeat call is caught by the null check above.
    this.target = null;

    target.tbSelectedUnitId = null;
    target.rvSelectedUnitId = null;
  }
}
