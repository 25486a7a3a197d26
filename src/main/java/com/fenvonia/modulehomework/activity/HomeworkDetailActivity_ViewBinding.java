/*
 * Connects HomeworkDetailActivity's view fields to the views under a root view and clears them
 * again, under ButterKnife's Unbinder contract. The constructor looks up each bound view by its
 * ViewIds id and casts it to the field's type. unbind() nulls every field and drops the target,
 * and it can run only once.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulehomework.view.FractionView;

import butterknife.internal.Utils;
import res.ViewIds;

public class HomeworkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind(), which relies on that null to detect a second
   * call.
   */
  private HomeworkDetailActivity target;

  /**
   * Every lookup is required: findRequiredViewAsType fails when the id is absent under source or
   * the view is of another class, and names the field in its message.
   */
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
    this.target = target;

    target.tbHomeworkDetail = Utils.findRequiredViewAsType(source, ViewIds.tbHomeworkDetail, "field 'tbHomeworkDetail'", Toolbar.class);
    target.tvHomeworkDetailSubject = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkDetailSubject, "field 'tvHomeworkDetailSubject'", TextView.class);
    target.tvHomeworkDetailTeacher = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkDetailTeacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
    target.tvHomeworkDetailCreateTime = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkDetailCreateTime, "field 'tvHomeworkDetailCreateTime'", TextView.class);
    target.tvHomeworkDetailFinishTime = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkDetailFinishTime, "field 'tvHomeworkDetailFinishTime'", TextView.class);
    target.tvHomeworkDetailClaim = Utils.findRequiredViewAsType(source, ViewIds.tvHomeworkDetailClaim, "field 'tvHomeworkDetailClaim'", TextView.class);
    target.llHomeworkDetailContent = Utils.findRequiredViewAsType(source, ViewIds.llHomeworkDetailContent, "field 'llHomeworkDetailContent'", LinearLayout.class);
    target.rvHomeworkDetailQuestion = Utils.findRequiredViewAsType(source, ViewIds.rvHomeworkDetailQuestion, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
    target.tvAnswerTime = Utils.findRequiredViewAsType(source, ViewIds.tvAnswerTime, "field 'tvAnswerTime'", TextView.class);
    target.fvFraction = Utils.findRequiredViewAsType(source, ViewIds.fvFraction, "field 'fvFraction'", FractionView.class);
    target.rvAnswerQuestion = Utils.findRequiredViewAsType(source, ViewIds.rvAnswerQuestion, "field 'rvAnswerQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views it was bound to.
    target.tbHomeworkDetail = null;
    target.tvHomeworkDetailSubject = null;
    target.tvHomeworkDetailTeacher = null;
    target.tvHomeworkDetailCreateTime = null;
    target.tvHomeworkDetailFinishTime = null;
    target.tvHomeworkDetailClaim = null;
    target.llHomeworkDetailContent = null;
    target.rvHomeworkDetailQuestion = null;
    target.tvAnswerTime = null;
    target.fvFraction = null;
    target.rvAnswerQuestion = null;
  }
}
