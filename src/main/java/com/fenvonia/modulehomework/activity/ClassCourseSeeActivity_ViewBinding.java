/*
 * Looks up the seven views ClassCourseSeeActivity uses by id and assigns them to its fields, and
 * unbind sets all seven back to null.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class ClassCourseSeeActivity_ViewBinding implements Unbinder {
  private ClassCourseSeeActivity target;

  public ClassCourseSeeActivity_ViewBinding(ClassCourseSeeActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type. The layout must therefore contain all seven ids with these view classes.
    target.tbContent = Utils.findRequiredViewAsType(source, ViewIds.tbContent, "field 'tbContent'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, ViewIds.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, ViewIds.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, ViewIds.tvLabel, "field 'tvLabel'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, ViewIds.rvLabel, "field 'rvLabel'", RecyclerView.class);
    target.tvGatherDesc = Utils.findRequiredViewAsType(source, ViewIds.tvGatherDesc, "field 'tvGatherDesc'", TextView.class);
    target.rvClassHour = Utils.findRequiredViewAsType(source, ViewIds.rvClassHour, "field 'rvClassHour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassCourseSeeActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.tbContent = null;
    target.tvCourseName = null;
    target.tvClassName = null;
    target.tvLabel = null;
    target.rvLabel = null;
    target.tvGatherDesc = null;
    target.rvClassHour = null;
  }
}
