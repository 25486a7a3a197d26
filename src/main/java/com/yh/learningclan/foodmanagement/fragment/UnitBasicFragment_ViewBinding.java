/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on
 * five of them to the fragment's handlers. The constructor looks up each id once and keeps the
 * clickable views, so that unbind can later detach their listeners and null every bound field. The
 * fragment creates this binding in onCreateView and calls unbind in onDestroyView, one pair per
 * created view.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnitBasicFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private UnitBasicFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View yearView;

  private View completionView;

  private View correctView;

  private View learningTimeView;

  private View applicationView;

  /**
   * Every lookup is required: a missing id throws, with the description naming the field and the
   * handler method.
   */
  public UnitBasicFragment_ViewBinding(final UnitBasicFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    fragment.tvYear = Utils.castView(view, IdRes.tv_year, "field 'tvYear'", TextView.class);
    yearView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // which adds to the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTvYearClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");
    fragment.tvCompletion = Utils.castView(view, IdRes.tv_completion, "field 'tvCompletion'", TextView.class);
    completionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTvCompletionClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");
    fragment.tvCorrect = Utils.castView(view, IdRes.tv_correct, "field 'tvCorrect'", TextView.class);
    correctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTvCorrectClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");
    fragment.tvLearningTime = Utils.castView(view, IdRes.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    learningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTvLearningTimeClicked();
      }
    });
    // Views without click handlers are found and cast in a single call.
    fragment.clvLearning = Utils.findRequiredViewAsType(source, IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    fragment.tvRoundMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    fragment.tvAverageValue = Utils.findRequiredViewAsType(source, IdRes.tv_average_value, "field 'tvAverageValue'", TextView.class);
    fragment.bcPermissions = Utils.findRequiredViewAsType(source, IdRes.bc_permissions, "field 'bcPermissions'", BarChart.class);
    view = Utils.findRequiredView(source, IdRes.tv_application, "field 'tvApplication' and method 'onTvApplicationClicked'");
    fragment.tvApplication = Utils.castView(view, IdRes.tv_application, "field 'tvApplication'", TextView.class);
    applicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTvApplicationClicked();
      }
    });
    fragment.tvTotalPeople = Utils.findRequiredViewAsType(source, IdRes.tv_total_people, "field 'tvTotalPeople'", TextView.class);
    fragment.tvPublicTotalPeople = Utils.findRequiredViewAsType(source, IdRes.tv_public_total_people, "field 'tvPublicTotalPeople'", TextView.class);
    fragment.tvPay = Utils.findRequiredViewAsType(source, IdRes.tv_pay, "field 'tvPay'", TextView.class);
    fragment.tvPublicExpense = Utils.findRequiredViewAsType(source, IdRes.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    fragment.tvNoPermission = Utils.findRequiredViewAsType(source, IdRes.tv_no_permission, "field 'tvNoPermission'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulled target.
   */
  @Override
  public void unbind() {
    UnitBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be freed while the fragment instance lives on.
    target.tvYear = null;
    target.tvCompletion = null;
    target.tvCorrect = null;
    target.tvLearningTime = null;
    target.clvLearning = null;
    target.tvRoundMeaning = null;
    target.tvAverageValue = null;
    target.bcPermissions = null;
    target.tvApplication = null;
    target.tvTotalPeople = null;
    target.tvPublicTotalPeople = null;
    target.tvPay = null;
    target.tvPublicExpense = null;
    target.tvNoPermission = null;

    // Listeners are removed so the views stop referring to the fragment through the click
    // handlers.
    yearView.setOnClickListener(null);
    yearView = null;
    completionView.setOnClickListener(null);
    completionView = null;
    correctView.setOnClickListener(null);
    correctView = null;
    learningTimeView.setOnClickListener(null);
    learningTimeView = null;
    applicationView.setOnClickListener(null);
    applicationView = null;
  }
}
