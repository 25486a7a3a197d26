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

import binding.ClickListener;

import binding.ViewFinder;

import res.ViewIds;

/**
 * Binds the views of WrongTopicTrainingActivity and routes four click targets to its handler
 * methods. One instance covers a single bind and unbind cycle.
 */
public class WrongTopicTrainingActivity_ViewBinding implements Unbinder {
    private WrongTopicTrainingActivity target;

    /**
     * The four clickable views are kept here as well as on the target, so unbind can still remove
     * their listeners after the target's fields are nulled.
     */
    private View viewTvDetermine;
    private View viewRlTrue;
    private View viewRlFalse;
    private View viewIvAnalysis;

    public WrongTopicTrainingActivity_ViewBinding(final WrongTopicTrainingActivity target, View source) {
        this.target = target;

        View view;
        target.tbQuestion = ViewFinder.findRequiredViewAsType(source, ViewIds.tbQuestion, "field 'tbQuestion'", Toolbar.class);
        // Fetched as a plain View first, so the same reference can be cast into the field and also
        // receive the click listener.
        view = ViewFinder.findRequiredView(source, ViewIds.tvDetermine, "field 'tvDetermine' and method 'onTvDetermineClicked'");
        target.tvDetermine = ViewFinder.castView(view, ViewIds.tvDetermine, "field 'tvDetermine'", TextView.class);
        viewTvDetermine = view;
        // A tap forwards to the activity. The listener holds the activity until unbind clears it.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDetermineClicked();
            }
        });
        target.tvTopicType = ViewFinder.findRequiredViewAsType(source, ViewIds.tvTopicType, "field 'tvTopicType'", TextView.class);
        target.tvQuestionContent = ViewFinder.findRequiredViewAsType(source, ViewIds.tvQuestionContent, "field 'tvQuestionContent'", TextView.class);
        target.vpQuestionImage = ViewFinder.findRequiredViewAsType(source, ViewIds.vpQuestionImage, "field 'vpQuestionImage'", ViewPager.class);
        target.llJudges = ViewFinder.findRequiredViewAsType(source, ViewIds.llJudges, "field 'llJudges'", LinearLayout.class);
        target.ivTrue = ViewFinder.findRequiredViewAsType(source, ViewIds.ivTrue, "field 'ivTrue'", ImageView.class);
        target.tvTrue = ViewFinder.findRequiredViewAsType(source, ViewIds.tvTrue, "field 'tvTrue'", TextView.class);
        // Same pattern as tvDetermine: the view is cast into the field, kept as a reference, and
        // given a click forward.
        view = ViewFinder.findRequiredView(source, ViewIds.rlTrue, "field 'rlTrue' and method 'tvRlTrueOnclick'");
        target.rlTrue = ViewFinder.castView(view, ViewIds.rlTrue, "field 'rlTrue'", RelativeLayout.class);
        viewRlTrue = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRlTrueOnclick();
            }
        });
        target.ivFalse = ViewFinder.findRequiredViewAsType(source, ViewIds.ivFalse, "field 'ivFalse'", ImageView.class);
        target.tvFalse = ViewFinder.findRequiredViewAsType(source, ViewIds.tvFalse, "field 'tvFalse'", TextView.class);
        // Same pattern again, for the false option.
        view = ViewFinder.findRequiredView(source, ViewIds.rlFalse, "field 'rlFalse' and method 'tvRlFalseOnclick'");
        target.rlFalse = ViewFinder.castView(view, ViewIds.rlFalse, "field 'rlFalse'", RelativeLayout.class);
        viewRlFalse = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRlFalseOnclick();
            }
        });
        target.rvSinglesOption = ViewFinder.findRequiredViewAsType(source, ViewIds.rvSinglesOption, "field 'rvSinglesOption'", RecyclerView.class);
        target.rvMultiplesOption = ViewFinder.findRequiredViewAsType(source, ViewIds.rvMultiplesOption, "field 'rvMultiplesOption'", RecyclerView.class);
        target.tvTrueAnswer = ViewFinder.findRequiredViewAsType(source, ViewIds.tvTrueAnswer, "field 'tvTrueAnswer'", TextView.class);
        target.tvYourAnswer = ViewFinder.findRequiredViewAsType(source, ViewIds.tvYourAnswer, "field 'tvYourAnswer'", TextView.class);
        target.tvAnalysisContent = ViewFinder.findRequiredViewAsType(source, ViewIds.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
        // Same pattern, for the analysis image.
        view = ViewFinder.findRequiredView(source, ViewIds.ivAnalysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
        target.ivAnalysis = ViewFinder.castView(view, ViewIds.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
        viewIvAnalysis = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvAnalysisClicked();
            }
        });
        target.cvAnalysis = ViewFinder.findRequiredViewAsType(source, ViewIds.cvAnalysis, "field 'cvAnalysis'", CardView.class);
        target.llQuestionAnswer = ViewFinder.findRequiredViewAsType(source, ViewIds.llQuestionAnswer, "field 'llQuestionAnswer'", LinearLayout.class);
        target.tvContent = ViewFinder.findRequiredViewAsType(source, ViewIds.tvContent, "field 'tvContent'", TextView.class);
        target.cvNoData = ViewFinder.findRequiredViewAsType(source, ViewIds.cvNoData, "field 'cvNoData'", CardView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind call
        // hits the null check and throws instead of running twice.
        WrongTopicTrainingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are nulled here. The views themselves are left untouched.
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

        // Listeners are removed last, through the kept references, because the target's fields are
        // already null by now.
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
