/*
 * Looks up the four views of a MultipleOptionAdapter option row (the card, the option label, the
 * content text and the image), stores them in the holder, and releases them on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import res.ViewIds;

public class MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding implements Unbinder {
  private MultipleOptionAdapter.MultipleOptionViewHolder target;

  public MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding(
      MultipleOptionAdapter.MultipleOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the item layout
    // must contain all four views.
    target.cvMultipleOption = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.cv_multiple_option, "field 'cvMultipleOption'", CardView.class);
    target.tvMultipleOption = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_multiple_option, "field 'tvMultipleOption'", TextView.class);
    target.tvMultipleOptionContent = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_multiple_option_content, "field 'tvMultipleOptionContent'", TextView.class);
    target.ivMultipleOptionImg = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_multiple_option_img, "field 'ivMultipleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleOptionAdapter.MultipleOptionViewHolder target = this.target;
    // The target is cleared before its fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMultipleOption = null;
    target.tvMultipleOption = null;
    target.tvMultipleOptionContent = null;
    target.ivMultipleOptionImg = null;
  }
}
