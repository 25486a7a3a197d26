/*
 * Looks up the two views an AddPhotoAdapter.AddPhotoViewHolder uses in its inflated row and stores
 * them in the holder's fields. unbind clears those fields again. Utils.findRequiredViewAsType
 * throws if an id is missing from the row or names a view of another type, so the row layout must
 * contain both views.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class AddPhotoAdapter$AddPhotoViewHolder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.AddPhotoViewHolder target;

  @UiThread
  public AddPhotoAdapter$AddPhotoViewHolder_ViewBinding(AddPhotoAdapter.AddPhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.ivAddPhoto, "field 'ivAddPhoto'", ImageView.class);
    target.rlAddPhoto = Utils.findRequiredViewAsType(source, R.id.rlAddPhoto, "field 'rlAddPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoAdapter.AddPhotoViewHolder target = this.target;
    // Setting target to null makes a second unbind throw instead of clearing the holder again, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPhoto = null;
    target.rlAddPhoto = null;
  }
}
