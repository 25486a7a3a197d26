/*
 * Looks up InputUnitNameActivity's toolbar and edit text by id, checking each view's type, and
 * clears both fields on unbind.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import identify.R;

import butterknife.internal.Utils;

public class InputUnitNameActivity_ViewBinding implements Unbinder {
  private InputUnitNameActivity target;

  public InputUnitNameActivity_ViewBinding(InputUnitNameActivity target, View source) {
    this.target = target;

    target.tbInputUnitName = Utils.findRequiredViewAsType(source, R.id.tb_input_unit_name, "field 'tbInputUnitName'", Toolbar.class);
    target.etUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'etUnitName'", EditText.class);
  }

  @Override
  public void unbind() {
    InputUnitNameActivity target = this.target;
    // A second unbind throws, because the target reference is dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInputUnitName = null;
    target.etUnitName = null;
  }
}
