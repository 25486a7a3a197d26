/*
 * Binds the single label text view of a ShareLabelNameViewHolder when ButterKnife binds that
 * holder, and nulls it on unbind.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.Ids;

public class ShareLabelNameAdapter$ShareLabelNameViewHolder_ViewBinding implements Unbinder {
  private ShareLabelNameAdapter.ShareLabelNameViewHolder target;

  public ShareLabelNameAdapter$ShareLabelNameViewHolder_ViewBinding(
      ShareLabelNameAdapter.ShareLabelNameViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tvLabelName if the row layout lacks that id.
    target.tvLabelName = Utils.findRequiredViewAsType(source, Ids.tvLabelName, "field 'tvLabelName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareLabelNameAdapter.ShareLabelNameViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelName = null;
  }
}
