/*
 * Looks up the progress bar and text of this adapter's load-more footer into the holder, and sets
 * both back to null on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.RegulationResources;

public class UnitDynamicAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private UnitDynamicAdapter.FootViewHolder target;

    public UnitDynamicAdapter$FootViewHolder_ViewBinding(UnitDynamicAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Throws if pb_load_more is missing from the footer or is not a ProgressBar. tv_load_more
        // is then checked as a TextView.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, RegulationResources.RegulationIds.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitDynamicAdapter.FootViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
