package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.PasswordEditText;
import com.hjq.bar.TitleBar;

import resources.ViewIds;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Fills SetUpPasswordActivity's fields and routes the button click. unbind() undoes both.
 */
public class SetUpPasswordActivity_ViewBinding implements Unbinder {
  private SetUpPasswordActivity target;

  private View determineView;

  public SetUpPasswordActivity_ViewBinding(final SetUpPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tbPasswordTitle = ViewFinder.findRequiredViewAsType(source, ViewIds.tbPasswordTitle, "field 'tbPasswordTitle'", TitleBar.class);
    target.etUserName = ViewFinder.findRequiredViewAsType(source, ViewIds.etUserName, "field 'etUserName'", EditText.class);
    target.etRegisterPassword = ViewFinder.findRequiredViewAsType(source, ViewIds.etRegisterPassword, "field 'etRegisterPassword'", PasswordEditText.class);
    // The same view becomes the btnDetermine field and gets the click listener.
    view = ViewFinder.findRequiredView(source, ViewIds.btnDetermine, "field 'btnDetermine' and method 'onBtnDetermineClicked'");
    target.btnDetermine = ViewFinder.castView(view, ViewIds.btnDetermine, "field 'btnDetermine'", Button.class);
    determineView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.onBtnDetermineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetUpPasswordActivity target = this.target;
    // Single-use. A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call fails at the guard.
    this.target = null;

    target.tbPasswordTitle = null;
    target.etUserName = null;
    target.etRegisterPassword = null;
    target.btnDetermine = null;

    // Removing the listener releases its captured reference to the activity.
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
