/*
 * Binds the single text view of a MyDownloadContentAdapter.MyDownloadContentViewHolder from an
 * item view and clears it on unbind. The lookup throws if the id is missing or the view is not a
 * TextView.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.TextView;

import resource.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding implements Unbinder {
  private MyDownloadContentAdapter.MyDownloadContentViewHolder target;

  public MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding(
      MyDownloadContentAdapter.MyDownloadContentViewHolder target, View source) {
    this.target = target;

    target.tvMyDownloadContent = Utils.findRequiredViewAsType(source, IdRes.TV_MY_DOWNLOAD_CONTENT, "field 'tvMyDownloadContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDownloadContentAdapter.MyDownloadContentViewHolder target = this.target;
    // Unbinding twice throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyDownloadContent = null;
  }
}
