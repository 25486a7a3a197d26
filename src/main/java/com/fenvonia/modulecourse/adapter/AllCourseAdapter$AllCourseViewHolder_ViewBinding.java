/*
 * Looks up the six course-row views by id in the row's root view and stores each in the matching
 * field of an AllCourseAdapter.AllCourseViewHolder, and unbind later sets those fields back to
 * null. Utils.findRequiredViewAsType fails when an id is absent or names a view of another type,
 * so the row layout must hold all six with these types.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class AllCourseAdapter$AllCourseViewHolder_ViewBinding implements Unbinder {
  private AllCourseAdapter.AllCourseViewHolder target;

  public AllCourseAdapter$AllCourseViewHolder_ViewBinding(AllCourseAdapter.AllCourseViewHolder target,
      View source) {
    this.target = target;

    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Ids.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.ivIsnew = Utils.findRequiredViewAsType(source, Ids.iv_isnew, "field 'ivIsnew'", ImageView.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Ids.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, Ids.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, Ids.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, Ids.tv_is_open, "field 'tvIsOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCourseAdapter.AllCourseViewHolder target = this.target;
    // The target field marks a live binding, so a second unbind throws here; this check must come
    // before this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.ivIsnew = null;
    target.tvTeachingGatherName = null;
    target.tvClassName = null;
    target.tvUpdateTime = null;
    target.tvIsOpen = null;
  }
}
