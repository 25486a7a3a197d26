/*
 * Fills the study-progress holder's image view from its item view by id, and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class MonthStudyAdapter$MonthStudyViewHolder_ViewBinding implements Unbinder {
  private MonthStudyAdapter.MonthStudyViewHolder target;

  public MonthStudyAdapter$MonthStudyViewHolder_ViewBinding(MonthStudyAdapter.MonthStudyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not an ImageView.
    target.ivStudy = Utils.findRequiredViewAsType(source, ViewIds.iv_study, "field 'ivStudy'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonthStudyAdapter.MonthStudyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudy = null;
  }
}
