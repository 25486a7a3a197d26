/*
 * Looks up LearningStatisticsActivity's eleven view fields by id and sends clicks on the
 * rule-description text to onViewClicked through ButterKnife's DebouncingOnClickListener. unbind
 * sets every field to null and removes that click listener, so the activity is no longer reachable
 * from the views.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import res.ViewIds;

public class LearningStatisticsActivity_ViewBinding implements Unbinder {
    private LearningStatisticsActivity target;
    /**
     * The clickable view is kept here so unbind can remove its listener after the field on the
     * target has been cleared.
     */
    private View ruleDescriptionView;

    public LearningStatisticsActivity_ViewBinding(final LearningStatisticsActivity target, View source) {
        this.target = target;
        target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tbTitle, "field 'tbTitle'", Toolbar.class);
        target.civHead = Utils.findRequiredViewAsType(source, ViewIds.civHead, "field 'civHead'", CircleImageView.class);
        target.tvCompletedNumber = Utils.findRequiredViewAsType(source, ViewIds.tvCompletedNumber, "field 'tvCompletedNumber'", TextView.class);
        target.llStudy = Utils.findRequiredViewAsType(source, ViewIds.llStudy, "field 'llStudy'", LinearLayout.class);
        target.rvMonthlyStatistics = Utils.findRequiredViewAsType(source, ViewIds.rvMonthlyStatistics, "field 'rvMonthlyStatistics'", RecyclerView.class);
        int ruleDescriptionId = ViewIds.tvRuleDescription;
        // The same view is both a bound field and a click target. It is looked up once and then
        // cast, and the error text names both uses.
        View view = Utils.findRequiredView(source, ruleDescriptionId, "field 'tvRuleDescription' and method 'onViewClicked'");
        target.tvRuleDescription = Utils.castView(view, ruleDescriptionId, "field 'tvRuleDescription'", TextView.class);
        ruleDescriptionView = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread
        // re-enables clicks. onViewClicked then adds its own NoDoubleClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is final so this listener can reach the activity.
                target.onViewClicked();
            }
        });
        target.rlMonthlyStatistics = Utils.findRequiredViewAsType(source, ViewIds.rlMonthlyStatistics, "field 'rlMonthlyStatistics'", RelativeLayout.class);
        target.rvStudyTask = Utils.findRequiredViewAsType(source, ViewIds.rvStudyTask, "field 'rvStudyTask'", RecyclerView.class);
        target.rvMonth = Utils.findRequiredViewAsType(source, ViewIds.rvMonth, "field 'rvMonth'", RecyclerView.class);
        target.tvMonthStar = Utils.findRequiredViewAsType(source, ViewIds.tvMonthStar, "field 'tvMonthStar'", TextView.class);
        target.tvNowMonth = Utils.findRequiredViewAsType(source, ViewIds.tvNowMonth, "field 'tvNowMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        LearningStatisticsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tbTitle = null;
        target.civHead = null;
        target.tvCompletedNumber = null;
        target.llStudy = null;
        target.rvMonthlyStatistics = null;
        target.tvRuleDescription = null;
        target.rlMonthlyStatistics = null;
        target.rvStudyTask = null;
        target.rvMonth = null;
        target.tvMonthStar = null;
        target.tvNowMonth = null;
        // Removing the listener breaks the view's reference to the activity through the anonymous
        // listener.
        ruleDescriptionView.setOnClickListener(null);
        ruleDescriptionView = null;
    }
}
