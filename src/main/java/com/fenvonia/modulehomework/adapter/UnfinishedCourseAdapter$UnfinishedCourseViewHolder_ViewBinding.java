/*
 * Binds the course view holder's name label and nested lesson list to their views by ID, failing
 * with the field name in the message if either is absent or of another type; unbind nulls both
 * fields and allows only one call.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class UnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding implements Unbinder {
  private UnfinishedCourseAdapter.UnfinishedCourseViewHolder target;

  public UnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding(
      UnfinishedCourseAdapter.UnfinishedCourseViewHolder target, View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, ViewIds.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.rvTeaching = Utils.findRequiredViewAsType(source, ViewIds.rv_teaching, "field 'rvTeaching'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnfinishedCourseAdapter.UnfinishedCourseViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeaching = null;
  }
}
