/*
 * Wires IdentifyDialog's view fields to views found by id and clears them again. The one-argument
 * constructor searches the dialog window's decor view, so the content layout must already be set.
 * Every lookup is required and type-checked, so a missing id or a view of the wrong class throws
 * at bind time rather than on first use. unbind nulls each field and drops the target.
 */
package com.fenvonia.moduleidentify.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private IdentifyDialog target;

  @UiThread
  public IdentifyDialog_ViewBinding(IdentifyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyDialog_ViewBinding(IdentifyDialog target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the view is missing or of the
    // wrong type.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    target.tvWorkplace = Utils.findRequiredViewAsType(source, R.id.tv_workplace, "field 'tvWorkplace'", TextView.class);
    target.llWorkplace = Utils.findRequiredViewAsType(source, R.id.ll_workplace, "field 'llWorkplace'", LinearLayout.class);
    target.dialogInfoCancle = Utils.findRequiredViewAsType(source, R.id.dialog_info_cancle, "field 'dialogInfoCancle'", Button.class);
    target.dialogInfoOK = Utils.findRequiredViewAsType(source, R.id.dialog_info_OK, "field 'dialogInfoOK'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyDialog target = this.target;
    // Unbinding twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvLicense = null;
    target.llLicense = null;
    target.tvWorkplace = null;
    target.llWorkplace = null;
    target.dialogInfoCancle = null;
    target.dialogInfoOK = null;
    target.llBtn = null;
  }
}
