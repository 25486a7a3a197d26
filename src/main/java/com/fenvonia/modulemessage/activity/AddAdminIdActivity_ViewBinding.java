/*
 * Connects AddAdminIdActivity to its layout by looking up each view field by id and type, and
 * makes the select-all row call onLlSelectAllAdminClicked through a debouncing listener. unbind
 * nulls those fields and removes the listener, and throws if called a second time.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import messageres.IdRes;

public class AddAdminIdActivity_ViewBinding implements Unbinder {
  private AddAdminIdActivity target;

  /**
   * Kept separately because unbind nulls the activity's field before removing the listener.
   */
  private View selectAllAdminView;

  public AddAdminIdActivity_ViewBinding(final AddAdminIdActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an error naming the quoted field.
    target.tbAddAdminId = Utils.findRequiredViewAsType(source, IdRes.tb_add_admin_id, "field 'tbAddAdminId'", Toolbar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, IdRes.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llAddAdminIdNoData = Utils.findRequiredViewAsType(source, IdRes.ll_add_admin_id_no_data, "field 'llAddAdminIdNoData'", LinearLayout.class);
    target.tvSelectAllAdmin = Utils.findRequiredViewAsType(source, IdRes.tv_select_all_admin, "field 'tvSelectAllAdmin'", TextView.class);
    int viewId = IdRes.ll_select_all_admin;
    View view = Utils.findRequiredView(source, viewId, "field 'llSelectAllAdmin' and method 'onLlSelectAllAdminClicked'");
    target.llSelectAllAdmin = Utils.castView(view,
        viewId, "field 'llSelectAllAdmin'", LinearLayout.class);
    selectAllAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlSelectAllAdminClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddAdminIdActivity target = this.target;
    // target is nulled just below, so a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddAdminId = null;
    target.rvSearch = null;
    target.llAddAdminIdNoData = null;
    target.tvSelectAllAdmin = null;
    target.llSelectAllAdmin = null;

      // The listener captures the activity, so it is removed to drop that reference.
      selectAllAdminView.setOnClickListener(null);
      selectAllAdminView = null;

  }
}
