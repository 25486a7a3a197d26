/*
 * Sets and clears the ivStudy image view field of a MonthStudyViewHolder. The holder's
 * ButterKnife.bind call runs this constructor, and unbind nulls the field, throwing
 * IllegalStateException if the bindings were already cleared.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class MonthStudyAdapter$MonthStudyViewHolder_ViewBinding implements Unbinder {
  private MonthStudyAdapter.MonthStudyViewHolder target;

  @UiThread
  public MonthStudyAdapter$MonthStudyViewHolder_ViewBinding(
      MonthStudyAdapter.MonthStudyViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not an ImageView.
    target.ivStudy = Utils.findRequiredViewAsType(source, Ids.ivStudy, "field 'ivStudy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStudyAdapter.MonthStudyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudy = null;
  }
}
