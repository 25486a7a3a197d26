/*
 * Binds EmployedCourseFragment's views by id and routes seven text views' clicks to the matching
 * onTv...Clicked methods. Each clickable view is also kept in a private field so unbind can remove
 * its listener. The five remaining views are bound by type only, without a click handler. unbind
 * nulls the fragment's fields first, then detaches and drops the listener views; a second call
 * throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class EmployedCourseFragment_ViewBinding implements Unbinder {
  private EmployedCourseFragment target;

  /**
   * These references exist only so unbind can remove the click listeners; the fragment's own
   * fields are nulled separately.
   */
  private View tvAllView;
  private View tvManageView;
  private View tvProductionView;
  private View tvYearView;
  private View tvCompletionView;
  private View tvCorrectView;
  private View tvLearningTimeView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public EmployedCourseFragment_ViewBinding(final EmployedCourseFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used twice, as the typed field and as the click source, so
    // findRequiredView and castView are called separately here rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, IdRes.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, IdRes.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onTvAllClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_manage, "field 'tvManage' and method 'onTvManageClicked'");
    target.tvManage = Utils.castView(view, IdRes.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvManageClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_production, "field 'tvProduction' and method 'onTvProductionClicked'");
    target.tvProduction = Utils.castView(view, IdRes.tv_production, "field 'tvProduction'", TextView.class);
    tvProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProductionClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, IdRes.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYearClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    target.tvCompletion = Utils.castView(view, IdRes.tv_completion, "field 'tvCompletion'", TextView.class);
    tvCompletionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    target.tvCorrect = Utils.castView(view, IdRes.tv_correct, "field 'tvCorrect'", TextView.class);
    tvCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    target.tvLearningTime = Utils.castView(view, IdRes.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    tvLearningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLearningTimeClicked();
      }
    });
    // These five views get no click handler, so no listener reference is stored for them.
    target.clvLearning = Utils.findRequiredViewAsType(source, IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, IdRes.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);
    target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, IdRes.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    EmployedCourseFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvManage = null;
    target.tvProduction = null;
    target.tvYear = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvExplain = null;
    target.tvHistogramMeaning = null;
    target.hbcLearningStatistical = null;

    // Removing the listeners drops their captured reference to the fragment, which would otherwise
    // stay reachable through the views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    tvProductionView.setOnClickListener(null);
    tvProductionView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvCompletionView.setOnClickListener(null);
    tvCompletionView = null;
    tvCorrectView.setOnClickListener(null);
    tvCorrectView = null;
    tvLearningTimeView.setOnClickListener(null);
    tvLearningTimeView = null;
  }
}
