/*
 * Connects AnswerSheetFragment's submit text and question-type list to views in an inflated layout
 * and routes submit clicks to onTvSubmitClicked. unbind undoes all of this, and it can run only
 * once.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.ViewIds;

public class AnswerSheetFragment_ViewBinding implements Unbinder {
  private AnswerSheetFragment target;

  private View viewTvSubmit;

  public AnswerSheetFragment_ViewBinding(final AnswerSheetFragment target, View source) {
    this.target = target;

    View view;
    target.rvSubjectType = Utils.findRequiredViewAsType(source, ViewIds.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    // The view is kept in viewTvSubmit so that unbind can still detach its listener after the
    // fragment's field has been nulled.
    view = Utils.findRequiredView(source, ViewIds.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, ViewIds.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener drops rapid repeat taps before onTvSubmitClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerSheetFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjectType = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
