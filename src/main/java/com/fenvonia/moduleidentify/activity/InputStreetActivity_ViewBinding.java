/*
 * Looks up InputStreetActivity's toolbar and edit text by id, checking each view's type, and nulls
 * both fields again on unbind.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import identify.R;

import butterknife.internal.Utils;

public class InputStreetActivity_ViewBinding implements Unbinder {
  private InputStreetActivity target;

  public InputStreetActivity_ViewBinding(InputStreetActivity target, View source) {
    this.target = target;

    target.tbInputStreet = Utils.findRequiredViewAsType(source, R.id.tb_input_street, "field 'tbInputStreet'", Toolbar.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
  }

  @Override
  public void unbind() {
    InputStreetActivity target = this.target;
    // Unbinding is allowed once; a repeat call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInputStreet = null;
    target.etStreet = null;
  }
}
