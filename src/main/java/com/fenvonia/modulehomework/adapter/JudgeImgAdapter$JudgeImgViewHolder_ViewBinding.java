/*
 * Fills the image holder's single image view from its item view by id, and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class JudgeImgAdapter$JudgeImgViewHolder_ViewBinding implements Unbinder {
  private JudgeImgAdapter.JudgeImgViewHolder target;

  public JudgeImgAdapter$JudgeImgViewHolder_ViewBinding(JudgeImgAdapter.JudgeImgViewHolder target, View source) {
    this.target = target;

    target.ivJudgeImg = Utils.findRequiredViewAsType(source, ViewIds.iv_judge_img, "field 'ivJudgeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    JudgeImgAdapter.JudgeImgViewHolder target = this.target;
    // A second unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeImg = null;
  }
}
