/*
 * Binds the views of a WrongTopicTrainingActivity layout to the activity's fields and wires four
 * click handlers, then undoes both in unbind. The constructor looks up each view by id inside the
 * source view and casts it to the field's type. For the four clickable views, it also keeps its
 * own reference so unbind can later detach their listeners. unbind clears the target reference
 * first, nulls every bound field, then removes the listeners from the kept views; a second call
 * throws.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import res.ViewIds;

public class WrongTopicTrainingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is what marks the bindings
     * as already released.
     */
    private WrongTopicTrainingActivity target;

    /**
     * Kept only for the clickable views, so unbind can still reach them to remove listeners after
     * the activity's own fields are nulled.
     */
    private View viewTvDetermine;
    private View viewRlTrue;
    private View viewRlFalse;
    private View viewIvAnalysis;

    public WrongTopicTrainingActivity_ViewBinding(final WrongTopicTrainingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source
        // or the view has another type, so the layout must contain every id bound here.
        target.tbQuestion = Utils.findRequiredViewAsType(source, ViewIds.tbQuestion, "field 'tbQuestion'", Toolbar.class);
        // Clickable views are fetched once as a plain View and then cast, so the same instance
        // gets both the field assignment and the listener; the description names both uses for the
        // error message.
        view = Utils.findRequiredView(source, ViewIds.tvDetermine, "field 'tvDetermine' and method 'onTvDetermineClicked'");
        target.tvDetermine = Utils.castView(view, ViewIds.tvDetermine, "field 'tvDetermine'", TextView.class);
        viewTvDetermine = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onTvDetermineClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDetermineClicked();
            }
        });
        target.tvTopicType = Utils.findRequiredViewAsType(source, ViewIds.tvTopicType, "field 'tvTopicType'", TextView.class);
        target.tvQuestionContent = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionContent, "field 'tvQuestionContent'", TextView.class);
        target.vpQuestionImage = Utils.findRequiredViewAsType(source, ViewIds.vpQuestionImage, "field 'vpQuestionImage'", ViewPager.class);
        target.llJudges = Utils.findRequiredViewAsType(source, ViewIds.llJudges, "field 'llJudges'", LinearLayout.class);
        target.ivTrue = Utils.findRequiredViewAsType(source, ViewIds.ivTrue, "field 'ivTrue'", ImageView.class);
        target.tvTrue = Utils.findRequiredViewAsType(source, ViewIds.tvTrue, "field 'tvTrue'", TextView.class);
        // The whole relative layout is the tap target here, and the same applies to rlFalse below;
        // each routes to its own handler on the activity.
        view = Utils.findRequiredView(source, ViewIds.rlTrue, "field 'rlTrue' and method 'tvRlTrueOnclick'");
        target.rlTrue = Utils.castView(view, ViewIds.rlTrue, "field 'rlTrue'", RelativeLayout.class);
        viewRlTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRlTrueOnclick();
            }
        });
        target.ivFalse = Utils.findRequiredViewAsType(source, ViewIds.ivFalse, "field 'ivFalse'", ImageView.class);
        target.tvFalse = Utils.findRequiredViewAsType(source, ViewIds.tvFalse, "field 'tvFalse'", TextView.class);
        view = Utils.findRequiredView(source, ViewIds.rlFalse, "field 'rlFalse' and method 'tvRlFalseOnclick'");
        target.rlFalse = Utils.castView(view, ViewIds.rlFalse, "field 'rlFalse'", RelativeLayout.class);
        viewRlFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRlFalseOnclick();
            }
        });
        target.rvSinglesOption = Utils.findRequiredViewAsType(source, ViewIds.rvSinglesOption, "field 'rvSinglesOption'", RecyclerView.class);
        target.rvMultiplesOption = Utils.findRequiredViewAsType(source, ViewIds.rvMultiplesOption, "field 'rvMultiplesOption'", RecyclerView.class);
        target.tvTrueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvTrueAnswer, "field 'tvTrueAnswer'", TextView.class);
        target.tvYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvYourAnswer, "field 'tvYourAnswer'", TextView.class);
        target.tvAnalysisContent = Utils.findRequiredViewAsType(source, ViewIds.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
        // The analysis icon follows the same find, cast, keep and listen sequence as the other
        // clickable views.
        view = Utils.findRequiredView(source, ViewIds.ivAnalysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
        target.ivAnalysis = Utils.castView(view, ViewIds.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
        viewIvAnalysis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvAnalysisClicked();
            }
        });
        target.cvAnalysis = Utils.findRequiredViewAsType(source, ViewIds.cvAnalysis, "field 'cvAnalysis'", CardView.class);
        target.llQuestionAnswer = Utils.findRequiredViewAsType(source, ViewIds.llQuestionAnswer, "field 'llQuestionAnswer'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tvContent, "field 'tvContent'", TextView.class);
        target.cvNoData = Utils.findRequiredViewAsType(source, ViewIds.cvNoData, "field 'cvNoData'", CardView.class);
    }

    @Override
    public void unbind() {
        WrongTopicTrainingActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeated call hits the check above.
        this.target = null;

        target.tbQuestion = null;
        target.tvDetermine = null;
        target.tvTopicType = null;
        target.tvQuestionContent = null;
        target.vpQuestionImage = null;
        target.llJudges = null;
        target.ivTrue = null;
        target.tvTrue = null;
        target.rlTrue = null;
        target.ivFalse = null;
        target.tvFalse = null;
        target.rlFalse = null;
        target.rvSinglesOption = null;
        target.rvMultiplesOption = null;
        target.tvTrueAnswer = null;
        target.tvYourAnswer = null;
        target.tvAnalysisContent = null;
        target.ivAnalysis = null;
        target.cvAnalysis = null;
        target.llQuestionAnswer = null;
        target.tvContent = null;
        target.cvNoData = null;

        // Listeners are removed through this binding's own references, because the activity fields
        // were already nulled above. This drops the anonymous listeners, which capture the
        // activity.
        viewTvDetermine.setOnClickListener(null);
        viewTvDetermine = null;
        viewRlTrue.setOnClickListener(null);
        viewRlTrue = null;
        viewRlFalse.setOnClickListener(null);
        viewRlFalse = null;
        viewIvAnalysis.setOnClickListener(null);
        viewIvAnalysis = null;
    }
}
