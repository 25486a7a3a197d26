/*
 * Connects the photo row's single image view to its holder field and nulls it again on unbind,
 * which may run only once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * @Title: ShowPhotoAdapter$ShowPhotoViewHolder_ViewBinding
 */

public class ShowPhotoAdapter$ShowPhotoViewHolder_ViewBinding implements Unbinder {
  private ShowPhotoAdapter.ShowPhotoViewHolder target;

  public ShowPhotoAdapter$ShowPhotoViewHolder_ViewBinding(
      ShowPhotoAdapter.ShowPhotoViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an ImageView.
    target.ivShowPhoto = Utils.findRequiredViewAsType(source, IdRes.iv_show_photo, "field 'ivShowPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPhotoAdapter.ShowPhotoViewHolder target = this.target;
    // Reached on a second unbind, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowPhoto = null;
  }
}
