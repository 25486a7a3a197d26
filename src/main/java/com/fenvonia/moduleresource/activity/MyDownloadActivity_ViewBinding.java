/*
 * Binds MyDownloadActivity's toolbar and its two RecyclerViews by ID in the constructor, and
 * clears them again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and its message names the field.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity boundActivity;

  public MyDownloadActivity_ViewBinding(MyDownloadActivity activity, View view) {
    this.boundActivity = activity;
    activity.tbMyDownload = Utils.findRequiredViewAsType(view, IdRes.tb_my_download, "field 'tbMyDownload'", Toolbar.class);
    activity.rvMyDownloadType = Utils.findRequiredViewAsType(view, IdRes.rv_my_download_type, "field 'rvMyDownloadType'", RecyclerView.class);
    activity.rvMyDownloadContent = Utils.findRequiredViewAsType(view, IdRes.rv_my_download_content, "field 'rvMyDownloadContent'", RecyclerView.class);
  }

  /**
   * The first call nulls boundActivity before the view fields, so a second call finds it null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyDownloadActivity toolbar = this.boundActivity;
    if (toolbar == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.boundActivity = null;
      toolbar.tbMyDownload = null;
      toolbar.rvMyDownloadType = null;
      toolbar.rvMyDownloadContent = null;
    }
  }
}
