/*
 * Looks up the three views of an unfinished-teaching row by id and stores them in the holder's
 * fields, and unbind drops them again. The constructor must run first. unbind clears the stored
 * holder and all three fields, so a second call finds no holder and throws.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class MineUnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target;

  public MineUnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding(MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or belongs to another view
    // type, and the quoted field name appears in that error.
    target.tvPlanName = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_PLAN_NAME, "field 'tvPlanName'", TextView.class);
    target.tvClassNo = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_CLASS_NO, "field 'tvClassNo'", TextView.class);
    target.llItemTeachingVolist = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_LL_ITEM_TEACHING_VOLIST, "field 'llItemTeachingVolist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineUnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvClassNo = null;
    target.llItemTeachingVolist = null;
  }
}
