/*
 * Fills the dialog's six view fields from the source view and nulls them again on unbind. Binding
 * fails at once if an id is missing or a view has the wrong type.
 */
package com.fenvonia.modulemain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.R;

import butterknife.internal.Utils;

public class NotificationEnabledDialog_ViewBinding implements Unbinder {
  private NotificationEnabledDialog target;

  public NotificationEnabledDialog_ViewBinding(NotificationEnabledDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so a mismatched layout shows up when the dialog is built.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvNavigator = Utils.findRequiredViewAsType(source, R.id.tvNavigator, "field 'tvNavigator'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationEnabledDialog target = this.target;
    // The first unbind clears target, so any later call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvNavigator = null;
    target.tvCancel = null;
    target.iv = null;
  }
}
