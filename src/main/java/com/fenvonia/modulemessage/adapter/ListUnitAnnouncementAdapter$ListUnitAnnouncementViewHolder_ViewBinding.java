/*
 * Fills the four text views of a ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder from
 * its row when the holder's ButterKnife.bind call runs, and clears them on unbind. Each lookup
 * throws if the id is missing from the row layout or the view isn't a TextView, and the message
 * names the field.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.IdRes;

public class ListUnitAnnouncementAdapter$ListUnitAnnouncementViewHolder_ViewBinding implements Unbinder {
  private ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target;

  public ListUnitAnnouncementAdapter$ListUnitAnnouncementViewHolder_ViewBinding(
      ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target, View source) {
    this.target = target;

    target.tvListUnitAnnouncementTitle = Utils.findRequiredViewAsType(source, IdRes.tvListUnitAnnouncementTitle, "field 'tvListUnitAnnouncementTitle'", TextView.class);
    target.tvListUnitAnnouncementContent = Utils.findRequiredViewAsType(source, IdRes.tvListUnitAnnouncementContent, "field 'tvListUnitAnnouncementContent'", TextView.class);
    target.tvListUnitAnnouncementCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvListUnitAnnouncementCreateTime, "field 'tvListUnitAnnouncementCreateTime'", TextView.class);
    // The read-status label must exist in the layout, since the adapter sets its visibility on
    // every bind.
    target.tvListUnitAnnouncementReadStatus = Utils.findRequiredViewAsType(source, IdRes.tvListUnitAnnouncementReadStatus, "field 'tvListUnitAnnouncementReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target = this.target;
    // target is nulled before the fields, so only the first unbind succeeds; later calls throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListUnitAnnouncementTitle = null;
    target.tvListUnitAnnouncementContent = null;
    target.tvListUnitAnnouncementCreateTime = null;
    target.tvListUnitAnnouncementReadStatus = null;
  }
}
