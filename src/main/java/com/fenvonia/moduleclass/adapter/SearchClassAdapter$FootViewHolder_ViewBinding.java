/*
 * Binds a SearchClassAdapter footer holder's progress bar and text view to the views in its row,
 * and releases them on unbind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class SearchClassAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private SearchClassAdapter.FootViewHolder target;

    /**
     * Each view is found by id within source, and the quoted field name labels the error raised
     * when the view is missing or has the wrong type.
     */
    public SearchClassAdapter$FootViewHolder_ViewBinding(SearchClassAdapter.FootViewHolder foot, View source) {
        this.target = foot;
        foot.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        foot.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind hit the null check and throw.
        SearchClassAdapter.FootViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pbLoadMore = null;
            target.tvLoadMore = null;
        }
    }
}
