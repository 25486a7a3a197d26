/*
 * Connects a QuestionListViewHolder to its type label, question text and status icon. The
 * constructor finds each view by id in the row view and stores it, and unbind sets the three
 * fields back to null. ButterKnife.bind in the holder's constructor reaches this class once per
 * holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

public class QuestionListAdapter$QuestionListViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.QuestionListViewHolder target;

  public QuestionListAdapter$QuestionListViewHolder_ViewBinding(
      QuestionListAdapter.QuestionListViewHolder target, View source) {
    this.target = target;

    target.tvQuestionListType = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
    target.ivQuestionListStatus = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_question_list_status, "field 'ivQuestionListStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.QuestionListViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.ivQuestionListStatus = null;
  }
}
