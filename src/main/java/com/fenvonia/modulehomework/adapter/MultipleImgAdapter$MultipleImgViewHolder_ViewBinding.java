/*
 * Wires the image view of a MultipleImgAdapter row holder to its row view, and nulls that
 * reference again on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import res.ViewIds;

public class MultipleImgAdapter$MultipleImgViewHolder_ViewBinding implements Unbinder {
  private MultipleImgAdapter.MultipleImgViewHolder target;

  public MultipleImgAdapter$MultipleImgViewHolder_ViewBinding(
      MultipleImgAdapter.MultipleImgViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id, or if that view is not an ImageView.
    target.ivMultipleImg = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_multiple_img, "field 'ivMultipleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleImgAdapter.MultipleImgViewHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleImg = null;
  }
}
