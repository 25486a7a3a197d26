/*
 * Looks up the four views of an admin row (select container, select marker, icon and name) and
 * stores them in an AdminAdapter.AdminViewHolder. unbind sets them back to null.
 * Utils.findRequiredViewAsType throws if an id is missing from the row or names a view of a
 * different type, so the inflated layout must contain all four.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class AdminAdapter$AdminViewHolder_ViewBinding implements Unbinder {
  private AdminAdapter.AdminViewHolder target;

  @UiThread
  public AdminAdapter$AdminViewHolder_ViewBinding(AdminAdapter.AdminViewHolder target, View source) {
    this.target = target;

    target.rlSelectAdmin = Utils.findRequiredViewAsType(source, R.id.rlSelectAdmin, "field 'rlSelectAdmin'", RelativeLayout.class);
    target.tvSelectAdmin = Utils.findRequiredViewAsType(source, R.id.tvSelectAdmin, "field 'tvSelectAdmin'", TextView.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.ivAdminIcon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tvAdmin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAdapter.AdminViewHolder target = this.target;
    // Clearing target first makes any later unbind throw here, so the holder fields are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectAdmin = null;
    target.tvSelectAdmin = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
