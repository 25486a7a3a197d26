/*
 * Binds the two views of an UnfinishedClassViewHolder from its row view and releases them again.
 * The constructor looks each view up by id with Utils.findRequiredViewAsType, which throws with a
 * message naming the field if the view is absent or of another type; unbind nulls the same fields.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class UnfinishedClassAdapter$UnfinishedClassViewHolder_ViewBinding implements Unbinder {
  private UnfinishedClassAdapter.UnfinishedClassViewHolder target;

  public UnfinishedClassAdapter$UnfinishedClassViewHolder_ViewBinding(
      UnfinishedClassAdapter.UnfinishedClassViewHolder target, View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, IdRes.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.rvTeachingVolist = Utils.findRequiredViewAsType(source, IdRes.rv_teaching_volist, "field 'rvTeachingVolist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnfinishedClassAdapter.UnfinishedClassViewHolder target = this.target;
    // Unbinding works once: the first call sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeachingVolist = null;
  }
}
