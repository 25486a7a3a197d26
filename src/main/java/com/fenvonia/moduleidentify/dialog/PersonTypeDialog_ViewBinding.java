/*
 * Assigns PersonTypeDialog's seven view fields from views looked up by id in a source view, which
 * is the dialog's decor view when only the dialog is given, and nulls them all in unbind. Each
 * lookup is required and type-checked, so a layout missing one of these ids fails at bind time
 * rather than on first use. After unbind the target is dropped, and a second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.moduleidentify.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class PersonTypeDialog_ViewBinding implements Unbinder {
  private PersonTypeDialog target;

  @UiThread
  public PersonTypeDialog_ViewBinding(PersonTypeDialog target) {
    // The decor view holds these views only after setContentView, which is why the dialog binds
    // after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonTypeDialog_ViewBinding(PersonTypeDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.rbPt0 = Utils.findRequiredViewAsType(source, R.id.rb_pt0, "field 'rbPt0'", RadioButton.class);
    target.rbPt1 = Utils.findRequiredViewAsType(source, R.id.rb_pt1, "field 'rbPt1'", RadioButton.class);
    target.rbPt2 = Utils.findRequiredViewAsType(source, R.id.rb_pt2, "field 'rbPt2'", RadioButton.class);
    target.rgPersontype = Utils.findRequiredViewAsType(source, R.id.rg_persontype, "field 'rgPersontype'", RadioGroup.class);
    target.dialogInfoOK = Utils.findRequiredViewAsType(source, R.id.dialog_info_OK, "field 'dialogInfoOK'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the null check above.
    this.target = null;

    target.tvDialogTitle = null;
    target.rbPt0 = null;
    target.rbPt1 = null;
    target.rbPt2 = null;
    target.rgPersontype = null;
    target.dialogInfoOK = null;
    target.llBtn = null;
  }
}
