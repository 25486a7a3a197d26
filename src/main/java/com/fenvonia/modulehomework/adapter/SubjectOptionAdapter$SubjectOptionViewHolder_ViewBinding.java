/*
 * Finds the option-number text view for a SubjectOptionAdapter holder and keeps it in the holder's
 * field. unbind nulls that field and forgets the holder, so a repeat call throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding implements Unbinder {
  private SubjectOptionAdapter.SubjectOptionViewHolder target;

  public SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding(
      SubjectOptionAdapter.SubjectOptionViewHolder target, View source) {
    this.target = target;

    // Throws an exception that names the field if no TextView has this id.
    target.tvOptionNumber = Utils.findRequiredViewAsType(source, res.ViewIds.tv_option_number, "field 'tvOptionNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectOptionAdapter.SubjectOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNumber = null;
  }
}
