/*
 * Connects a JudgeFragment's view fields to views found in an inflated layout and routes taps on
 * the true and false labels to its click handlers. The constructor does every lookup at once, and
 * unbind undoes them a single time; a second unbind throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JudgeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private JudgeFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the fragment's
     * fields are nulled.
     */
    private View viewTvJudgeTrue;
    private View viewTvJudgeFalse;

    public JudgeFragment_ViewBinding(final JudgeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field when the id is
        // missing from the layout or the view has another type, so layout changes show up at bind
        // time.
        target.tvJudgeType = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_type, "field 'tvJudgeType'", TextView.class);
        target.tvJudgeCount = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_count, "field 'tvJudgeCount'", TextView.class);
        target.rlJudgeHead = Utils.findRequiredViewAsType(source, ViewIds.rl_judge_head, "field 'rlJudgeHead'", RelativeLayout.class);
        target.tvJudgeName = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_name, "field 'tvJudgeName'", TextView.class);
        target.rvJudgeImg = Utils.findRequiredViewAsType(source, ViewIds.rv_judge_img, "field 'rvJudgeImg'", RecyclerView.class);
        // The view is looked up once and used both for the field and for the click listener, and
        // the description names both uses.
        view = Utils.findRequiredView(source, ViewIds.tv_judge_true, "field 'tvJudgeTrue' and method 'tvJudgeTrueOnclick'");
        target.tvJudgeTrue = Utils.castView(view, ViewIds.tv_judge_true, "field 'tvJudgeTrue'", TextView.class);
        viewTvJudgeTrue = view;
        // The debouncing listener drops a tap that arrives right after an accepted one, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvJudgeTrueOnclick();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_judge_false, "field 'tvJudgeFalse' and method 'tvJudgeFalseOnclick'");
        target.tvJudgeFalse = Utils.castView(view, ViewIds.tv_judge_false, "field 'tvJudgeFalse'", TextView.class);
        viewTvJudgeFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvJudgeFalseOnclick();
            }
        });
        target.tvJudgeRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_right_answer, "field 'tvJudgeRightAnswer'", TextView.class);
        target.tvJudgeYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_your_answer, "field 'tvJudgeYourAnswer'", TextView.class);
        target.tvJudgeYourAnswerTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_your_answer_title, "field 'tvJudgeYourAnswerTitle'", TextView.class);
        target.tvJudgeAnalysis = Utils.findRequiredViewAsType(source, ViewIds.tv_judge_analysis, "field 'tvJudgeAnalysis'", TextView.class);
        target.llJudgeAnalysisArea = Utils.findRequiredViewAsType(source, ViewIds.ll_judge_analysis_area, "field 'llJudgeAnalysisArea'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JudgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its views without holding them.
        target.tvJudgeType = null;
        target.tvJudgeCount = null;
        target.rlJudgeHead = null;
        target.tvJudgeName = null;
        target.rvJudgeImg = null;
        target.tvJudgeTrue = null;
        target.tvJudgeFalse = null;
        target.tvJudgeRightAnswer = null;
        target.tvJudgeYourAnswer = null;
        target.tvJudgeYourAnswerTitle = null;
        target.tvJudgeAnalysis = null;
        target.llJudgeAnalysisArea = null;

        // Listeners are removed as well, because the views hold this target through them.
        viewTvJudgeTrue.setOnClickListener(null);
        viewTvJudgeTrue = null;
        viewTvJudgeFalse.setOnClickListener(null);
        viewTvJudgeFalse = null;
    }
}
