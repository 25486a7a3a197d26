/*
 * Binds and releases the twelve annotated view fields of SingleFragment for ButterKnife. The
 * constructor looks up each view by id inside the inflated source view and stores it on the
 * fragment, and unbind sets all of them back to null.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class SingleFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private SingleFragment target;

    public SingleFragment_ViewBinding(SingleFragment target, View source) {

        // The target is stored first so unbind can reach the fragment later.
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name appears in that error message.
        target.tvSingleType = Utils.findRequiredViewAsType(source, ViewIds.tv_single_type, "field 'tvSingleType'", TextView.class);
        target.tvSingleCount = Utils.findRequiredViewAsType(source, ViewIds.tv_single_count, "field 'tvSingleCount'", TextView.class);
        target.rlSingleHead = Utils.findRequiredViewAsType(source, ViewIds.rl_single_head, "field 'rlSingleHead'", RelativeLayout.class);
        target.tvSingleName = Utils.findRequiredViewAsType(source, ViewIds.tv_single_name, "field 'tvSingleName'", TextView.class);
        target.rvSingleImg = Utils.findRequiredViewAsType(source, ViewIds.rv_single_img, "field 'rvSingleImg'", RecyclerView.class);
        target.rvSingleOption = Utils.findRequiredViewAsType(source, ViewIds.rv_single_option, "field 'rvSingleOption'", RecyclerView.class);
        target.tvSingleRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_single_right_answer, "field 'tvSingleRightAnswer'", TextView.class);
        target.tvSingleYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_single_your_answer, "field 'tvSingleYourAnswer'", TextView.class);
        target.tvSingleYourAnswerTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_single_your_answer_title, "field 'tvSingleYourAnswerTitle'", TextView.class);
        target.tvSingleAnalysis = Utils.findRequiredViewAsType(source, ViewIds.tv_single_analysis, "field 'tvSingleAnalysis'", TextView.class);
        target.llSingleAnalysisArea = Utils.findRequiredViewAsType(source, ViewIds.ll_single_analysis_area, "field 'llSingleAnalysisArea'", LinearLayout.class);
        target.llSingleRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.ll_single_right_answer, "field 'llSingleRightAnswer'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        SingleFragment target = this.target;
        // A second unbind call throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view tree.
        target.tvSingleType = null;
        target.tvSingleCount = null;
        target.rlSingleHead = null;
        target.tvSingleName = null;
        target.rvSingleImg = null;
        target.rvSingleOption = null;
        target.tvSingleRightAnswer = null;
        target.tvSingleYourAnswer = null;
        target.tvSingleYourAnswerTitle = null;
        target.tvSingleAnalysis = null;
        target.llSingleAnalysisArea = null;
        target.llSingleRightAnswer = null;
    }
}
