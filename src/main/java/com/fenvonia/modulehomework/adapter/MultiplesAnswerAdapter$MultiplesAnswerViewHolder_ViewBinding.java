/*
 * Fills the seven view fields of MultiplesAnswerAdapter.MultiplesAnswerViewHolder from an inflated
 * item view and clears them again. The constructor resolves each view id inside source and writes
 * the view into the holder's matching field. unbind nulls those same fields and drops the holder
 * reference, so each instance binds once and can be unbound at most once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding implements Unbinder {
  private MultiplesAnswerAdapter.MultiplesAnswerViewHolder target;

  public MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding(
      MultiplesAnswerAdapter.MultiplesAnswerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not the
    // given class, and it puts the quoted field name into the error message.
    target.ivResult = Utils.findRequiredViewAsType(source, ViewIds.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, ViewIds.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, ViewIds.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, ViewIds.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, ViewIds.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, ViewIds.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, ViewIds.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiplesAnswerAdapter.MultiplesAnswerViewHolder target = this.target;
    // Reached on a second unbind call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
