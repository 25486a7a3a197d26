/*
 * Binds the progress bar and load-more text of a PlantformCourseAdapter footer holder to the views
 * in its item layout, and nulls both fields when unbound.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import courseres.Id;

/**
 * 平台课程列表
 */
public class PlantformCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private PlantformCourseAdapter.FootViewHolder target;

    public PlantformCourseAdapter$FootViewHolder_ViewBinding(PlantformCourseAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Both views are required; a missing id or a view of another type fails with the quoted
        // field name.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, Id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, Id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        PlantformCourseAdapter.FootViewHolder target = this.target;
        // Nulling target before the fields marks the binding as released, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
