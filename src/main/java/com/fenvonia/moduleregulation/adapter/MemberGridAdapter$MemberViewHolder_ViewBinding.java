/*
 * Looks up the three views of a MemberGridAdapter.MemberViewHolder by id in the given cell view
 * and stores them in the holder's fields, then nulls them again in unbind. The holder is kept in
 * target between the two calls, and unbind clears target first, so a second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import resources.IdRes;

import butterknife.internal.Utils;

public class MemberGridAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberGridAdapter.MemberViewHolder target;

  public MemberGridAdapter$MemberViewHolder_ViewBinding(MemberGridAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view is not of the requested class, so the cell layout and the holder fields
    // must change together.
    target.ivIndividualIcon = Utils.findRequiredViewAsType(source, IdRes.iv_individual_icon, "field 'ivIndividualIcon'", CircleImageView.class);
    target.tvIndividualName = Utils.findRequiredViewAsType(source, IdRes.tv_individual_name, "field 'tvIndividualName'", TextView.class);
    target.ivAdministrator = Utils.findRequiredViewAsType(source, IdRes.iv_administrator, "field 'ivAdministrator'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberGridAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndividualIcon = null;
    target.tvIndividualName = null;
    target.ivAdministrator = null;
  }
}
