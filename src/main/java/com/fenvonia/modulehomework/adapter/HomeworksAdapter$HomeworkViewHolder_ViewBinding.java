/*
 * Fills every view field of a homework row holder from its inflated item view, and clears them on
 * unbind. One row layout holds both the cvHomework card and the cvTest card. The adapter shows
 * only one of the two cards at a time, yet all eleven fields are looked up for every holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworksAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.HomeworkViewHolder target;

  public HomeworksAdapter$HomeworkViewHolder_ViewBinding(HomeworksAdapter.HomeworkViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another class, so the row
    // layout must carry all eleven ids.
    target.tvHomeworkTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_homework_title, "field 'tvHomeworkTitle'", TextView.class);
    target.tvHomeworkStartTime = Utils.findRequiredViewAsType(source, ViewIds.tv_homework_start_time, "field 'tvHomeworkStartTime'", TextView.class);
    target.tvHomeworkEndTime = Utils.findRequiredViewAsType(source, ViewIds.tv_homework_end_time, "field 'tvHomeworkEndTime'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, ViewIds.tv_show, "field 'tvShow'", TextView.class);
    target.tvStartAnswer = Utils.findRequiredViewAsType(source, ViewIds.tv_start_answer, "field 'tvStartAnswer'", TextView.class);
    target.cvHomework = Utils.findRequiredViewAsType(source, ViewIds.cv_homework, "field 'cvHomework'", CardView.class);
    // The mark is bound as a plain View, so no type check is made for it.
    target.vMark = Utils.findRequiredView(source, ViewIds.v_mark, "field 'vMark'");
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, ViewIds.tv_type, "field 'tvType'", TextView.class);
    target.cvTest = Utils.findRequiredViewAsType(source, ViewIds.cv_test, "field 'cvTest'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeworksAdapter.HomeworkViewHolder target = this.target;
    // A second unbind throws here, because the first call cleared the target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkTitle = null;
    target.tvHomeworkStartTime = null;
    target.tvHomeworkEndTime = null;
    target.tvShow = null;
    target.tvStartAnswer = null;
    target.cvHomework = null;
    target.vMark = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.cvTest = null;
  }
}
