/*
 * Binds the image, title and time views of a SafetyWarningAdapter row to the holder's fields by
 * resource id, and clears them on unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class SafetyWarningAdapter$SafetyWarningViewHolder_ViewBinding implements Unbinder {
  private SafetyWarningAdapter.SafetyWarningViewHolder target;

  /**
   * Each lookup throws if the id is missing under source or the view has another type, and names
   * the field.
   */
  public SafetyWarningAdapter$SafetyWarningViewHolder_ViewBinding(
      SafetyWarningAdapter.SafetyWarningViewHolder target, View source) {
    this.target = target;

    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.tvWarningName = Utils.findRequiredViewAsType(source, R.id.tv_warning_name, "field 'tvWarningName'", TextView.class);
    target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvWarningTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyWarningAdapter.SafetyWarningViewHolder target = this.target;
    // Only one unbind is allowed; a null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivData = null;
    target.tvWarningName = null;
    target.tvWarningTime = null;
  }
}
