/*
 * Binds the class image and class name views of a ResourceClassAdapter.ResourceClassViewHolder
 * from an item view and nulls both fields on unbind. Each id must exist with the expected view
 * type, or the constructor throws with the field name in the message.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import resource.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ResourceClassAdapter$ResourceClassViewHolder_ViewBinding implements Unbinder {
  private ResourceClassAdapter.ResourceClassViewHolder target;

  public ResourceClassAdapter$ResourceClassViewHolder_ViewBinding(
      ResourceClassAdapter.ResourceClassViewHolder target, View source) {
    this.target = target;

    target.ivClassImg = Utils.findRequiredViewAsType(source, IdRes.IV_CLASS_IMG, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, IdRes.TV_CLASS_NAME, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceClassAdapter.ResourceClassViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
  }
}
