/*
 * Connects MultiplesFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it, and routes clicks on the analysis image to
 * onIvAnalysisClicked. unbind reverses this by setting every field to null and removing the click
 * listener; calling it a second time throws IllegalStateException.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

/**
 * 多选题
 */
public class MultiplesFragment_ViewBinding implements Unbinder {
  private MultiplesFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View ivAnalysisView;

  public MultiplesFragment_ViewBinding(final MultiplesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the message names the field.
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, ViewIds.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, ViewIds.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvMultiplesOption = Utils.findRequiredViewAsType(source, ViewIds.rv_multiples_option, "field 'rvMultiplesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, ViewIds.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, ViewIds.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables on the main
    // thread, so rapid taps open a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }

    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, ViewIds.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvMultiples = Utils.findRequiredViewAsType(source, ViewIds.nsv_multiples, "field 'nsvMultiples'", NestedScrollView.class);
    target.vpMultiplesImage = Utils.findRequiredViewAsType(source, ViewIds.vp_multiples_image, "field 'vpMultiplesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MultiplesFragment target = this.target;
    // Clearing target first marks this binding as used, so a repeated unbind fails at once instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvMultiplesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvMultiples = null;
    target.vpMultiplesImage = null;

    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
  }
}
