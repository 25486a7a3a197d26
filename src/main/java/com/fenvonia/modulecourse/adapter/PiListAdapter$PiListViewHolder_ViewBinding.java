/*
 * Connects a PiListViewHolder to its item view: the constructor finds the required image view and
 * stores it in the holder, and unbind clears that field again.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import courseres.Id;

public class PiListAdapter$PiListViewHolder_ViewBinding implements Unbinder {
    private PiListAdapter.PiListViewHolder target;

    public PiListAdapter$PiListViewHolder_ViewBinding(PiListAdapter.PiListViewHolder target, View source) {
        this.target = target;

        target.ivPilist = Utils.findRequiredViewAsType(source, Id.iv_pilist, "field 'ivPilist'", ImageView.class);
    }

    @Override
    public void unbind() {
        PiListAdapter.PiListViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPilist = null;
    }
}
