/*
 * Connects NoticeImageDialog's annotated fields to views in a given view tree and later clears
 * them again. The constructor looks up each required id and assigns it straight onto the dialog's
 * fields, and unbind nulls the same fields. Unbind can succeed only once per binding object.
 */
package com.fenvonia.modulejpush.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import jpushresources.ViewIds;

import butterknife.internal.Utils;

public class NoticeImageDialog_ViewBinding implements Unbinder {
  private NoticeImageDialog target;

  /**
   * Each lookup is a required one, and the description string names the field in the error raised
   * when that id is absent.
   */
  public NoticeImageDialog_ViewBinding(NoticeImageDialog target, View source) {
    this.target = target;

    target.ivNoticeContent = Utils.findRequiredViewAsType(source, ViewIds.ivNoticeContent, "field 'ivNoticeContent'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, ViewIds.vDivider, "field 'vDivider'");
    target.tvInfoOK = Utils.findRequiredViewAsType(source, ViewIds.tvInfoOk, "field 'tvInfoOK'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeImageDialog target = this.target;
    // The stored target doubles as a used-once flag, so a second unbind call throws rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoticeContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;
  }
}
