/*
 * Attaches AdminActivity's toolbar and list fields to views found under the given source view, and
 * clears them on unbind. Because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class AdminActivity_ViewBinding implements Unbinder {
  private AdminActivity target;

  public AdminActivity_ViewBinding(AdminActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tbAdmin = Utils.findRequiredViewAsType(source, IdRes.TB_ADMIN, "field 'tbAdmin'", Toolbar.class);
    target.rvAdmin = Utils.findRequiredViewAsType(source, IdRes.RV_ADMIN, "field 'rvAdmin'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAdmin = null;
    target.rvAdmin = null;
  }
}
