/*
 * Binds the two views of the notice list footer holder: the constructor looks up a progress bar
 * and a text view in the footer view by id and stores them on the holder, and unbind releases
 * both.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class SysNoticeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SysNoticeAdapter.FootViewHolder target;

  public SysNoticeAdapter$FootViewHolder_ViewBinding(SysNoticeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or holds another view
    // type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);;
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);;
  }

  @Override
  public void unbind() {
    SysNoticeAdapter.FootViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
