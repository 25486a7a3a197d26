/*
 * Attaches the label text view of a LabelNameViewHolder when ButterKnife.bind runs in the holder's
 * constructor, and detaches it on unbind, which throws IllegalStateException on a second call.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
  private LabelNameAdapter.LabelNameViewHolder target;

  @UiThread
  public LabelNameAdapter$LabelNameViewHolder_ViewBinding(
      LabelNameAdapter.LabelNameViewHolder target, View source) {
    this.target = target;

    // Throws, naming tvLabelName, if the id is missing or the view is not a TextView.
    target.tvLabelName = Utils.findRequiredViewAsType(source, Ids.tvLabelName, "field 'tvLabelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelNameAdapter.LabelNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
