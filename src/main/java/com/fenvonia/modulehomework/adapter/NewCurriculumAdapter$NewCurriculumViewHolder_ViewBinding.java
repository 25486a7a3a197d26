/*
 * Connects a NewCurriculumViewHolder to the six views of its row. The constructor finds each view
 * by id inside the row view and assigns it to the matching holder field, and unbind releases them
 * all. ButterKnife.bind in the holder's constructor reaches this class once per created holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

public class NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding implements Unbinder {
  private NewCurriculumAdapter.NewCurriculumViewHolder target;

  public NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding(
      NewCurriculumAdapter.NewCurriculumViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is of another
    // class. The quoted field name appears in that error, so the layout must contain all six views
    // with these types.
    target.ivNewCurriculum = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_new_curriculum, "field 'ivNewCurriculum'", ImageView.class);
    target.tvCurriculumName = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubject = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvClassHour = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.rv_class_hour, "field 'rvClassHour'", RecyclerView.class);
    target.tvMore = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_more, "field 'tvMore'", TextView.class);
    target.tvStartLearning = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_start_learning, "field 'tvStartLearning'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCurriculumAdapter.NewCurriculumViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewCurriculum = null;
    target.tvCurriculumName = null;
    target.tvSubject = null;
    target.rvClassHour = null;
    target.tvMore = null;
    target.tvStartLearning = null;
  }
}
