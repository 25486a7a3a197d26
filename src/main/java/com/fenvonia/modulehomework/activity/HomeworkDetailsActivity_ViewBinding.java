/*
 * Links HomeworkDetailsActivity's view fields to views in its layout and sends clicks on the start
 * button to onTvStartTypeClicked. The constructor looks up each view by id and assigns it to the
 * activity. unbind reverses this by clearing the fields and the click listener, and it can run
 * only once.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private HomeworkDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View startTypeView;

  public HomeworkDetailsActivity_ViewBinding(final HomeworkDetailsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvResultNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_result_number, "field 'tvResultNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, ViewIds.tv_error, "field 'tvError'", TextView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, ViewIds.cv_result, "field 'cvResult'", CardView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, ViewIds.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, ViewIds.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvAssessmentTime = Utils.findRequiredViewAsType(source, ViewIds.tv_assessment_time, "field 'tvAssessmentTime'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, ViewIds.tv_pass_score, "field 'tvPassScore'", TextView.class);
    target.tvAssessmentContent = Utils.findRequiredViewAsType(source, ViewIds.tv_assessment_content, "field 'tvAssessmentContent'", TextView.class);
    target.tvSubjectNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_subject_number, "field 'tvSubjectNumber'", TextView.class);
    target.rvSubjectType = Utils.findRequiredViewAsType(source, ViewIds.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    // The start button is looked up in two steps because the same view is both a bound field and a
    // click target.
    View view = Utils.findRequiredView(source, ViewIds.tv_start_type, "field 'tvStartType' and method 'onTvStartTypeClicked'");
    target.tvStartType = Utils.castView(view, ViewIds.tv_start_type, "field 'tvStartType'", TextView.class);
    startTypeView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap calls
    // onTvStartTypeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvStartTypeClicked();
      }
    });
    target.cvHomeworkDetails = Utils.findRequiredViewAsType(source, ViewIds.cv_homework_details, "field 'cvHomeworkDetails'", CardView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, ViewIds.nsv_view, "field 'nsvView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailsActivity target = this.target;
    // A second unbind fails, because the first one has cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.tbTitle = null;
    target.tvResultNumber = null;
    target.tvTime = null;
    target.tvError = null;
    target.cvResult = null;
    target.tvHomeworkName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvResultTime = null;
    target.tvAssessmentTime = null;
    target.tvPassScore = null;
    target.tvAssessmentContent = null;
    target.tvSubjectNumber = null;
    target.rvSubjectType = null;
    target.tvStartType = null;
    target.cvHomeworkDetails = null;
    target.nsvView = null;

    // The listener holds the activity, so removing it cuts the view's link back to target.
    startTypeView.setOnClickListener(null);
    startTypeView = null;
  }
}
