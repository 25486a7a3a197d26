/*
 * Connects NoticeTextDialog's four annotated fields to views in a given view tree and clears them
 * again on unbind. Each view is looked up as a required view and assigned straight to the dialog's
 * field. Unbind works only once per binding object.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jpushresources.ViewIds;

import butterknife.internal.Utils;

public class NoticeTextDialog_ViewBinding implements Unbinder {
  private NoticeTextDialog target;

  /**
   * The ids come from the shared resource ids, and a missing one fails here with an error that
   * includes the quoted field description.
   */
  public NoticeTextDialog_ViewBinding(NoticeTextDialog target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, ViewIds.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, ViewIds.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, ViewIds.vDivider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, ViewIds.tvInfoOk, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeTextDialog target = this.target;
    // The target is nulled before the fields are cleared, so this check is what makes a second
    // unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
