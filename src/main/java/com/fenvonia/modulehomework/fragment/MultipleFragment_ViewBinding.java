/*
 * Binds the twelve views of a MultipleFragment layout onto the fragment's package-visible fields
 * and clears them on unbind, implementing ButterKnife's Unbinder. No click listeners are wired
 * here, so unbind only nulls fields. Unbind only once, since a second call throws.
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

public class MultipleFragment_ViewBinding implements Unbinder {
    private MultipleFragment target;

    /**
     * Each required lookup throws an IllegalStateException carrying the quoted field description
     * when source lacks the id or holds another view type, so every one of these ids must be
     * present in the inflated layout.
     */
    public MultipleFragment_ViewBinding(MultipleFragment target, View source) {
        this.target = target;
        target.tvMultipleType = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleType, "field 'tvMultipleType'", TextView.class);
        target.tvMultipleCount = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleCount, "field 'tvMultipleCount'", TextView.class);
        target.rlMultipleHead = Utils.findRequiredViewAsType(source, ViewIds.rlMultipleHead, "field 'rlMultipleHead'", RelativeLayout.class);
        target.tvMultipleName = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleName, "field 'tvMultipleName'", TextView.class);
        target.rvMultipleImg = Utils.findRequiredViewAsType(source, ViewIds.rvMultipleImg, "field 'rvMultipleImg'", RecyclerView.class);
        target.rvMultipleOption = Utils.findRequiredViewAsType(source, ViewIds.rvMultipleOption, "field 'rvMultipleOption'", RecyclerView.class);
        target.tvMultipleRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleRightAnswer, "field 'tvMultipleRightAnswer'", TextView.class);
        target.tvMultipleYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleYourAnswer, "field 'tvMultipleYourAnswer'", TextView.class);
        target.tvMultipleYourAnswerTitle = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleYourAnswerTitle, "field 'tvMultipleYourAnswerTitle'", TextView.class);
        target.tvMultipleAnalysis = Utils.findRequiredViewAsType(source, ViewIds.tvMultipleAnalysis, "field 'tvMultipleAnalysis'", TextView.class);
        target.llMultipleAnalysisArea = Utils.findRequiredViewAsType(source, ViewIds.llMultipleAnalysisArea, "field 'llMultipleAnalysisArea'", LinearLayout.class);
        target.llMultipleRightAnswer = Utils.findRequiredViewAsType(source, ViewIds.llMultipleRightAnswer, "field 'llMultipleRightAnswer'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target is copied to a local and the field nulled first; a second unbind then finds null
        // and throws instead of clearing again.
        MultipleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fragment's fields drops its references to the view hierarchy; fragment code
        // that reads them after this sees null.
        target.tvMultipleType = null;
        target.tvMultipleCount = null;
        target.rlMultipleHead = null;
        target.tvMultipleName = null;
        target.rvMultipleImg = null;
        target.rvMultipleOption = null;
        target.tvMultipleRightAnswer = null;
        target.tvMultipleYourAnswer = null;
        target.tvMultipleYourAnswerTitle = null;
        target.tvMultipleAnalysis = null;
        target.llMultipleAnalysisArea = null;
        target.llMultipleRightAnswer = null;
    }
}
