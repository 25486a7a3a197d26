/*
 * Binds the notice-list activity's toolbar, list, no-data layout and refresh layout by id into its
 * fields, and clears them again on unbind. Each lookup fails if the view is missing under source,
 * and a second unbind throws.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class NoticeInClassActivity_ViewBinding implements Unbinder {
  private NoticeInClassActivity target;

  public NoticeInClassActivity_ViewBinding(NoticeInClassActivity target, View source) {
    this.target = target;

    target.tbNotice = Utils.findRequiredViewAsType(source, IdRes.tbNotice, "field 'tbNotice'", Toolbar.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, IdRes.rvNotice, "field 'rvNotice'", RecyclerView.class);
    target.llNoticeNoData = Utils.findRequiredViewAsType(source, IdRes.llNoticeNoData, "field 'llNoticeNoData'", LinearLayout.class);
    target.srlNotice = Utils.findRequiredViewAsType(source, IdRes.srlNotice, "field 'srlNotice'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeInClassActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so any repeat call reaches the exception
    // above.
    this.target = null;

    target.tbNotice = null;
    target.rvNotice = null;
    target.llNoticeNoData = null;
    target.srlNotice = null;
  }
}
