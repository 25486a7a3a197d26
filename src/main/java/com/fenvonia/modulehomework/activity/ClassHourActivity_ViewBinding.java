/*
 * Looks up the three views ClassHourActivity uses by id and assigns them to its fields, and unbind
 * sets them back to null.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class ClassHourActivity_ViewBinding implements Unbinder {
  private ClassHourActivity target;

  public ClassHourActivity_ViewBinding(ClassHourActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.rvClassHours = Utils.findRequiredViewAsType(source, ViewIds.rvClassHours, "field 'rvClassHours'", RecyclerView.class);
    target.llClassHourNoData = Utils.findRequiredViewAsType(source, ViewIds.llClassHourNoData, "field 'llClassHourNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassHourActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rvClassHours = null;
    target.llClassHourNoData = null;
  }
}
