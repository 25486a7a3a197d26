/*
 * Connects the law enforcement footer holder's progress bar and text to the footer layout and
 * releases them on unbind. Both fields are set once in the constructor, and unbind throws if it is
 * called after the target has already been cleared.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelAdapter.FootViewHolder target;

  public LawEnforcementPersonnelAdapter$FootViewHolder_ViewBinding(
      LawEnforcementPersonnelAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and the message
    // names the field.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
