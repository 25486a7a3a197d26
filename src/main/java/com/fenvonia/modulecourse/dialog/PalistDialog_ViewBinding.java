/*
 * Connects the question dialog's fields to views in its layout by id, and clears them again. The
 * constructor looks up each view in the given root. The library's required-view lookup fails at
 * once if an id is missing or the view has the wrong type. unbind sets every field back to null
 * and can run only once.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;

import butterknife.internal.Utils;

public class PalistDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog between binding and unbinding. It is null once unbind has run.
   */
  private PalistDialog target;

  public PalistDialog_ViewBinding(PalistDialog target, View source) {
    this.target = target;

    // The field name string is used only in the error raised when the view cannot be found or
    // cast.
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.rvPalist = Utils.findRequiredViewAsType(source, R.id.rv_palist, "field 'rvPalist'", RecyclerView.class);
    target.tvItemAnswer = Utils.findRequiredViewAsType(source, R.id.tv_item_answer, "field 'tvItemAnswer'", TextView.class);
    target.tvItemAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_item_analysis, "field 'tvItemAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llItemAnswer = Utils.findRequiredViewAsType(source, R.id.ll_item_answer, "field 'llItemAnswer'", LinearLayout.class);
    target.tvFork = Utils.findRequiredViewAsType(source, R.id.tv_fork, "field 'tvFork'", TextView.class);
    target.btnSubmits = Utils.findRequiredViewAsType(source, R.id.btn_submits, "field 'btnSubmits'", Button.class);
    target.btnOnQuestion = Utils.findRequiredViewAsType(source, R.id.btn_on_question, "field 'btnOnQuestion'", Button.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    target.btnNextPage = Utils.findRequiredViewAsType(source, R.id.btn_next_page, "field 'btnNextPage'", Button.class);
    target.btnNextQuestion = Utils.findRequiredViewAsType(source, R.id.btn_next_question, "field 'btnNextQuestion'", Button.class);
  }

  @Override
  public void unbind() {
    PalistDialog target = this.target;
    // A second call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's methods must not be called, since each one dereferences these
    // fields.
    target.tvItemContent = null;
    target.rvPalist = null;
    target.tvItemAnswer = null;
    target.tvItemAnalysis = null;
    target.llAnalysis = null;
    target.btnSubmit = null;
    target.llBtn = null;
    target.llItemAnswer = null;
    target.tvFork = null;
    target.btnSubmits = null;
    target.btnOnQuestion = null;
    target.btnComplete = null;
    target.btnNextPage = null;
    target.btnNextQuestion = null;
  }
}
