/*
 * Binds ten view fields of CateringProductionCourseFragment from a source view and attaches click
 * handling to four of them. Each clickable text view is found once, cast to TextView for its
 * field, and kept in its own field here so unbind can detach the listener later. Clicks go through
 * ButterKnife's debouncing listener to the fragment's matching onTv...Clicked method. unbind nulls
 * the fragment's fields first, then removes the four listeners, and may run only once.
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

public class CateringProductionCourseFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which makes it the marker that unbinding has already happened.
     */
    private CateringProductionCourseFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners, because the fragment's
     * own fields are already null by that point.
     */
    private View completionView;
    private View correctView;
    private View learningTimeView;
    private View yearView;

    public CateringProductionCourseFragment_ViewBinding(CateringProductionCourseFragment target, View source) {

        this.target = target;

        target.tvCourseStatistics = Utils.findRequiredViewAsType(source, IdRes.tv_course_statistics, "field 'tvCourseStatistics'", TextView.class);

        // The description names both the field and the method, so a missing view reports both in
        // the exception message.
        View completionView = Utils.findRequiredView(source, IdRes.tv_completion, "field 'tvCompletion' and method 'onTvCompletionClicked'");

        // castView checks that the found view is a TextView before it is stored.
        target.tvCompletion = Utils.castView(completionView, IdRes.tv_completion, "field 'tvCompletion'", TextView.class);

        this.completionView = completionView;

        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // clearing this.target does not stop it; only removing the listener in unbind does.
        completionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCompletionClicked();
            }
        });

        View correctView = Utils.findRequiredView(source, IdRes.tv_correct, "field 'tvCorrect' and method 'onTvCorrectClicked'");

        target.tvCorrect = Utils.castView(correctView, IdRes.tv_correct, "field 'tvCorrect'", TextView.class);

        this.correctView = correctView;

        correctView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCorrectClicked();
            }
        });

        View learningTimeView = Utils.findRequiredView(source, IdRes.tv_learning_time, "field 'tvLearningTime' and method 'onTvLearningTimeClicked'");

        target.tvLearningTime = Utils.castView(learningTimeView, IdRes.tv_learning_time, "field 'tvLearningTime'", TextView.class);

        this.learningTimeView = learningTimeView;

        learningTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvLearningTimeClicked();
            }
        });

        // The CourseLearningView and the MPAndroidChart HorizontalBarChart are bound by type but
        // get no listener.
        target.clvLearning = Utils.findRequiredViewAsType(source, IdRes.clv_learning, "field 'clvLearning'", CourseLearningView.class);

        target.tvRoundMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_round_meaning, "field 'tvRoundMeaning'", TextView.class);

        target.tvHistogramMeaning = Utils.findRequiredViewAsType(source, IdRes.tv_histogram_meaning, "field 'tvHistogramMeaning'", TextView.class);

        target.hbcLearningStatistical = Utils.findRequiredViewAsType(source, IdRes.hbc_learning_statistical, "field 'hbcLearningStatistical'", HorizontalBarChart.class);

        View yearView = Utils.findRequiredView(source, IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");

        target.tvYear = Utils.castView(yearView, IdRes.tv_year, "field 'tvYear'", TextView.class);

        this.yearView = yearView;

        yearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvYearClicked();
            }
        });

        target.tvExplain = Utils.findRequiredViewAsType(source, IdRes.tv_explain, "field 'tvExplain'", TextView.class);

    }

    @Override
    public void unbind() {

        CateringProductionCourseFragment target = this.target;

        // The check runs before the listener views are touched, so a second unbind throws
        // IllegalStateException instead of failing on the already-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvCourseStatistics = null;
        target.tvCompletion = null;
        target.tvCorrect = null;
        target.tvLearningTime = null;
        target.clvLearning = null;
        target.tvRoundMeaning = null;
        target.tvHistogramMeaning = null;
        target.hbcLearningStatistical = null;
        target.tvYear = null;
        target.tvExplain = null;

        // Detaching the listener keeps the view from calling into the fragment after unbinding;
        // the field is nulled afterwards so this binding no longer holds the view.
        completionView.setOnClickListener(null);
        completionView = null;

        correctView.setOnClickListener(null);
        correctView = null;

        learningTimeView.setOnClickListener(null);
        learningTimeView = null;

        yearView.setOnClickListener(null);
        yearView = null;

    }
}
