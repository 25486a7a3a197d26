/*
 * Connects an AdminAdapter.AdminViewHolder to the icon and name views in its row layout: the
 * constructor fills the holder's two fields and unbind clears them.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AdminAdapter$AdminViewHolder_ViewBinding implements Unbinder {
    private AdminAdapter.AdminViewHolder target;

    public AdminAdapter$AdminViewHolder_ViewBinding(AdminAdapter.AdminViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if source lacks the id or
        // holds a view of another class.
        target.ivAdminIcon = Utils.findRequiredViewAsType(source, ViewIds.ivAdminIcon, "field 'ivAdminIcon'", ImageView.class);
        target.tvAdmin = Utils.findRequiredViewAsType(source, ViewIds.tvAdmin, "field 'tvAdmin'", TextView.class);
    }

    @Override
    public void unbind() {
        AdminAdapter.AdminViewHolder target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdminIcon = null;
        target.tvAdmin = null;
    }
}
