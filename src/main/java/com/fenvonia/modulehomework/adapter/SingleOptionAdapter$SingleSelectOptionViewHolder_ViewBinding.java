/*
 * Connects a SingleSelectOptionViewHolder to the four views of an option row: the card, the option
 * label, the content text and the option image. The constructor finds each view by id inside the
 * row view and stores it on the holder, and unbind sets them to null. ButterKnife.bind in the
 * holder's constructor reaches this class once per holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import res.ViewIds;

public class SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding implements Unbinder {
  private SingleOptionAdapter.SingleSelectOptionViewHolder target;

  public SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding(
      SingleOptionAdapter.SingleSelectOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the named class, so the layout
    // must contain all four views.
    target.cvSingleOption = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.cv_single_option, "field 'cvSingleOption'", CardView.class);
    target.tvSingleOption = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_single_option, "field 'tvSingleOption'", TextView.class);
    target.tvSingleOptionContent = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.tv_single_option_content, "field 'tvSingleOptionContent'", TextView.class);
    target.ivSingleOptionImg = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.iv_single_option_img, "field 'ivSingleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleOptionAdapter.SingleSelectOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws.
    this.target = null;

    target.cvSingleOption = null;
    target.tvSingleOption = null;
    target.tvSingleOptionContent = null;
    target.ivSingleOptionImg = null;
  }
}
