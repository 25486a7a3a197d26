/*
 * Binds the six views of QrCodeActivity by id when ButterKnife.bind runs, and nulls them in
 * unbind. None of them has a click listener, so no views are kept for cleanup.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, IdRes.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvScanDownload = Utils.findRequiredViewAsType(source, IdRes.tvScanDownload, "field 'tvScanDownload'", TextView.class);
    // vView is declared as a plain View, so findRequiredView is used and no type check is made.
    target.vView = Utils.findRequiredView(source, IdRes.vView, "field 'vView'");
    target.tvQrCode = Utils.findRequiredViewAsType(source, IdRes.tvQrCode, "field 'tvQrCode'", TextView.class);
    target.tvQrCodeNumber = Utils.findRequiredViewAsType(source, IdRes.tvQrCodeNumber, "field 'tvQrCodeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQrCode = null;
    target.tvScanDownload = null;
    target.vView = null;
    target.tvQrCode = null;
    target.tvQrCodeNumber = null;
  }
}
