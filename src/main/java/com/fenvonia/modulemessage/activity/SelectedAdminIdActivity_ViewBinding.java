package com.fenvonia.modulemessage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import m0.c_2;

import res.IdRes;

/**
 * Binds the toolbar and list onto the target. A second unbind() throws IllegalStateException,
 * because the first one clears target.
 */
public class SelectedAdminIdActivity_ViewBinding implements Unbinder {
  private SelectedAdminIdActivity target;

  public SelectedAdminIdActivity_ViewBinding(SelectedAdminIdActivity target, View source) {
    this.target = target;

    target.tbSelectedAdminId = c_2.c(source, IdRes.tbSelectedAdminId, "field 'tbSelectedAdminId'", Toolbar.class);
    target.rvSelectedAdminId = c_2.c(source, IdRes.rvSelectedAdminId, "field 'rvSelectedAdminId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedAdminIdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbSelectedAdminId = null;
    target.rvSelectedAdminId = null;
  }
}
