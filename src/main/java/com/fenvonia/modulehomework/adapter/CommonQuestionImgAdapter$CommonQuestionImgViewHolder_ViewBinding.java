/*
 * Binds the question image view of a CommonQuestionImgViewHolder from its item view on
 * construction and clears it on unbind; the target is dropped on the first unbind, so calling
 * unbind twice throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding implements Unbinder {
  private CommonQuestionImgAdapter.CommonQuestionImgViewHolder target;

  public CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding(
      CommonQuestionImgAdapter.CommonQuestionImgViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no ImageView with this id.
    target.ivCommonQuestionImg = Utils.findRequiredViewAsType(source, ViewIds.ivCommonQuestionImg, "field 'ivCommonQuestionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonQuestionImgAdapter.CommonQuestionImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonQuestionImg = null;
  }
}
