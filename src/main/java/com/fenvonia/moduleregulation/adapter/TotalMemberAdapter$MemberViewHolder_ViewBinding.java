package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import res.ViewIds;

public class TotalMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private TotalMemberAdapter.MemberViewHolder target;

  public TotalMemberAdapter$MemberViewHolder_ViewBinding(TotalMemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.tvAttentionUnitDelete = Utils.c(source, ViewIds.A0, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = Utils.c(source, ViewIds.G, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivIndividualIcon = Utils.c(source, ViewIds.h, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.c(source, ViewIds.R0, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.c(source, ViewIds.d1, "field 'tvPhone'", TextView.class);
    target.tvUnfinishedCount = Utils.c(source, ViewIds.u1, "field 'tvUnfinishedCount'", TextView.class);
    target.llUnfinishedCount = Utils.c(source, ViewIds.z, "field 'llUnfinishedCount'", LinearLayout.class);
    target.slAttentionUnit = Utils.c(source, ViewIds.b0, "field 'slAttentionUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    TotalMemberAdapter.MemberViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the holder keeps no reference to the released row.
    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinishedCount = null;
    target.llUnfinishedCount = null;
    target.slAttentionUnit = null;
  }
}
