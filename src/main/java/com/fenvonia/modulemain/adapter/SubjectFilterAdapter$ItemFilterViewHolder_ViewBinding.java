/*
 * Binds the holder's tvFilter field to the R.id.tvFilter TextView of an item view and sets it back
 * to null on unbind.
 */
package com.fenvonia.modulemain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.R;

import butterknife.internal.Utils;

public class SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding implements Unbinder {
  private SubjectFilterAdapter.ItemFilterViewHolder target;

  public SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding(
      SubjectFilterAdapter.ItemFilterViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectFilterAdapter.ItemFilterViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
