/*
 * Binds UnitStatsActivity's annotated fields and click handlers to the views under a given root,
 * and undoes that in unbind. The constructor looks up each view by its IdRes id and stores it on
 * the target. For the three clickable views it also keeps its own reference and sets a
 * DebouncingOnClickListener that calls the matching handler. unbind may run only once: it nulls
 * the target's fields, detaches the listeners and drops its references.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class UnitStatsActivity_ViewBinding implements Unbinder {
    private UnitStatsActivity target;

    /**
     * Kept here so unbind can still remove the listeners after the target's fields are cleared.
     */
    private View llStartTimeView;
    private View llEndTimeView;
    private View tvStatsView;

    public UnitStatsActivity_ViewBinding(final UnitStatsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, and the quoted text names the
        // field in the error message.
        target.tbUnitStats = Utils.findRequiredViewAsType(source, IdRes.tbUnitStats, "field 'tbUnitStats'", Toolbar.class);
        view = Utils.findRequiredView(source, IdRes.llStartTime, "field 'llStartTime' and method 'onLlStartTimeClicked'");
        target.llStartTime = Utils.castView(view, IdRes.llStartTime, "field 'llStartTime'", LinearLayout.class);
        llStartTimeView = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap opens one date
        // picker rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlStartTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.llEndTime, "field 'llEndTime' and method 'onLlEndTimeClicked'");
        target.llEndTime = Utils.castView(view, IdRes.llEndTime, "field 'llEndTime'", LinearLayout.class);
        llEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlEndTimeClicked();
            }
        });
        target.linechartStatsLogin = Utils.findRequiredViewAsType(source, IdRes.linechartStatsLogin, "field 'linechartStatsLogin'", LineChart.class);
        target.linechartStatsLearning = Utils.findRequiredViewAsType(source, IdRes.linechartStatsLearning, "field 'linechartStatsLearning'", LineChart.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, IdRes.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, IdRes.tvEndTime, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, IdRes.tvStats, "field 'tvStats' and method 'onTvStatsClicked'");
        target.tvStats = Utils.castView(view, IdRes.tvStats, "field 'tvStats'", TextView.class);
        tvStatsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvStatsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnitStatsActivity target = this.target;
        // A second unbind fails here instead of working on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnitStats = null;
        target.llStartTime = null;
        target.llEndTime = null;
        target.linechartStatsLogin = null;
        target.linechartStatsLearning = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvStats = null;

        // The anonymous listeners hold the target, so clearing them stops the views from keeping
        // the activity reachable.
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llEndTimeView.setOnClickListener(null);
        llEndTimeView = null;
        tvStatsView.setOnClickListener(null);
        tvStatsView = null;
    }
}
