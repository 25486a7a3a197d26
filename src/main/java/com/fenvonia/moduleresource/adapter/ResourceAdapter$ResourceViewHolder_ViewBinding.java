/*
 * Binds the six view fields of a ResourceAdapter.ResourceViewHolder (image, file name, size,
 * uploader, send time and download label) to views found by id in an item view, and nulls them on
 * unbind. Every lookup is required and typed, so a missing id or wrong view class makes the
 * constructor throw with the field name in the message.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import resource.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
  private ResourceAdapter.ResourceViewHolder target;

  public ResourceAdapter$ResourceViewHolder_ViewBinding(ResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    target.ivResourceImg = Utils.findRequiredViewAsType(source, IdRes.IV_RESOURCE_IMG, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, IdRes.TV_RESOURCE_FILE_NAME, "field 'tvResourceFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, IdRes.TV_FILE_SIZE, "field 'tvFileSize'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, IdRes.TV_PEOPLE_NAME, "field 'tvPeopleName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, IdRes.TV_SEND_TIME, "field 'tvSendTime'", TextView.class);
    target.tvResourceDownload = Utils.findRequiredViewAsType(source, IdRes.TV_RESOURCE_DOWNLOAD, "field 'tvResourceDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAdapter.ResourceViewHolder target = this.target;
    // Unbinding a second time throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvFileSize = null;
    target.tvPeopleName = null;
    target.tvSendTime = null;
    target.tvResourceDownload = null;
  }
}
