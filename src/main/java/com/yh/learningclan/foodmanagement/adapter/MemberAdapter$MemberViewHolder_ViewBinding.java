/*
 * Connects a MemberAdapter row holder to the five views of a member row: the circular avatar, plus
 * the name, authority, phone and unit text views. The constructor resolves each view by id inside
 * the row and assigns it to the holder. unbind drops the target reference first and then nulls
 * each field, so a second call throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order and stop at the first id that is missing or has the wrong type,
    // with an exception naming that field. Fields after it stay unset.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.tvHasAuthority = Utils.findRequiredViewAsType(source, IdRes.tv_has_authority, "field 'tvHasAuthority'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, IdRes.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRegulatoryUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_regulatory_unit_name, "field 'tvRegulatoryUnitName'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.tvHasAuthority = null;
    target.tvPhone = null;
    target.tvRegulatoryUnitName = null;
  }
}
