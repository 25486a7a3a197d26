package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulehomework.view.FractionView;

import binding.ViewFinder;
import res.ViewIds;

public class HomeworkDetailActivity_ViewBinding implements Unbinder {
  private HomeworkDetailActivity target;

  /**
   * Looks up each bound view in source by id and assigns it to the matching field of target. The
   * target must already have its content view set.
   */
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
    this.target = target;

    target.tbHomeworkDetail = ViewFinder.find(source, ViewIds.tbHomeworkDetail, "field 'tbHomeworkDetail'", Toolbar.class);
    target.tvHomeworkDetailSubject = ViewFinder.find(source, ViewIds.tvHomeworkDetailSubject, "field 'tvHomeworkDetailSubject'", TextView.class);
    target.tvHomeworkDetailTeacher = ViewFinder.find(source, ViewIds.tvHomeworkDetailTeacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
    target.tvHomeworkDetailCreateTime = ViewFinder.find(source, ViewIds.tvHomeworkDetailCreateTime, "field 'tvHomeworkDetailCreateTime'", TextView.class);
    target.tvHomeworkDetailFinishTime = ViewFinder.find(source, ViewIds.tvHomeworkDetailFinishTime, "field 'tvHomeworkDetailFinishTime'", TextView.class);
    target.tvHomeworkDetailClaim = ViewFinder.find(source, ViewIds.tvHomeworkDetailClaim, "field 'tvHomeworkDetailClaim'", TextView.class);
    target.llHomeworkDetailContent = ViewFinder.find(source, ViewIds.llHomeworkDetailContent, "field 'llHomeworkDetailContent'", LinearLayout.class);
    target.rvHomeworkDetailQuestion = ViewFinder.find(source, ViewIds.rvHomeworkDetailQuestion, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
    target.tvAnswerTime = ViewFinder.find(source, ViewIds.tvAnswerTime, "field 'tvAnswerTime'", TextView.class);
    target.fvFraction = ViewFinder.find(source, ViewIds.fvFraction, "field 'fvFraction'", FractionView.class);
    target.rvAnswerQuestion = ViewFinder.find(source, ViewIds.rvAnswerQuestion, "field 'rvAnswerQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity holds no view references after unbinding.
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
