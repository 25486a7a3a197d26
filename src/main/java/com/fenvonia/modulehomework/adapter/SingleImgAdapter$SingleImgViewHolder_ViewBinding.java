/*
 * Connects a SingleImgViewHolder to its single image view. The constructor finds the view by id in
 * the row view and stores it on ivSingleImg, and unbind clears it. A second unbind throws because
 * target is set to null first.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import res.ViewIds;

public class SingleImgAdapter$SingleImgViewHolder_ViewBinding implements Unbinder {
  private SingleImgAdapter.SingleImgViewHolder target;

  public SingleImgAdapter$SingleImgViewHolder_ViewBinding(SingleImgAdapter.SingleImgViewHolder target,
      View source) {
    this.target = target;

    target.ivSingleImg = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_single_img, "field 'ivSingleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleImgAdapter.SingleImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleImg = null;
  }
}
