/*
 * Looks up the footer row's progress bar and label in the inflated row and stores them on the
 * holder; unbind later sets both fields back to null so the holder no longer refers to those
 * views.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class NoticeListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.FootViewHolder target;

  public NoticeListAdapter$FootViewHolder_ViewBinding(NoticeListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
