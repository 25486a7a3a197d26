/*
 * Binds the four display views of AttentionUnitAdapter.SystemAttentionUnitViewHolder, the fixed
 * row with no swipe menu or delete control, and clears them on unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AttentionUnitAdapter$SystemAttentionUnitViewHolder_ViewBinding implements Unbinder {
    private AttentionUnitAdapter.SystemAttentionUnitViewHolder target;

    public AttentionUnitAdapter$SystemAttentionUnitViewHolder_ViewBinding(
            AttentionUnitAdapter.SystemAttentionUnitViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // from source or the view's class differs.
        target.ivUnitIcon = Utils.findRequiredViewAsType(source, ViewIds.ivUnitIcon, "field 'ivUnitIcon'", ImageView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, ViewIds.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, ViewIds.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, ViewIds.tvUnitType, "field 'tvUnitType'", TextView.class);
    }

    @Override
    public void unbind() {
        AttentionUnitAdapter.SystemAttentionUnitViewHolder target = this.target;
        // Only one unbind may run; after it target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the views.
        target.ivUnitIcon = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
    }
}
