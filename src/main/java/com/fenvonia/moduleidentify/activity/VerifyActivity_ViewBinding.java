/*
 * Connects VerifyActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id, requiring it to exist and have the declared type, stores
 * it into the activity's package-visible fields, and gives the four clickable views debouncing
 * listeners that forward to the matching @OnClick methods. unbind reverses this: it clears the
 * target, nulls every field and detaches the listeners, so the activity no longer reaches the
 * views afterwards.
 */
package com.fenvonia.moduleidentify.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  /**
   * The four clickable views are kept here, apart from the target's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View viewIvFacade;

  private View viewIvObverse;

  private View viewTvSubmitVerify;

  private View viewTvAgreement;

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.tbVerify = Utils.findRequiredViewAsType(source, IdRes.tb_verify, "field 'tbVerify'", Toolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, IdRes.tv_1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, IdRes.et_name, "field 'etName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, IdRes.tv_2, "field 'tv2'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, IdRes.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvIdCardHint = Utils.findRequiredViewAsType(source, IdRes.tv_id_card_hint, "field 'tvIdCardHint'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, IdRes.tv_3, "field 'tv3'", TextView.class);
    // A view with both a field and a click handler is looked up once, cast for the field, and kept
    // for unbind; the description names both uses.
    view = Utils.findRequiredView(source, IdRes.iv_facade, "field 'ivFacade' and method 'onIvFacadeClicked'");
    target.ivFacade = Utils.castView(view, IdRes.iv_facade, "field 'ivFacade'", ImageView.class);
    viewIvFacade = view;
    // DebouncingOnClickListener drops a click that follows another too closely, in addition to
    // NoDoubleClickUtils inside the submit handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFacadeClicked();
      }
    });
    target.vCrossFacade = Utils.findRequiredView(source, IdRes.v_cross_facade, "field 'vCrossFacade'");
    target.tvFacade = Utils.findRequiredViewAsType(source, IdRes.tv_facade, "field 'tvFacade'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.iv_obverse, "field 'ivObverse' and method 'onIvObverseClicked'");
    target.ivObverse = Utils.castView(view, IdRes.iv_obverse, "field 'ivObverse'", ImageView.class);
    viewIvObverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvObverseClicked();
      }
    });
    target.vCrossObverse = Utils.findRequiredView(source, IdRes.v_cross_obverse, "field 'vCrossObverse'");
    target.tvObverse = Utils.findRequiredViewAsType(source, IdRes.tv_obverse, "field 'tvObverse'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, IdRes.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, IdRes.tv_submit_verify, "field 'tvSubmitVerify' and method 'onTvSubmitVerifyClicked'");
    target.tvSubmitVerify = Utils.castView(view, IdRes.tv_submit_verify, "field 'tvSubmitVerify'", TextView.class);
    viewTvSubmitVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitVerifyClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_agreement, "field 'tvAgreement' and method 'onTvAgreementClicked'");
    target.tvAgreement = Utils.castView(view, IdRes.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAgreementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    // A second unbind fails here rather than on a null view below; target is cleared before any
    // field so the bindings count as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVerify = null;
    target.tv1 = null;
    target.etName = null;
    target.tv2 = null;
    target.etIdCard = null;
    target.tvIdCardHint = null;
    target.tv3 = null;
    target.ivFacade = null;
    target.vCrossFacade = null;
    target.tvFacade = null;
    target.ivObverse = null;
    target.vCrossObverse = null;
    target.tvObverse = null;
    target.cbAgree = null;
    target.tvSubmitVerify = null;
    target.tvAgreement = null;

    viewIvFacade.setOnClickListener(null);
    viewIvFacade = null;
    viewIvObverse.setOnClickListener(null);
    viewIvObverse = null;
    viewTvSubmitVerify.setOnClickListener(null);
    viewTvSubmitVerify = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
