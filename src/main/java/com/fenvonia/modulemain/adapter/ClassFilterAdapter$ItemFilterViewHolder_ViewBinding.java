/*
 * Binds the holder's tvFilter field to the R.id.tvFilter TextView inside an item view and sets the
 * field back to null on unbind.
 */
package com.fenvonia.modulemain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.R;

import butterknife.internal.Utils;

public class ClassFilterAdapter$ItemFilterViewHolder_ViewBinding implements Unbinder {
  private ClassFilterAdapter.ItemFilterViewHolder target;

  public ClassFilterAdapter$ItemFilterViewHolder_ViewBinding(
      ClassFilterAdapter.ItemFilterViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassFilterAdapter.ItemFilterViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
