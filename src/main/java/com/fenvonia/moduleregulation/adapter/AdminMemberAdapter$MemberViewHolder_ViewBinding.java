/*
 * Fills the six view fields of an AdminMemberAdapter.MemberViewHolder from its row layout when
 * constructed, and sets them back to null on unbind so the holder no longer references the views.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import res.ViewIds;

public class AdminMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
    private AdminMemberAdapter.MemberViewHolder target;

    public AdminMemberAdapter$MemberViewHolder_ViewBinding(AdminMemberAdapter.MemberViewHolder target,
                                                           View source) {
        this.target = target;

        // Each lookup searches source for the id and casts to the given class; a missing view or a
        // wrong class throws IllegalStateException whose message uses the quoted field name.
        target.ivIndividualIcon = Utils.findRequiredViewAsType(source, ViewIds.ivIndividualIcon, "field 'ivIndividualIcon'", CircleImageView.class);
        target.tvIndividualName = Utils.findRequiredViewAsType(source, ViewIds.tvIndividualName, "field 'tvIndividualName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, ViewIds.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvUnfinished = Utils.findRequiredViewAsType(source, ViewIds.tvUnfinished, "field 'tvUnfinished'", TextView.class);
        target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, ViewIds.tvUnfinishedClass, "field 'tvUnfinishedClass'", TextView.class);
        // rlUnfinished is the block the adapter hides for plain member rows and shows for rows
        // that carry an unfinished count.
        target.rlUnfinished = Utils.findRequiredViewAsType(source, ViewIds.rlUnfinished, "field 'rlUnfinished'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdminMemberAdapter.MemberViewHolder target = this.target;
        // Only one unbind is allowed; a repeat finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIndividualIcon = null;
        target.tvIndividualName = null;
        target.tvPhone = null;
        target.tvUnfinished = null;
        target.tvUnfinishedClass = null;
        target.rlUnfinished = null;
    }
}
