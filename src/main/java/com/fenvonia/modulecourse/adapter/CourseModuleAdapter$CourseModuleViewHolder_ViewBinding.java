/*
 * Fills and clears the image view field of a CourseModuleViewHolder. ButterKnife.bind creates it
 * from the holder's constructor, and unbind drops the reference; a second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CourseModuleAdapter$CourseModuleViewHolder_ViewBinding implements Unbinder {
  private CourseModuleAdapter.CourseModuleViewHolder target;

  @UiThread
  public CourseModuleAdapter$CourseModuleViewHolder_ViewBinding(
      CourseModuleAdapter.CourseModuleViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming ivModule if the id is absent or the view is not an ImageView.
    target.ivModule = Utils.findRequiredViewAsType(source, Ids.ivModule, "field 'ivModule'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseModuleAdapter.CourseModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModule = null;
  }
}
