/*
 * Connects the subscribe dialog's title, divider, button row and two buttons to their layout ids,
 * and clears them in unbind. A missing id or a wrong view type fails during binding, not later
 * when a setter runs.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;

import butterknife.internal.Utils;

public class SubscribeDialog_ViewBinding implements Unbinder {
  private SubscribeDialog target;

  public SubscribeDialog_ViewBinding(SubscribeDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    // The divider stays a plain View, so it needs no typed lookup.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.vDivider = null;
    target.btnSubscribe = null;
    target.btnCancel = null;
    target.llBtn = null;
  }
}
