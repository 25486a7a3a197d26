/*
 * Looks up the image and the container of the add-photo footer row and stores them in an
 * AddPhotoAdapter.FootViewHolder. unbind clears them. Utils.findRequiredViewAsType throws if
 * either id is missing or has another view type, so the footer layout must contain both views.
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

public class AddPhotoAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.FootViewHolder target;

  @UiThread
  public AddPhotoAdapter$FootViewHolder_ViewBinding(AddPhotoAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.ivAddPhotoFoot = Utils.findRequiredViewAsType(source, R.id.ivAddPhotoFoot, "field 'ivAddPhotoFoot'", ImageView.class);
    target.rlAddPhotoFoot = Utils.findRequiredViewAsType(source, R.id.rlAddPhotoFoot, "field 'rlAddPhotoFoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoAdapter.FootViewHolder target = this.target;
    // Because target was set to null on the first call, a repeated unbind throws here and leaves
    // the holder untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddPhotoFoot = null;
    target.rlAddPhotoFoot = null;
  }
}
