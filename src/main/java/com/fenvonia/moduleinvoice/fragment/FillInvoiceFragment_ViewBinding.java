/*
 * Wires FillInvoiceFragment to its layout. Each view is looked up by id, cast to its field type
 * and assigned, and the five clickable views also get a listener that calls the matching fragment
 * handler. References to those five views are kept so unbind can remove their listeners after
 * clearing every field.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillInvoiceFragment_ViewBinding implements Unbinder {
  private FillInvoiceFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the four view fields
   * below.
   */
  private View selectInvoiceHeadView;

  private View selectAddressView;

  private View nextView;

  private View individualView;

  private View orgView;

  /**
   * source must contain every id below; a missing view or one of the wrong type throws before the
   * later fields are set.
   */
  public FillInvoiceFragment_ViewBinding(final FillInvoiceFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target.
    View view;
    target.tvIndividual = Utils.findRequiredViewAsType(source, IdRes.tvIndividual, "field 'tvIndividual'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, IdRes.tvOrg, "field 'tvOrg'", TextView.class);
    // Click targets are found as a plain View first, because the listener goes on that View while
    // a cast copy fills the field.
    view = Utils.findRequiredView(source, IdRes.tvInvoiceHead, "field 'tvSelectInvoiceHead' and method 'onTvSelectInvoiceHeadClicked'");
    target.tvSelectInvoiceHead = Utils.castView(view, IdRes.tvInvoiceHead, "field 'tvSelectInvoiceHead'", TextView.class);
    selectInvoiceHeadView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectInvoiceHeadClicked();
      }
    });
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, IdRes.etInvoiceHead, "field 'etInvoiceHead'", EditText.class);
    target.llInvoiceHead = Utils.findRequiredViewAsType(source, IdRes.llInvoiceHead, "field 'llInvoiceHead'", LinearLayout.class);
    target.etTaxpayerId = Utils.findRequiredViewAsType(source, IdRes.etTaxpayerId, "field 'etTaxpayerId'", EditText.class);
    target.llTaxpayerId = Utils.findRequiredViewAsType(source, IdRes.llTaxpayerId, "field 'llTaxpayerId'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, IdRes.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.tvSelectAddress, "field 'tvSelectAddress' and method 'onTvSelectAddressClicked'");
    target.tvSelectAddress = Utils.castView(view, IdRes.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectAddressClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, IdRes.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, IdRes.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, IdRes.etAddress, "field 'etAddress'", EditText.class);
    target.tvInvoicePrice = Utils.findRequiredViewAsType(source, IdRes.tvInvoicePrice, "field 'tvInvoicePrice'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.tvNext, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, IdRes.tvNext, "field 'tvNext'", TextView.class);
    nextView = view;
    // For tvNext, this stops a double tap from validating and submitting the invoice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNextClicked();
      }
    });
    // The handlers of llIndividual and llOrg switch the fragment between individual and
    // organisation mode.
    view = Utils.findRequiredView(source, IdRes.llIndividual, "field 'llIndividual' and method 'onLlIndividualClicked'");
    target.llIndividual = Utils.castView(view, IdRes.llIndividual, "field 'llIndividual'", LinearLayout.class);
    individualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlIndividualClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.llOrg, "field 'llOrg' and method 'onLlOrgClicked'");
    target.llOrg = Utils.castView(view, IdRes.llOrg, "field 'llOrg'", LinearLayout.class);
    orgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlOrgClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FillInvoiceFragment target = this.target;
    // target is copied to a local and the field is cleared first, so the fields below are still
    // reached through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the fragment keeps no reference to these views after
    // unbinding.
    target.tvIndividual = null;
    target.tvOrg = null;
    target.tvSelectInvoiceHead = null;
    target.etInvoiceHead = null;
    target.llInvoiceHead = null;
    target.etTaxpayerId = null;
    target.llTaxpayerId = null;
    target.tvPrice = null;
    target.tvSelectAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvInvoicePrice = null;
    target.tvNext = null;
    target.llIndividual = null;
    target.llOrg = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the fragment.
    selectInvoiceHeadView.setOnClickListener(null);
    selectInvoiceHeadView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    individualView.setOnClickListener(null);
    individualView = null;
    orgView.setOnClickListener(null);
    orgView = null;
  }
}
