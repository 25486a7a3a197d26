/*
 * Binds a PeopleInClassAdapter footer holder's progress bar and text view to the views in its row,
 * and clears them again on unbind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class PeopleInClassAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private PeopleInClassAdapter.FootViewHolder target;

    /**
     * Each view is looked up by id inside source, and the quoted field name labels the error
     * raised when the view is missing or has another type.
     */
    public PeopleInClassAdapter$FootViewHolder_ViewBinding(PeopleInClassAdapter.FootViewHolder foot, View source) {
        this.target = foot;
        foot.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        foot.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        PeopleInClassAdapter.FootViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pbLoadMore = null;
            target.tvLoadMore = null;
        }
    }
}
