/*
 * Wires the four view fields of a MyDownloadAdapter.MyDownloadViewHolder to views inside an item
 * layout and clears them again on unbind. The constructor looks each view up by id in the source
 * view and assigns it to the holder, and unbind may run only once.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resource.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyDownloadAdapter$MyDownloadViewHolder_ViewBinding implements Unbinder {
  private MyDownloadAdapter.MyDownloadViewHolder target;

  /**
   * Each lookup is required: ButterKnife's Utils throws if the id is absent or the view is not of
   * the requested class, and the quoted field name is used in that error message.
   */
  public MyDownloadAdapter$MyDownloadViewHolder_ViewBinding(
      MyDownloadAdapter.MyDownloadViewHolder target, View source) {
    this.target = target;

    target.ivMyDownload = Utils.findRequiredViewAsType(source, IdRes.IV_MY_DOWNLOAD, "field 'ivMyDownload'", ImageView.class);
    target.tvMyDownloadType = Utils.findRequiredViewAsType(source, IdRes.TV_MY_DOWNLOAD_TYPE, "field 'tvMyDownloadType'", TextView.class);
    target.tvMyDownloadCount = Utils.findRequiredViewAsType(source, IdRes.TV_MY_DOWNLOAD_COUNT, "field 'tvMyDownloadCount'", TextView.class);
    target.llMyDownload = Utils.findRequiredViewAsType(source, IdRes.LL_MY_DOWNLOAD, "field 'llMyDownload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDownloadAdapter.MyDownloadViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyDownload = null;
    target.tvMyDownloadType = null;
    target.tvMyDownloadCount = null;
    target.llMyDownload = null;
  }
}
