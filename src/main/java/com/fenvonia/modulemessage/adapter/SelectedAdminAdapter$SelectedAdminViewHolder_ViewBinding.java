/*
 * Attaches the five views of a selected-admin row (the delete text and its panel, the avatar, the
 * name and the swipe layout) to the holder passed in. unbind reverses this, and calling it a
 * second time throws because target has already been cleared.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class SelectedAdminAdapter$SelectedAdminViewHolder_ViewBinding implements Unbinder {
  private SelectedAdminAdapter.SelectedAdminViewHolder target;

  public SelectedAdminAdapter$SelectedAdminViewHolder_ViewBinding(
      SelectedAdminAdapter.SelectedAdminViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not of the stated
    // class, so the layout and these field types must change together.
    target.tvDeleteSelected = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected, "field 'tvDeleteSelected'", TextView.class);
    target.rlDeleteSelected = Utils.findRequiredViewAsType(source, R.id.rl_delete_selected, "field 'rlDeleteSelected'", RelativeLayout.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.slSelectedAdmin = Utils.findRequiredViewAsType(source, R.id.sl_selected_admin, "field 'slSelectedAdmin'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    SelectedAdminAdapter.SelectedAdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteSelected = null;
    target.rlDeleteSelected = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.slSelectedAdmin = null;
  }
}
