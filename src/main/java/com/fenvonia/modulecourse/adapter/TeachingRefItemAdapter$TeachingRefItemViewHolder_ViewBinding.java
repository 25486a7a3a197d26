package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import m0.c_2;

import u4.ViewIds;

public class TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding implements Unbinder {
  private TeachingRefItemAdapter.TeachingRefItemViewHolder target;

  public TeachingRefItemAdapter$TeachingRefItemViewHolder_ViewBinding(TeachingRefItemAdapter.TeachingRefItemViewHolder target,
      View source) {
    this.target = target;

    target.rvPilist = c_2.c(source, ViewIds.rvPilist, "field 'rvPilist'", RecyclerView.class);
    target.tvItemType = c_2.c(source, ViewIds.tvItemType, "field 'tvItemType'", TextView.class);
    target.rlHasUserAnswer = c_2.c(source, ViewIds.rlHasUserAnswer, "field 'rlHasUserAnswer'", RelativeLayout.class);
    target.tvHasUserAnswer = c_2.c(source, ViewIds.tvHasUserAnswer, "field 'tvHasUserAnswer'", TextView.class);
    target.ivRightOrWrong = c_2.c(source, ViewIds.ivRightOrWrong, "field 'ivRightOrWrong'", ImageView.class);
    target.tvItemContent = c_2.c(source, ViewIds.tvItemContent, "field 'tvItemContent'", TextView.class);
    target.tvShowPalist = c_2.c(source, ViewIds.tvShowPalist, "field 'tvShowPalist'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingRefItemAdapter.TeachingRefItemViewHolder target = this.target;
    // Only one unbind is allowed. Clearing target first makes a second call throw instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the holder no longer refers to the row's views after unbinding.
    target.rvPilist = null;
    target.tvItemType = null;
    target.rlHasUserAnswer = null;
    target.tvHasUserAnswer = null;
    target.ivRightOrWrong = null;
    target.tvItemContent = null;
    target.tvShowPalist = null;
  }
}
