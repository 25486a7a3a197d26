/*
 * Connects a StudyTaskAdapter.StudyTaskViewHolder to its layout. The constructor finds three views
 * under the given root and stores them in the holder's fields, and unbind clears those fields
 * again. Each lookup throws an exception that names the field if the view is missing or is of
 * another type.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StudyTaskAdapter$StudyTaskViewHolder_ViewBinding implements Unbinder {
  private StudyTaskAdapter.StudyTaskViewHolder target;

  public StudyTaskAdapter$StudyTaskViewHolder_ViewBinding(StudyTaskAdapter.StudyTaskViewHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, res.ViewIds.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, res.ViewIds.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvToFinish = Utils.findRequiredViewAsType(source, res.ViewIds.tv_to_finish, "field 'tvToFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyTaskAdapter.StudyTaskViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvSurplus = null;
    target.tvToFinish = null;
  }
}
