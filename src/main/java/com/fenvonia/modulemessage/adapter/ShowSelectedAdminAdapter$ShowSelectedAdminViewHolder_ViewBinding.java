/*
 * Connects the admin row's icon and name views to its holder fields and nulls them again on
 * unbind. The binding is single-use: a second unbind throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * @Title: ShowSelectedAdminAdapter$ShowSelectedAdminViewHolder_ViewBinding
 */

public class ShowSelectedAdminAdapter$ShowSelectedAdminViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so it is non-null only while the bindings are
   * live.
   */
  private ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target;

  public ShowSelectedAdminAdapter$ShowSelectedAdminViewHolder_ViewBinding(
      ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type than
    // requested.
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, IdRes.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, IdRes.tv_admin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target = this.target;
    // Guards against a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
