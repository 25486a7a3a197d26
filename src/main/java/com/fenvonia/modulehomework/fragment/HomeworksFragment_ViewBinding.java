/*
 * Connects HomeworksFragment's bound fields and click handlers to the views of its inflated
 * layout, and releases them. The constructor looks up each view by id and casts it to its field's
 * type. For the nine clickable views, it keeps the view in a field and attaches a listener that
 * calls the fragment's matching handler. unbind reverses all of this and may run only once per
 * binding.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulehomework.view.LearningStatisticsView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworksFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private HomeworksFragment target;

    /**
     * These nine fields keep the clickable views only so that unbind can remove their listeners;
     * view through view9 follow the order in which the constructor binds them.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;

    public HomeworksFragment_ViewBinding(final HomeworksFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tvHomeworkName = Utils.findRequiredViewAsType(source, ViewIds.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, ViewIds.tv_end_time, "field 'tvEndTime'", TextView.class);
        // A clickable view is first found as a plain View, then cast for the field, so the same
        // object serves both the field and the listener.
        view = Utils.findRequiredView(source, ViewIds.tv_answer_type, "field 'tvAnswerType' and method 'onTvAnswerTypeClicked'");
        target.tvAnswerType = Utils.castView(view, ViewIds.tv_answer_type, "field 'tvAnswerType'", TextView.class);
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled. The fragment's handler adds its own NoDoubleClickUtils check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAnswerTypeClicked();
            }
        });
        target.llHomework = Utils.findRequiredViewAsType(source, ViewIds.ll_homework, "field 'llHomework'", LinearLayout.class);
        target.tvLearningTasksNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_learning_tasks_number, "field 'tvLearningTasksNumber'", TextView.class);
        target.lsvProgress = Utils.findRequiredViewAsType(source, ViewIds.lsv_progress, "field 'lsvProgress'", LearningStatisticsView.class);
        target.tvCompletedNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_completed_number, "field 'tvCompletedNumber'", TextView.class);
        // Bound the same way as the answer button: field cast first, then a listener that forwards
        // to the fragment's statistics handler.
        view2 = Utils.findRequiredView(source, ViewIds.ll_learning_statistics, "field 'llLearningStatistics' and method 'onLlLearningStatisticsClicked'");
        target.llLearningStatistics = Utils.castView(view2, ViewIds.ll_learning_statistics, "field 'llLearningStatistics'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlLearningStatisticsClicked();
            }
        });
        view3 = Utils.findRequiredView(source, ViewIds.ll_wrong_topic, "field 'llWrongTopic' and method 'onLlWrongTopicClicked'");
        target.llWrongTopic = Utils.castView(view3, ViewIds.ll_wrong_topic, "field 'llWrongTopic'", LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlWrongTopicClicked();
            }
        });
        view4 = Utils.findRequiredView(source, ViewIds.rl_special_topic, "field 'rlSpecialTopic' and method 'onRlSpecialTopicClicked'");
        target.rlSpecialTopic = Utils.castView(view4, ViewIds.rl_special_topic, "field 'rlSpecialTopic'", RelativeLayout.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlSpecialTopicClicked();
            }
        });
        view5 = Utils.findRequiredView(source, ViewIds.rl_my_exams, "field 'rlMyExams' and method 'onRlMyExamsClicked'");
        target.rlMyExams = Utils.castView(view5, ViewIds.rl_my_exams, "field 'rlMyExams'", RelativeLayout.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlMyExamsClicked();
            }
        });
        view6 = Utils.findRequiredView(source, ViewIds.tv_click_see, "field 'tvClickSee' and method 'onTvClickSeeClicked'");
        target.tvClickSee = Utils.castView(view6, ViewIds.tv_click_see, "field 'tvClickSee'", TextView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvClickSeeClicked();
            }
        });
        view7 = Utils.findRequiredView(source, ViewIds.rl_click_see, "field 'rlClickSee' and method 'onRlClickSeeClicked'");
        target.rlClickSee = Utils.castView(view7, ViewIds.rl_click_see, "field 'rlClickSee'", RelativeLayout.class);
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlClickSeeClicked();
            }
        });
        view8 = Utils.findRequiredView(source, ViewIds.ll_unfinished_class_hour, "field 'llUnfinishedClassHour' and method 'llUnfinishedClassHourClicked'");
        target.llUnfinishedClassHour = Utils.castView(view8, ViewIds.ll_unfinished_class_hour, "field 'llUnfinishedClassHour'", LinearLayout.class);
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llUnfinishedClassHourClicked();
            }
        });
        // The method named in the description, onTvMyFollowClicked, is bound to the ll_my_follow
        // layout, matching the fragment's @OnClick annotation.
        view9 = Utils.findRequiredView(source, ViewIds.ll_my_follow, "field 'llMyFollow' and method 'onTvMyFollowClicked'");
        target.llMyFollow = Utils.castView(view9, ViewIds.ll_my_follow, "field 'llMyFollow'", LinearLayout.class);
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMyFollowClicked();
            }
        });
        // These three badge views have no click handler, so they are bound by type only and kept
        // in no view field.
        target.tvTopicNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_topic_number, "field 'tvTopicNumber'", TextView.class);
        target.tvExamsNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_exams_number, "field 'tvExamsNumber'", TextView.class);
        target.tvClassHoursNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_class_hours_number, "field 'tvClassHoursNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeworksFragment target = this.target;
        // A second call finds target null and throws, so the fragment must call unbind once per
        // bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the fragment must not touch a view after onDestroyView;
        // later response callbacks would find null fields.
        target.tvHomeworkName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAnswerType = null;
        target.llHomework = null;
        target.tvLearningTasksNumber = null;
        target.lsvProgress = null;
        target.tvCompletedNumber = null;
        target.llLearningStatistics = null;
        target.llWrongTopic = null;
        target.rlSpecialTopic = null;
        target.rlMyExams = null;
        target.tvClickSee = null;
        target.rlClickSee = null;
        target.llUnfinishedClassHour = null;
        target.llMyFollow = null;
        target.tvTopicNumber = null;
        target.tvExamsNumber = null;
        target.tvClassHoursNumber = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment, before the stored view itself is cleared.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
    }
}
