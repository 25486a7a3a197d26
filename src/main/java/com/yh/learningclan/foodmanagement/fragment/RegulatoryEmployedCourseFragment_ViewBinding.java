/*
 * Binds the views of a course fragment's layout to that fragment's fields and sends clicks on
 * seven text views to its handler methods. unbind undoes all of this. The constructor looks up
 * each required view in the source view and stores it, typed, in the fragment. For each clickable
 * view it also keeps a private reference, so unbind can detach the listener later. unbind may run
 * only once per binding. It nulls the fragment's fields first and then clears each stored view's
 * listener.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegulatoryEmployedCourseFragment_ViewBinding implements Unbinder {
  private RegulatoryEmployedCourseFragment target;

  /**
   * These View fields exist only so unbind can reach the clicked views and remove their listeners
   * after the fragment's own fields have been nulled.
   */
  private View tvAllView;

  private View tvManageView;

  private View tvProductionView;

  private View tvYearView;

  private View tvCompletionView;

  private View tvCorrectView;

  private View tvLearningTimeView;

  public RegulatoryEmployedCourseFragment_ViewBinding(
    final RegulatoryEmployedCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, and the description
    // string names the field and method for that error. A missing view therefore fails at bind
    // time, not at first click.
    view = Utils.findRequiredView(source, IdRes.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, IdRes.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls the handler once. The same pattern repeats for each clickable view below.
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
    // These four views are bound without click handlers, so no private reference is kept for them
    // and unbind only nulls the fragment fields.
    target.clvLearning = Utils.findRequiredViewAsType(source, IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);
    target.tvRoundMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, IdRes.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvAverageValue = Utils.findRequiredViewAsType(source, IdRes.tv_average_value, "field 'tvAverageValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedCourseFragment target = this.target;
    // target doubles as the "already unbound" flag. A second unbind call finds it null and throws
    // instead of touching listeners that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The local copy keeps the fragment reachable for the field clearing below, while the binding
    // itself stops referring to it.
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
    target.tvAverageValue = null;

    // Listeners are removed from the stored views, not from the fragment's fields, because those
    // fields were set to null just above.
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
