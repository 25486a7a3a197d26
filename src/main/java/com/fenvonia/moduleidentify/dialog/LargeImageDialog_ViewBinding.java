/*
 * Binds LargeImageDialog's single container field to the view ll_dialog found in a source view,
 * the dialog window's decor view by default, and clears it again on unbind. A missing or mistyped
 * view makes the lookup throw, and unbinding twice throws IllegalStateException.
 */
package com.fenvonia.moduleidentify.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LargeImageDialog_ViewBinding implements Unbinder {
  private LargeImageDialog target;

  @UiThread
  public LargeImageDialog_ViewBinding(LargeImageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageDialog_ViewBinding(LargeImageDialog target, View source) {
    this.target = target;

    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialog = null;
  }
}
