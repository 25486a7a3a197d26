/*
 * Binds the footer holder's progress bar and text view by looking each one up by id in the row
 * view, and clears them again on unbind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class VoteAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private VoteAdapter.FootViewHolder target;

    public VoteAdapter$FootViewHolder_ViewBinding(VoteAdapter.FootViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // footer layout must contain both views.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteAdapter.FootViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
