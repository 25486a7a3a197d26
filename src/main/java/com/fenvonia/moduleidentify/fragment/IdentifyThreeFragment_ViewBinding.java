/*
 * Connects IdentifyThreeFragment to its layout. The constructor finds eleven views and assigns
 * them to the fragment's fields. It attaches debouncing click listeners to the question, verify,
 * person-type and next views, and each calls its matching handler. unbind clears every field and
 * detaches the four listeners exactly once; a second call throws IllegalStateException.
 */
package com.fenvonia.moduleidentify.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyThreeFragment_ViewBinding implements Unbinder {
  private IdentifyThreeFragment target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View tvQuestionView;

  private View tvVerifyView;

  private View tvPersonTypeView;

  private View tvNextView;

  @UiThread
  public IdentifyThreeFragment_ViewBinding(final IdentifyThreeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast, so one reference serves both the field
    // and the listener. Plain fields use findRequiredViewAsType. Each lookup fails with its
    // description if the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onTvQuestionClicked'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvQuestionClicked();
      }
    });
    target.etLicense = Utils.findRequiredViewAsType(source, R.id.et_license, "field 'etLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onTvVerifyClicked'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvVerifyClicked();
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_personType, "field 'tvPersonType' and method 'onTvPersonTypeClicked'");
    target.tvPersonType = Utils.castView(view, R.id.tv_personType, "field 'tvPersonType'", TextView.class);
    tvPersonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonTypeClicked();
      }
    });
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unitName, "field 'tvUnitName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tv_unitType, "field 'tvUnitType'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the null check above.
    this.target = null;

    target.tvQuestion = null;
    target.etLicense = null;
    target.tvVerify = null;
    target.tvIntroduce = null;
    target.tvPersonType = null;
    target.tvUnitName = null;
    target.tvAddress = null;
    target.tvUnitType = null;
    target.tvStreet = null;
    target.tvDepartment = null;
    target.tvNext = null;

    // Listeners are detached so the views no longer hold callbacks into the fragment after
    // unbinding.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvPersonTypeView.setOnClickListener(null);
    tvPersonTypeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
