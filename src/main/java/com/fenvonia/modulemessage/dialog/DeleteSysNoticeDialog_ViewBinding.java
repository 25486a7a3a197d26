/*
 * ButterKnife binding for the delete system notice dialog: the constructor looks up the required
 * TextView with id tv_delete_sys in the source view, and findRequiredViewAsType throws if that
 * view is missing or is not a TextView.
 */
package com.fenvonia.modulemessage.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.IdRes;

public class DeleteSysNoticeDialog_ViewBinding implements Unbinder {
  public DeleteSysNoticeDialog_ViewBinding(DeleteSysNoticeDialog target, View source) {
    TextView tvDeleteSys = Utils.findRequiredViewAsType(source, IdRes.tv_delete_sys, "field 'tvDeleteSys'", TextView.class);
    // the dialog has no field to take the found view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
