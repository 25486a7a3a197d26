package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ViewFinder;

import res.ViewIds;

/**
 * Binds the six views of a member row. This includes the unfinished views, which plain member rows
 * hide. Each id must be present under source with the given type.
 */
public class AdminMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
    private AdminMemberAdapter.MemberViewHolder target;

    public AdminMemberAdapter$MemberViewHolder_ViewBinding(AdminMemberAdapter.MemberViewHolder target,
                                                           View source) {
        this.target = target;

        target.ivIndividualIcon = ViewFinder.findRequiredViewAsType(source, ViewIds.ivIndividualIcon, "field 'ivIndividualIcon'", CircleImageView.class);
        target.tvIndividualName = ViewFinder.findRequiredViewAsType(source, ViewIds.tvIndividualName, "field 'tvIndividualName'", TextView.class);
        target.tvPhone = ViewFinder.findRequiredViewAsType(source, ViewIds.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvUnfinished = ViewFinder.findRequiredViewAsType(source, ViewIds.tvUnfinished, "field 'tvUnfinished'", TextView.class);
        target.tvUnfinishedClass = ViewFinder.findRequiredViewAsType(source, ViewIds.tvUnfinishedClass, "field 'tvUnfinishedClass'", TextView.class);
        target.rlUnfinished = ViewFinder.findRequiredViewAsType(source, ViewIds.rlUnfinished, "field 'rlUnfinished'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdminMemberAdapter.MemberViewHolder target = this.target;
        // The target is cleared first, so a repeat call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the holder no longer points at the row's views.
        target.ivIndividualIcon = null;
        target.tvIndividualName = null;
        target.tvPhone = null;
        target.tvUnfinished = null;
        target.tvUnfinishedClass = null;
        target.rlUnfinished = null;
    }
}
