/*
 * Binds PermissionsTransferActivity's view fields to views found in a source view by resource id,
 * wires three click handlers, and undoes all of it on unbind. The constructor fills each target
 * field through Utils lookups, which throw when an id is absent or the view has the wrong class.
 * The three clickable views are also kept in fields of this class so unbind can detach their
 * listeners. unbind must follow the constructor once: it nulls the target fields and those kept
 * views, and a second call throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.R;

/**
 * Implements Unbinder so the owner can release every reference this binding set with a single
 * unbind call.
 */
public class PermissionsTransferActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private PermissionsTransferActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; tvTransferView and
   * tvPersonTransferView below serve the same role for their views.
   */
  private View tvSearchView;

  private View tvTransferView;

  private View tvPersonTransferView;

  /**
   * source is the view tree searched for every id. Lookups run in order and each throws if its id
   * is missing, so a layout lacking one id stops construction with the earlier fields already
   * assigned.
   */
  public PermissionsTransferActivity_ViewBinding(final PermissionsTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field and is used in the error raised when the id is not
    // found or the view is not of the given class.
    target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
    target.tvTransferObject = Utils.findRequiredViewAsType(source, R.id.tv_transfer_object, "field 'tvTransferObject'", TextView.class);
    target.etTransferObject = Utils.findRequiredViewAsType(source, R.id.et_transfer_object, "field 'etTransferObject'", EditText.class);
    target.cvPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cv_permissions_transfer, "field 'cvPermissionsTransfer'", CardView.class);
    target.clPermissionsTransfer = Utils.findRequiredViewAsType(source, R.id.cl_permissions_transfer, "field 'clPermissionsTransfer'", ConstraintLayout.class);
    target.rlTransferInformation = Utils.findRequiredViewAsType(source, R.id.rl_transfer_information, "field 'rlTransferInformation'", RelativeLayout.class);
    target.rlLawEnforcers = Utils.findRequiredViewAsType(source, R.id.rl_law_enforcers, "field 'rlLawEnforcers'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.rlRegistered = Utils.findRequiredViewAsType(source, R.id.rl_registered, "field 'rlRegistered'", RelativeLayout.class);
    target.rlConnectionFailure = Utils.findRequiredViewAsType(source, R.id.rl_connection_failure, "field 'rlConnectionFailure'", RelativeLayout.class);
    target.rlReconfirm = Utils.findRequiredViewAsType(source, R.id.rl_reconfirm, "field 'rlReconfirm'", RelativeLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.llNames = Utils.findRequiredViewAsType(source, R.id.ll_names, "field 'llNames'", LinearLayout.class);
    target.rlRegistereds = Utils.findRequiredViewAsType(source, R.id.rl_registereds, "field 'rlRegistereds'", RelativeLayout.class);
    target.rlAssociatedSuccess = Utils.findRequiredViewAsType(source, R.id.rl_associated_success, "field 'rlAssociatedSuccess'", RelativeLayout.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.tvNames1 = Utils.findRequiredViewAsType(source, R.id.tv_names1, "field 'tvNames1'", TextView.class);
    target.llNames1 = Utils.findRequiredViewAsType(source, R.id.ll_names1, "field 'llNames1'", LinearLayout.class);
    target.rlRegistereds1 = Utils.findRequiredViewAsType(source, R.id.rl_registereds1, "field 'rlRegistereds1'", RelativeLayout.class);
    target.rlAssociatedSuccess1 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success1, "field 'rlAssociatedSuccess1'", RelativeLayout.class);
    target.rlHavePermission = Utils.findRequiredViewAsType(source, R.id.rl_have_permission, "field 'rlHavePermission'", RelativeLayout.class);
    target.rlConfirm1 = Utils.findRequiredViewAsType(source, R.id.rl_confirm1, "field 'rlConfirm1'", RelativeLayout.class);
    target.tvNames2 = Utils.findRequiredViewAsType(source, R.id.tv_names2, "field 'tvNames2'", TextView.class);
    target.llNames2 = Utils.findRequiredViewAsType(source, R.id.ll_names2, "field 'llNames2'", LinearLayout.class);
    target.rlRegistereds2 = Utils.findRequiredViewAsType(source, R.id.rl_registereds2, "field 'rlRegistereds2'", RelativeLayout.class);
    target.rlAssociatedSuccess2 = Utils.findRequiredViewAsType(source, R.id.rl_associated_success2, "field 'rlAssociatedSuccess2'", RelativeLayout.class);
    target.rlHavePermission1 = Utils.findRequiredViewAsType(source, R.id.rl_have_permission1, "field 'rlHavePermission1'", RelativeLayout.class);
    target.rlConfirm2 = Utils.findRequiredViewAsType(source, R.id.rl_confirm2, "field 'rlConfirm2'", RelativeLayout.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field,
    // remembered for unbind and given a listener; the description also names the handler method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvDetailedClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap reaches onTvDetailedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDetailedClicked();
      }
    });
    // Same pattern as tv_search: cast into target.tvPersonTransfer, kept in tvPersonTransferView,
    // clicks forwarded to onTvPersonTransferClicked.
    view = Utils.findRequiredView(source, R.id.tv_person_transfer, "field 'tvPersonTransfer' and method 'onTvPersonTransferClicked'");
    target.tvPersonTransfer = Utils.castView(view, R.id.tv_person_transfer, "field 'tvPersonTransfer'", TextView.class);
    tvPersonTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonTransferClicked();
      }
    });
    // Same pattern again for tv_transfer, forwarding clicks to onTvTransferClicked.
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onTvTransferClicked'");
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTransferClicked();
      }
    });
  }

  /**
   * The target is copied to a local first so its fields can still be cleared after this.target is
   * nulled.
   */
  @Override
  public void unbind() {
    PermissionsTransferActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIdentifyInfo = null;
    target.tvTransferObject = null;
    target.etTransferObject = null;
    target.cvPermissionsTransfer = null;
    target.clPermissionsTransfer = null;
    target.rlTransferInformation = null;
    target.rlLawEnforcers = null;
    target.tvName = null;
    target.llName = null;
    target.rlRegistered = null;
    target.rlConnectionFailure = null;
    target.rlReconfirm = null;
    target.tvNames = null;
    target.llNames = null;
    target.rlRegistereds = null;
    target.rlAssociatedSuccess = null;
    target.rlConfirm = null;
    target.tvNames1 = null;
    target.llNames1 = null;
    target.rlRegistereds1 = null;
    target.rlAssociatedSuccess1 = null;
    target.rlHavePermission = null;
    target.rlConfirm1 = null;
    target.tvNames2 = null;
    target.llNames2 = null;
    target.rlRegistereds2 = null;
    target.rlAssociatedSuccess2 = null;
    target.rlHavePermission1 = null;
    target.rlConfirm2 = null;
    target.tvSearch = null;
    target.tvPersonTransfer = null;
    target.tvTransfer = null;

    // The anonymous listeners capture the activity through target, so detaching them drops that
    // reference before the kept views are released.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvPersonTransferView.setOnClickListener(null);
    tvPersonTransferView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
  }
}
