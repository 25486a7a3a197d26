/*
 * Binds the views of a JudgesFragment layout onto the fragment's fields and wires three click
 * targets to its handlers, implementing the ButterKnife Unbinder contract. The constructor looks
 * up each view in the given source view and assigns it to target, keeping the three clickable
 * views in its own fields. unbind later nulls all of them and detaches the listeners. Construct
 * once per inflated view and unbind only once, since a second call throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import res.ViewIds;

public class JudgesFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the same fragment it bound; it is nulled on unbind, which is
     * how a repeated unbind is detected.
     */
    private JudgesFragment target;
    private View rlTrueView;
    private View rlFalseView;
    private View ivAnalysisView;

    /**
     * Each required lookup throws an IllegalStateException carrying the quoted description if
     * source lacks the id or the view has another type, so the layout must contain every one of
     * these ids.
     */
    public JudgesFragment_ViewBinding(final JudgesFragment target, View source) {
        this.target = target;
        target.tvQuestionIndex = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionIndex, "field 'tvQuestionIndex'", TextView.class);
        target.tvQuestionNumber = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionNumber, "field 'tvQuestionNumber'", TextView.class);
        target.tvQuestionContent = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionContent, "field 'tvQuestionContent'", TextView.class);
        target.ivTrue = Utils.findRequiredViewAsType(source, ViewIds.ivTrue, "field 'ivTrue'", ImageView.class);
        int rlTrueId = ViewIds.rlTrue;
        // The view is found once and then cast, so the same instance is stored in the field, kept
        // in rlTrueView and given the listener; the description names both field and handler for
        // the error message.
        View view = Utils.findRequiredView(source, rlTrueId, "field 'rlTrue' and method 'tvRlTrueOnclick'");
        target.rlTrue = Utils.castView(view, rlTrueId, "field 'rlTrue'", RelativeLayout.class);
        this.rlTrueView = view;
        // The debouncing listener ignores a repeat tap that arrives before the first is handled,
        // so a rapid double tap runs tvRlTrueOnclick once. The anonymous listener captures target,
        // which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View v) {
                target.tvRlTrueOnclick();
            }
        });
        target.ivFalse = Utils.findRequiredViewAsType(source, ViewIds.ivFalse, "field 'ivFalse'", ImageView.class);
        int rlFalseId = ViewIds.rlFalse;
        // Same find, cast and listen sequence as rlTrue, routing taps to tvRlFalseOnclick.
        View view2 = Utils.findRequiredView(source, rlFalseId, "field 'rlFalse' and method 'tvRlFalseOnclick'");
        target.rlFalse = Utils.castView(view2, rlFalseId, "field 'rlFalse'", RelativeLayout.class);
        this.rlFalseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View v) {
                target.tvRlFalseOnclick();
            }
        });
        target.tvTrueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvTrueAnswer, "field 'tvTrueAnswer'", TextView.class);
        target.tvYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvYourAnswer, "field 'tvYourAnswer'", TextView.class);
        target.tvAnalysisContent = Utils.findRequiredViewAsType(source, ViewIds.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
        int ivAnalysisId = ViewIds.ivAnalysis;
        // Same sequence for the analysis image, routing taps to onIvAnalysisClicked.
        View view3 = Utils.findRequiredView(source, ivAnalysisId, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
        target.ivAnalysis = Utils.castView(view3, ivAnalysisId, "field 'ivAnalysis'", ImageView.class);
        this.ivAnalysisView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View v) {
                target.onIvAnalysisClicked();
            }
        });
        target.cvAnalysis = Utils.findRequiredViewAsType(source, ViewIds.cvAnalysis, "field 'cvAnalysis'", CardView.class);
        target.tvTrue = Utils.findRequiredViewAsType(source, ViewIds.tvTrue, "field 'tvTrue'", TextView.class);
        target.tvFalse = Utils.findRequiredViewAsType(source, ViewIds.tvFalse, "field 'tvFalse'", TextView.class);
        target.nsvJudges = Utils.findRequiredViewAsType(source, ViewIds.nsvJudges, "field 'nsvJudges'", NestedScrollView.class);
        target.vpJudgesImage = Utils.findRequiredViewAsType(source, ViewIds.vpJudgesImage, "field 'vpJudgesImage'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        JudgesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvQuestionIndex = null;
        target.tvQuestionNumber = null;
        target.tvQuestionContent = null;
        target.ivTrue = null;
        target.rlTrue = null;
        target.ivFalse = null;
        target.rlFalse = null;
        target.tvTrueAnswer = null;
        target.tvYourAnswer = null;
        target.tvAnalysisContent = null;
        target.ivAnalysis = null;
        target.cvAnalysis = null;
        target.tvTrue = null;
        target.tvFalse = null;
        target.nsvJudges = null;
        target.vpJudgesImage = null;
        // Listeners are removed through the views kept in this binding, because the fragment
        // fields are already null; otherwise the views would keep reaching the fragment through
        // the anonymous listeners.
        this.rlTrueView.setOnClickListener(null);
        this.rlTrueView = null;
        this.rlFalseView.setOnClickListener(null);
        this.rlFalseView = null;
        this.ivAnalysisView.setOnClickListener(null);
        this.ivAnalysisView = null;
    }
}
