/*
 * Binds ResourceActivity's toolbar and content frame by ID in the constructor. unbind nulls both
 * fields and the stored activity.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import res.IdRes;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ResourceActivity_ViewBinding implements Unbinder {
  private ResourceActivity boundActivity;

  public ResourceActivity_ViewBinding(ResourceActivity activity, View view) {
    this.boundActivity = activity;
    activity.tbResource = Utils.findRequiredViewAsType(view, IdRes.tb_resource, "field 'tbResource'", Toolbar.class);
    activity.idContent = Utils.findRequiredViewAsType(view, IdRes.id_content, "field 'idContent'", FrameLayout.class);
  }

  /**
   * The first call clears boundActivity, so calling unbind a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ResourceActivity toolbar = this.boundActivity;
    if (toolbar == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.boundActivity = null;
      toolbar.tbResource = null;
      toolbar.idContent = null;
    }
  }
}
