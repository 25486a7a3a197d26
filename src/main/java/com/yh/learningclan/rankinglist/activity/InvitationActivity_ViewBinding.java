/*
 * Binds the eight views that InvitationActivity marks with @BindView, and routes clicks on three
 * of them to the activity's handlers; unbind undoes both. The three clickable views are also kept
 * in fields of this class, because unbind needs them to remove the listeners after the target's
 * fields have been nulled. Each lookup is required, so the layout must contain every id with a
 * view of the declared type.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View llLinkToInviteView;

  private View llQrCodeInvitationView;

  private View tvInvitationView;

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also needed for the click listener and for unbind.
    view = Utils.findRequiredView(source, IdRes.llLinkToInvite, "field 'llLinkToInvite' and method 'onLlLinkToInviteClicked'");
    target.llLinkToInvite = Utils.castView(view, IdRes.llLinkToInvite, "field 'llLinkToInvite'", LinearLayout.class);
    llLinkToInviteView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the handler on the captured target. The handlers are public so this separate class
        // can reach them.
        target.onLlLinkToInviteClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.llQrCodeInvitation, "field 'llQrCodeInvitation' and method 'onLlQrCodeInvitationClicked'");
    target.llQrCodeInvitation = Utils.castView(view, IdRes.llQrCodeInvitation, "field 'llQrCodeInvitation'", LinearLayout.class);
    llQrCodeInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlQrCodeInvitationClicked();
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, IdRes.etInvitationCode, "field 'etInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, IdRes.tvInvitation, "field 'tvInvitation' and method 'onTvInvitationClicked'");
    target.tvInvitation = Utils.castView(view, IdRes.tvInvitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInvitationClicked();
      }
    });
    target.llInvitation = Utils.findRequiredViewAsType(source, IdRes.llInvitation, "field 'llInvitation'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, IdRes.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, IdRes.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlPersonnel = Utils.findRequiredViewAsType(source, IdRes.rlPersonnel, "field 'rlPersonnel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.llLinkToInvite = null;
    target.llQrCodeInvitation = null;
    target.etInvitationCode = null;
    target.tvInvitation = null;
    target.llInvitation = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlPersonnel = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // by this point.
    llLinkToInviteView.setOnClickListener(null);
    llLinkToInviteView = null;
    llQrCodeInvitationView.setOnClickListener(null);
    llQrCodeInvitationView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
  }
}
