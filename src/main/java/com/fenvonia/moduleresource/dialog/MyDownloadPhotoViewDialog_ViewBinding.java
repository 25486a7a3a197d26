/*
 * Finds MyDownloadPhotoViewDialog's pager in the given root view, assigns it to the dialog's
 * field, and clears that field again in unbind.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b6.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyDownloadPhotoViewDialog_ViewBinding implements Unbinder {
  private MyDownloadPhotoViewDialog target;

  public MyDownloadPhotoViewDialog_ViewBinding(MyDownloadPhotoViewDialog target, View source) {
    this.target = target;

    // The lookup is required: a missing view or one that is not a ViewPager fails here with a
    // message naming the field.
    target.vpMyDownloadPhotoView = Utils.findRequiredViewAsType(source, IdRes.vpMyDownloadPhotoView, "field 'vpMyDownloadPhotoView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDownloadPhotoViewDialog target = this.target;
    // unbind works once; nulling target below makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMyDownloadPhotoView = null;
  }
}
