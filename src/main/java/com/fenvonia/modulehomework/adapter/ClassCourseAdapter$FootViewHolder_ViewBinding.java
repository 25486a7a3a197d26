/*
 * Binds the progress bar and text of the load-more footer row to a FootViewHolder, and unbind
 * nulls both again. After the first unbind, a second call throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class ClassCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private ClassCourseAdapter.FootViewHolder target;

    public ClassCourseAdapter$FootViewHolder_ViewBinding(ClassCourseAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Both views must exist in the footer layout with the expected types, or the lookup
        // throws.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, ViewIds.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, ViewIds.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassCourseAdapter.FootViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
