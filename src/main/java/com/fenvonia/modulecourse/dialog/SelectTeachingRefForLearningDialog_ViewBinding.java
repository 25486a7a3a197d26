/*
 * Connects the back/restart dialog's title, divider, button row and buttons to their layout ids,
 * and clears them again. Each lookup is required, so a layout missing any of these ids fails as
 * soon as binding runs. unbind nulls the fields, and it refuses a second call.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;

import butterknife.internal.Utils;

public class SelectTeachingRefForLearningDialog_ViewBinding implements Unbinder {
  private SelectTeachingRefForLearningDialog target;

  public SelectTeachingRefForLearningDialog_ViewBinding(SelectTeachingRefForLearningDialog target,
      View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    // The divider uses a plain required lookup because a View field needs no cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.btnRestart = Utils.findRequiredViewAsType(source, R.id.btn_restart, "field 'btnRestart'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectTeachingRefForLearningDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind stops here instead of touching
    // the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.vDivider = null;
    target.btnRestart = null;
    target.btnBack = null;
    target.llBtn = null;
  }
}
