/*
 * Binds and clears the row holder's view fields. The constructor looks up each of the seven views
 * by id in the row layout and assigns it to the matching holder field, and unbind sets them back
 * to null. ButterKnife.bind in the holder finds this class by its name, so the name must match the
 * nested holder class.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import u4.ViewIds;

public class TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding implements Unbinder {
  private TeachingRefItemAdapter.TeachingRefItemViewHolder target;

  public TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding(TeachingRefItemAdapter.TeachingRefItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the quoted text
    // names the field in that error.
    target.rvPilist = Utils.findRequiredViewAsType(source, ViewIds.rvPilist, "field 'rvPilist'", RecyclerView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, ViewIds.tvItemType, "field 'tvItemType'", TextView.class);
    target.rlHasUserAnswer = Utils.findRequiredViewAsType(source, ViewIds.rlHasUserAnswer, "field 'rlHasUserAnswer'", RelativeLayout.class);
    target.tvHasUserAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvHasUserAnswer, "field 'tvHasUserAnswer'", TextView.class);
    target.ivRightOrWrong = Utils.findRequiredViewAsType(source, ViewIds.ivRightOrWrong, "field 'ivRightOrWrong'", ImageView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, ViewIds.tvItemContent, "field 'tvItemContent'", TextView.class);
    target.tvShowPalist = Utils.findRequiredViewAsType(source, ViewIds.tvShowPalist, "field 'tvShowPalist'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingRefItemAdapter.TeachingRefItemViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPilist = null;
    target.tvItemType = null;
    target.rlHasUserAnswer = null;
    target.tvHasUserAnswer = null;
    target.ivRightOrWrong = null;
    target.tvItemContent = null;
    target.tvShowPalist = null;
  }
}
