/*
 * Fills the eight view fields of a member row holder from the row view, looking each one up by id
 * and checking its class. unbind empties the same eight fields. Binding happens in the
 * constructor, so the holder's views can be used as soon as it returns. unbind may run only once,
 * and afterwards the holder keeps no view references.
 */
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

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class, and the quoted field name appears in that error message.
    target.tvAttentionUnitDelete = Utils.findRequiredViewAsType(source, ViewIds.tvAttentionUnitDelete, "field 'tvAttentionUnitDelete'", TextView.class);
    target.rlAttentionUnitDelete = Utils.findRequiredViewAsType(source, ViewIds.rlAttentionUnitDelete, "field 'rlAttentionUnitDelete'", RelativeLayout.class);
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, ViewIds.ivIndividualIcon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, ViewIds.tvIndividualName, "field 'tvIndividualName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, ViewIds.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, ViewIds.tvUnfinishedCount, "field 'tvUnfinishedCount'", TextView.class);
    target.llUnfinishedCount = Utils.findRequiredViewAsType(source, ViewIds.llUnfinishedCount, "field 'llUnfinishedCount'", LinearLayout.class);
    target.slAttentionUnit = Utils.findRequiredViewAsType(source, ViewIds.slAttentionUnit, "field 'slAttentionUnit'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    TotalMemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail the check above.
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
