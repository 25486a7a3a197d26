/*
 * Finds the toolbar and ViewPager of QuestionDetailActivity in the given root view and stores them
 * in the activity's fields. unbind nulls both fields and drops the reference to the activity. A
 * missing view, or a view of another type, makes the constructor fail.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    target.tbQuestionDetail = Utils.findRequiredViewAsType(source, ViewIds.tb_question_detail, "field 'tbQuestionDetail'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, ViewIds.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbQuestionDetail = null;
    target.vpQuestionDetail = null;
  }
}
