/*
 * Finds the PhotoView for PhotoViewDialog's pv field in the given root view and releases it when
 * unbind runs.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import b6.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog_ViewBinding implements Unbinder {
  private PhotoViewDialog target;

  public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
    this.target = target;

    // A missing view or a view of another type fails here with a message naming pv.
    target.pv = Utils.findRequiredViewAsType(source, IdRes.pv, "field 'pv'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoViewDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv = null;
  }
}
