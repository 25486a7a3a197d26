/*
 * Binds the password screen's title bar, its two inputs and its confirm button into
 * SetUpPasswordActivity, and sends confirm clicks to onBtnDetermineClicked. The button view is
 * kept so that unbind can remove its listener after nulling the activity's fields. unbind may run
 * only once.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.PasswordEditText;
import com.hjq.bar.TitleBar;

import resources.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetUpPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private SetUpPasswordActivity target;

  private View determineView;

  public SetUpPasswordActivity_ViewBinding(final SetUpPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, before the activity can use the field.
    target.tbPasswordTitle = Utils.findRequiredViewAsType(source, ViewIds.tbPasswordTitle, "field 'tbPasswordTitle'", TitleBar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, ViewIds.etUserName, "field 'etUserName'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, ViewIds.etRegisterPassword, "field 'etRegisterPassword'", PasswordEditText.class);
    // The confirm button is both a field and a click target, so a single lookup feeds the cast,
    // the saved reference and the listener.
    view = Utils.findRequiredView(source, ViewIds.btnDetermine, "field 'btnDetermine' and method 'onBtnDetermineClicked'");
    target.btnDetermine = Utils.castView(view, ViewIds.btnDetermine, "field 'btnDetermine'", Button.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onBtnDetermineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetUpPasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbPasswordTitle = null;
    target.etUserName = null;
    target.etRegisterPassword = null;
    target.btnDetermine = null;

    // Removing the listener drops the reference that the button holds to the activity through the
    // anonymous class.
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
