/*
 * Finds the type title text view and the nested options list for a SubjectAnalysisTypesAdapter
 * holder and stores them in its fields. unbind nulls both fields and forgets the holder, so
 * calling unbind twice throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target;

  public SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding(
      SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target, View source) {
    this.target = target;

    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, res.ViewIds.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    // The nested list must be a RecyclerView; a missing view, or one of another class, throws an
    // exception that names the field.
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, res.ViewIds.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
