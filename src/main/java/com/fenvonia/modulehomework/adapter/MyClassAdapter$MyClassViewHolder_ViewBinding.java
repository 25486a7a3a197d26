/*
 * Connects the image and name fields of MyClassAdapter.MyClassViewHolder to the item's views by id
 * and clears them on unbind. A missing view or a wrong view type throws during construction, and a
 * second unbind throws because the holder reference is already cleared.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class MyClassAdapter$MyClassViewHolder_ViewBinding implements Unbinder {
  private MyClassAdapter.MyClassViewHolder target;

  public MyClassAdapter$MyClassViewHolder_ViewBinding(MyClassAdapter.MyClassViewHolder target,
      View source) {
    this.target = target;

    target.ivClassImg = Utils.findRequiredViewAsType(source, ViewIds.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, ViewIds.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyClassAdapter.MyClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
  }
}
