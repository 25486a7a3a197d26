/*
 * Finds the type label text view for a SubjectTypeAdapter holder and stores it in the holder.
 * unbind nulls the field and forgets the holder, so a second call throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding implements Unbinder {
  private SubjectTypeAdapter.SubjectTypeViewHolder target;

  public SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding(SubjectTypeAdapter.SubjectTypeViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception that names the field if the layout lacks this TextView.
    target.tvSubjectType = Utils.findRequiredViewAsType(source, res.ViewIds.tv_subject_type, "field 'tvSubjectType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectTypeAdapter.SubjectTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectType = null;
  }
}
