package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

public class UnfinishedMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private UnfinishedMemberAdapter.MemberViewHolder target;

  public UnfinishedMemberAdapter$MemberViewHolder_ViewBinding(
      UnfinishedMemberAdapter.MemberViewHolder target, View source) {
    this.target = target;

    target.tvAttentionUnitDelete = m0.c_2.c(source, IdRes.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = m0.c_2.c(source, IdRes.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivIndividualIcon = m0.c_2.c(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = m0.c_2.c(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = m0.c_2.c(source, IdRes.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinishedCount = m0.c_2.c(source, IdRes.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
    target.llUnfinishedCount = m0.c_2.c(source, IdRes.ll_unfinished_count, "field 'llUnfinishedCount'", LinearLayout.class);
    target.slAttentionUnit = m0.c_2.c(source, IdRes.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedMemberAdapter.MemberViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped first, then
    // each view field is set to null so the holder no longer keeps the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
