/*
 * Connects the photo dialog's single zoomable view to its layout id, and clears it again through
 * unbind.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;

import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog_ViewBinding implements Unbinder {
  private PhotoViewDialog target;

  public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
    this.target = target;

    // The lookup fails at once if the layout lacks this id or the view is not a PhotoView.
    target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoViewDialog target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv = null;
  }
}
