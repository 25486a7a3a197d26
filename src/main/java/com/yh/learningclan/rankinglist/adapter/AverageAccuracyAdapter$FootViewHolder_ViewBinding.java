/*
 * Fills a FootViewHolder's progress bar and text fields from its item view, throwing an exception
 * that names the field if either id is missing or of another type, and nulls both in unbind.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AverageAccuracyAdapter$FootViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    private AverageAccuracyAdapter.FootViewHolder target;

    public AverageAccuracyAdapter$FootViewHolder_ViewBinding(AverageAccuracyAdapter.FootViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredViewAsType(source, ViewIds.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.pbLoadMore = (ProgressBar) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_load_more, "field 'tvLoadMore'", TextView.class);
        target.tvLoadMore = (TextView) view;
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws here.
        AverageAccuracyAdapter.FootViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
