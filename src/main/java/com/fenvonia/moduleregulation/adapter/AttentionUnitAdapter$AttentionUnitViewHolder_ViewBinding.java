/*
 * Binds the seven view fields of an AttentionUnitAdapter.AttentionUnitViewHolder, the swipeable
 * row for a unit that can be unfollowed, to views in its layout, and releases them all on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import butterknife.internal.Utils;

import res.ViewIds;

public class AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding implements Unbinder {
    private AttentionUnitAdapter.AttentionUnitViewHolder target;

    public AttentionUnitAdapter$AttentionUnitViewHolder_ViewBinding(
            AttentionUnitAdapter.AttentionUnitViewHolder target, View source) {
        this.target = target;

        // slAttentionUnit is the SwipeLayout whose open and close callbacks the adapter tracks;
        // tvAttentionUnitDelete is the control the adapter wires to the unfollow request.
        target.slAttentionUnit = Utils.findRequiredViewAsType(source, ViewIds.slAttentionUnit, "field 'slAttentionUnit'", SwipeLayout.class);
        target.tvAttentionUnitDelete = Utils.findRequiredViewAsType(source, ViewIds.tvAttentionUnitDelete, "field 'tvAttentionUnitDelete'", TextView.class);
        target.rlAttentionUnitDelete = Utils.findRequiredViewAsType(source, ViewIds.rlAttentionUnitDelete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
        // Every lookup throws IllegalStateException naming the field if source lacks the id or
        // holds a view of another class.
        target.ivUnitIcon = Utils.findRequiredViewAsType(source, ViewIds.ivUnitIcon, "field 'ivUnitIcon'", ImageView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, ViewIds.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, ViewIds.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, ViewIds.tvUnitType, "field 'tvUnitType'", TextView.class);
    }

    @Override
    public void unbind() {
        AttentionUnitAdapter.AttentionUnitViewHolder target = this.target;
        // A repeat unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views even while the holder
        // itself lives on.
        target.slAttentionUnit = null;
        target.tvAttentionUnitDelete = null;
        target.rlAttentionUnitDelete = null;
        target.ivUnitIcon = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
    }
}
