/*
 * Binds ShowSelectedAdminIdActivity's toolbar and list by the same ids the selected-admin screen
 * uses, and nulls them on unbind. A missing view fails the lookup, and a second unbind throws.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class ShowSelectedAdminIdActivity_ViewBinding implements Unbinder {
  private ShowSelectedAdminIdActivity target;

  public ShowSelectedAdminIdActivity_ViewBinding(ShowSelectedAdminIdActivity target, View source) {
    this.target = target;

    target.tbSelectedAdminId = Utils.findRequiredViewAsType(source, IdRes.tbSelectedAdminId, "field 'tbSelectedAdminId'", Toolbar.class);
    target.rvSelectedAdminId = Utils.findRequiredViewAsType(source, IdRes.rvSelectedAdminId, "field 'rvSelectedAdminId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedAdminIdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeat call is caught by the null check above.
    this.target = null;

    target.tbSelectedAdminId = null;
    target.rvSelectedAdminId = null;
  }
}
