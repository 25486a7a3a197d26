/*
 * Binds UnitIdFilterFragment's views and click handlers from an inflated layout and undoes them on
 * unbind. The constructor looks up each required view by id, casts it to the field's type, and
 * gives the reset and complete views debounced listeners that call the fragment's handlers. unbind
 * clears its target first, so a second call throws IllegalStateException. It then nulls the
 * fragment's view fields and removes both listeners.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class UnitIdFilterFragment_ViewBinding implements Unbinder {
    private UnitIdFilterFragment target;

    /**
     * Kept so unbind can detach the listeners even after the fragment's fields are nulled.
     */
    private View tvResetView;
    private View tvCompleteView;

    public UnitIdFilterFragment_ViewBinding(final UnitIdFilterFragment target, View source) {
        this.target = target;

        View view;
        target.rvFilter = Utils.findRequiredViewAsType(source, IdRes.rv_filter, "field 'rvFilter'", RecyclerView.class);
        target.llFilterNoData = Utils.findRequiredViewAsType(source, IdRes.ll_filter_no_data, "field 'llFilterNoData'", LinearLayout.class);
        // The description names both the field and the click method, so a missing view reports
        // which binding needed it.
        view = Utils.findRequiredView(source, IdRes.tv_reset, "field 'tvReset' and method 'onTvResetClicked'");
        target.tvReset = Utils.castView(view, IdRes.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives in quick succession before
        // calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvResetClicked();
            }
        });
        view = Utils.findRequiredView(source, IdRes.tv_complete, "field 'tvComplete' and method 'onTvCompleteClicked'");
        target.tvComplete = Utils.castView(view, IdRes.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvCompleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnitIdFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFilter = null;
        target.llFilterNoData = null;
        target.tvReset = null;
        target.tvComplete = null;

        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
