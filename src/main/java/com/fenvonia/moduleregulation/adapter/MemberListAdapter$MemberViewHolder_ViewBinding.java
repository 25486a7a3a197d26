/*
 * Resolves the nine views of a MemberListAdapter.MemberViewHolder by id in the row view: the swipe
 * layout, the delete action and its container, the avatar, name and phone, and the unfinished
 * labels and their container. Each view is assigned to the holder field of the same name. unbind
 * sets target to null before nulling those fields, so a second call throws IllegalStateException
 * rather than touching a released holder.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import resources.IdRes;

import butterknife.internal.Utils;

public class MemberListAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.MemberViewHolder target;

  public MemberListAdapter$MemberViewHolder_ViewBinding(MemberListAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing from the inflated
    // row layout or the view is not of the requested class, so the layout and the holder must
    // change together.
    target.tvAttentionUnitDelete = Utils.findRequiredViewAsType(source, IdRes.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = Utils.findRequiredViewAsType(source, IdRes.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, IdRes.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinished = Utils.findRequiredViewAsType(source, IdRes.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    target.tvUnfinishedClass = Utils.findRequiredViewAsType(source, IdRes.tv_unfinished_class, "field 'tvUnfinishedClass'", TextView.class);
    target.rlUnfinished = Utils.findRequiredViewAsType(source, IdRes.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
    // This is the SwipeLayout whose drag callbacks MemberListAdapter uses to keep one row open at
    // a time, and which it closes after a failed delete.
    target.slAttentionUnit = Utils.findRequiredViewAsType(source, IdRes.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttentionUnitDelete = null;
    target.rlAttentionUnitDelete = null;
    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvPhone = null;
    target.tvUnfinished = null;
    target.tvUnfinishedClass = null;
    target.rlUnfinished = null;
    target.slAttentionUnit = null;
  }
}
