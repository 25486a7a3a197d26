/*
 * Fills the six view fields of a member-row holder by id from its row view, and releases them all
 * in unbind. The holder's constructor triggers this through ButterKnife.bind, so the fields are
 * ready before any bind. Every lookup is required, so the member layout needs all six ids with
 * matching view types.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import x5.IdRes;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target, View source) {
    this.target = target;

    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, IdRes.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinished = Utils.findRequiredViewAsType(source, IdRes.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, IdRes.tv_unfinished_class, "field 'tvUnfinishedClass'", TextView.class);
    target.rlUnfinished = Utils.findRequiredViewAsType(source, IdRes.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, and any later call throws.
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
