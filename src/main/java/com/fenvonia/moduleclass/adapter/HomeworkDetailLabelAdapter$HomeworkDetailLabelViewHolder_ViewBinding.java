/*
 * Binds the one label TextView of a HomeworkDetailLabelAdapter row and clears it on unbind.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target;

  public HomeworkDetailLabelAdapter$HomeworkDetailLabelViewHolder_ViewBinding(HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: a missing tv_hw_label or a view of another type throws an exception with
    // the field name.
    target.tvHwLabel = Utils.findRequiredViewAsType(source, IdRes.tv_hw_label, "field 'tvHwLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailLabelAdapter.HomeworkDetailLabelViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHwLabel = null;
  }
}
