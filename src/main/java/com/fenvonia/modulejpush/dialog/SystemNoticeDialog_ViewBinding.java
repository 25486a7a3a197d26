/*
 * Connects SystemNoticeDialog's five annotated fields to views in a given view tree and clears
 * them again on unbind. The constructor does one required lookup per field and assigns it to the
 * dialog, and unbind nulls the same five fields. Each binding object can unbind only once.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jpushresources.ViewIds;

import butterknife.internal.Utils;

public class SystemNoticeDialog_ViewBinding implements Unbinder {
  private SystemNoticeDialog target;

  /**
   * The fields are assigned directly, so they must not be private in the dialog class for this
   * code to compile.
   */
  public SystemNoticeDialog_ViewBinding(SystemNoticeDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, ViewIds.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, ViewIds.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, ViewIds.vDivider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, ViewIds.tvInfoOk, "field 'tvInfoOK'", TextView.class);
    // The navigate view is looked up and cast like the others, and if the layout lacks this id,
    // binding fails before the dialog can be shown.
    target.tvNavigatorTo = Utils.findRequiredViewAsType(source, ViewIds.tvNavigatorTo, "field 'tvNavigatorTo'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeDialog target = this.target;
    // Nulling the target turns any second unbind into this exception, which makes a double release
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
    target.tvNavigatorTo = null;
  }
}
