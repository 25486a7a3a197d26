/*
 * Connects the toolbar and list of ShowSelectedUnitIdActivity to its fields. The constructor looks
 * each id up in source and stores the view in the activity. unbind nulls the fields again, and it
 * may be called only once per binding.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class ShowSelectedUnitIdActivity_ViewBinding implements Unbinder {
  private ShowSelectedUnitIdActivity target;

  public ShowSelectedUnitIdActivity_ViewBinding(ShowSelectedUnitIdActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or has another
    // type.
    target.tbSelectedUnitId = Utils.findRequiredViewAsType(source, IdRes.tbSelectedUnitId, "field 'tbSelectedUnitId'", Toolbar.class);
    target.rvSelectedUnitId = Utils.findRequiredViewAsType(source, IdRes.rvSelectedUnitId, "field 'rvSelectedUnitId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedUnitIdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectedUnitId = null;
    target.rvSelectedUnitId = null;
  }
}
