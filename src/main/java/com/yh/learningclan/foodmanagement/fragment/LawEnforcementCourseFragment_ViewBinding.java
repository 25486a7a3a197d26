/*
 * Connects the fragment's annotated fields and click methods to views in the inflated layout, and
 * undoes this on unbind. The constructor looks up each required id and casts it to the field's
 * type. For the three tabs it also keeps the view so the listener can be removed later. unbind may
 * run only once; a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.R;

public class LawEnforcementCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LawEnforcementCourseFragment target;

  private View viewCompletion;

  private View viewCorrect;

  private View viewLearningTime;

  public LawEnforcementCourseFragment_ViewBinding(final LawEnforcementCourseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    viewCompletion = view;
    // Each tab click goes through ButterKnife's debouncing listener before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    viewCorrect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    viewLearningTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLearningTimeClicked();
      }
    });
    target.clvLearning = Utils.findRequiredViewAsType(source, R.id.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, R.id.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, R.id.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    LawEnforcementCourseFragment target = this.target;
    // Checking and then nulling target makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.hbcLearningStatistical = null;

    // Removing the listeners lets go of the anonymous classes that hold the fragment.
    viewCompletion.setOnClickListener(null);
    viewCompletion = null;
    viewCorrect.setOnClickListener(null);
    viewCorrect = null;
    viewLearningTime.setOnClickListener(null);
    viewLearningTime = null;
  }
}
