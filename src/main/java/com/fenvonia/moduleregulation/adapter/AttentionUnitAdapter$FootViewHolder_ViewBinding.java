/*
 * Attaches the load-more progress bar and text of AttentionUnitAdapter.FootViewHolder to its row
 * views and detaches them on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AttentionUnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private AttentionUnitAdapter.FootViewHolder target;

    public AttentionUnitAdapter$FootViewHolder_ViewBinding(AttentionUnitAdapter.FootViewHolder target, View source) {
        this.target = target;

        // A missing view or one of another class throws IllegalStateException naming the field.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, ViewIds.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, ViewIds.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        AttentionUnitAdapter.FootViewHolder target = this.target;
        // Calling unbind twice throws, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
