/*
 * Binds the eight views of a course search row into the fields of a ShareCourseSearchViewHolder,
 * and clears them again on unbind. The constructor looks each view up by id in the inflated row,
 * and unbind nulls the same fields; each must run once per holder, in that order.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.Ids;

public class ShareCourseSearchAdapter$ShareCourseSearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ShareCourseSearchAdapter.ShareCourseSearchViewHolder target;

  public ShareCourseSearchAdapter$ShareCourseSearchViewHolder_ViewBinding(
      ShareCourseSearchAdapter.ShareCourseSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or the view has another type, so the row layout must hold all eight ids.
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Ids.ivTeachingGatherImg, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, Ids.tvNew, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, Ids.tvHot, "field 'tvHot'", TextView.class);
    target.rlCourseImg = Utils.findRequiredViewAsType(source, Ids.rlCourseImg, "field 'rlCourseImg'", RelativeLayout.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Ids.tvTeachingGatherName, "field 'tvTeachingGatherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, Ids.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, Ids.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, Ids.llContent, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareCourseSearchAdapter.ShareCourseSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.tvNew = null;
    target.tvHot = null;
    target.rlCourseImg = null;
    target.tvTeachingGatherName = null;
    target.tvPrice = null;
    target.tvUpdateTime = null;
    target.llContent = null;
  }
}
