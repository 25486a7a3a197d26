/*
 * Binds the nine view fields of a TypeCourseAdapter.TypeCourseViewHolder to the child views of a
 * row layout, and clears them again. The constructor looks up each id in the given source view and
 * stores the typed result on the holder. unbind nulls those same fields and can run only once per
 * binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class TypeCourseAdapter$TypeCourseViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets this field to null, which is how a second unbind
   * call is detected.
   */
  private TypeCourseAdapter.TypeCourseViewHolder target;

  public TypeCourseAdapter$TypeCourseViewHolder_ViewBinding(TypeCourseAdapter.TypeCourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the named
    // class. The quoted text names the field in that error message.
    target.ivNewCourse = Utils.findRequiredViewAsType(source, R.id.iv_new_course, "field 'ivNewCourse'", ImageView.class);
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.rlCourseImg = Utils.findRequiredViewAsType(source, R.id.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeCourseAdapter.TypeCourseViewHolder target = this.target;
    // A second call ends here, because the first call already cleared the target field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewCourse = null;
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
