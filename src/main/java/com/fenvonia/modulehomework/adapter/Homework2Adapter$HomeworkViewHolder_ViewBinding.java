/*
 * Finds the subject, homework name, class, status and time TextViews of a HomeworkViewHolder when
 * constructed and assigns them to its fields; unbind nulls all five and drops the target.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class Homework2Adapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.HomeworkViewHolder target;

  public Homework2Adapter$HomeworkViewHolder_ViewBinding(Homework2Adapter.HomeworkViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a layout missing any of these ids fails at bind time, so the
    // homework item layout must contain all five.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, ViewIds.tvSubjectName, "field 'tvSubjectName'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkName, "field 'tvHomeworkName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, ViewIds.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, ViewIds.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAssessmentTime = Utils.findRequiredViewAsType(source, ViewIds.tvAssessmentTime, "field 'tvAssessmentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    Homework2Adapter.HomeworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.tvSubjectName = null;
    target.tvHomeworkName = null;
    target.tvClassName = null;
    target.tvStatus = null;
    target.tvAssessmentTime = null;
  }
}
