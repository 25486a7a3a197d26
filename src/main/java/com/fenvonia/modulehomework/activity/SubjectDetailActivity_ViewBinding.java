/*
 * Binds SubjectDetailActivity's view fields by id and routes clicks on the answer-sheet layout to
 * onLlAnswerSheetClicked. The clicked view is also kept in answerSheetView, so unbind can detach
 * the listener as well as clear the fields.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  /**
   * Held only so unbind can remove the click listener that refers to target.
   */
  private View answerSheetView;

  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the llAnswerSheet field and the click binding. That is why the
    // error text names both the field and the method.
    view = Utils.findRequiredView(source, ViewIds.ll_answer_sheet, "field 'llAnswerSheet' and method 'onLlAnswerSheetClicked'");
    target.llAnswerSheet = Utils.castView(view, ViewIds.ll_answer_sheet, "field 'llAnswerSheet'", LinearLayout.class);
    answerSheetView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while the previous one is
    // still being handled, so onLlAnswerSheetClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          target.onLlAnswerSheetClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, ViewIds.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tbQuestion = Utils.findRequiredViewAsType(source, ViewIds.tb_question, "field 'tbQuestion'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, ViewIds.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
    target.tvAnswerSheet = Utils.findRequiredViewAsType(source, ViewIds.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnswerSheet = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tbQuestion = null;
    target.vpQuestionDetail = null;
    target.tvAnswerSheet = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
  }
}
