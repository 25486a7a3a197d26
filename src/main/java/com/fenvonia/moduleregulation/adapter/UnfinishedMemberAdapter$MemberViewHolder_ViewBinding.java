/*
 * Fills a MemberViewHolder's eight view fields from a row view and later clears them. The
 * constructor resolves each id under source with findRequiredViewAsType. That call throws with the
 * quoted field name if the view is absent or has another class. A row layout missing any of these
 * ids therefore fails when the holder is created, not when it is bound. unbind nulls the same
 * fields so the holder no longer refers to the row's views.
 */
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
    // Kept only so that unbind can reach the same holder later.
    this.target = target;

    target.tvAttentionUnitDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_attention_unit_delete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.rl_attention_unit_delete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivIndividualIcon = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnfinishedCount = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
    target.llUnfinishedCount = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.ll_unfinished_count, "field 'llUnfinishedCount'", LinearLayout.class);
    target.slAttentionUnit = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.sl_attention_unit, "field 'slAttentionUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedMemberAdapter.MemberViewHolder target = this.target;
    // Once unbind has run, target is null, so any further call throws instead of clearing again.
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
