/*
 * Finds the type title text view and the nested options RecyclerView for a SubjectTypesAdapter
 * holder and stores them in its fields. unbind nulls both fields and forgets the holder, so
 * calling it again throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectTypesAdapter.SubjectTypesViewHolder target;

  public SubjectTypesAdapter$SubjectTypesViewHolder_ViewBinding(
      SubjectTypesAdapter.SubjectTypesViewHolder target, View source) {
    this.target = target;

    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, res.ViewIds.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    // A missing view, or one that is not a RecyclerView, throws an exception that names the field.
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, res.ViewIds.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectTypesAdapter.SubjectTypesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
