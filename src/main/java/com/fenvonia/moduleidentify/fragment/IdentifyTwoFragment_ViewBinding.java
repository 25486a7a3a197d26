/*
 * The constructor looks up each view in source, casts it and stores it into the fragment's fields,
 * then attaches a debouncing click listener to the next button that calls onViewClicked. unbind
 * reverses this: it clears the fragment's fields and detaches the listener, and it may run only
 * once per binder.
 */
package com.fenvonia.moduleidentify.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

/**
 * Binds the seven views of IdentifyTwoFragment and routes tvNext's clicks to onViewClicked. Every
 * id is required, so a layout missing one throws at bind time.
 */
public class IdentifyTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call fail instead of clearing the
   * fields twice.
   */
  private IdentifyTwoFragment target;

  /**
   * Kept apart from target.tvNext because unbind nulls that field first and still needs the view
   * to remove its listener.
   */
  private View tvNextView;

  @UiThread
  public IdentifyTwoFragment_ViewBinding(final IdentifyTwoFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rgIdcardType = Utils.findRequiredViewAsType(source, R.id.rg_idcardType, "field 'rgIdcardType'", RadioGroup.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Fetched as a plain View so one reference serves both the cast into tvNext and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.rgSex = null;
    target.rgIdcardType = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.etEmail = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
