/*
 * Assigns the footer's label text and its clickable container, found by id in the footer row, to
 * the holder's fields. unbind clears the stored holder and both fields, and it throws
 * IllegalStateException if it has already run.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class TeachingVoListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.FootViewHolder target;

  public TeachingVoListAdapter$FootViewHolder_ViewBinding(TeachingVoListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.tvFoot = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_FOOT, "field 'tvFoot'", TextView.class);
    // The container is the view the adapter later hides or gives the expand and collapse click
    // handler.
    target.llFoot = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_LL_FOOT, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoot = null;
    target.llFoot = null;
  }
}
