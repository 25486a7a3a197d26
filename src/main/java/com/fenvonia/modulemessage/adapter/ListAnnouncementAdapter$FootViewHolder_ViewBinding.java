/*
 * Wires a ListAnnouncementAdapter.FootViewHolder to its footer views: the constructor finds the
 * progress bar and text view by id inside the row and stores them in the holder, and unbind clears
 * them. Each lookup throws if the view is missing or of another type.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.IdRes;

public class ListAnnouncementAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ListAnnouncementAdapter.FootViewHolder target;

  public ListAnnouncementAdapter$FootViewHolder_ViewBinding(
      ListAnnouncementAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ListAnnouncementAdapter.FootViewHolder target = this.target;
    // Only the first unbind works; target is nulled there, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
