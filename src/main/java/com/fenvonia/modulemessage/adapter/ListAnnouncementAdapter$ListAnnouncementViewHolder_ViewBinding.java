/*
 * Fills the seven view fields of a ListAnnouncementAdapter.ListAnnouncementViewHolder from its
 * inflated row when the holder's ButterKnife.bind call runs, and clears them on unbind. Each
 * lookup throws if the id is missing from the row layout or the view is of another type, and the
 * quoted field name appears in the message.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import butterknife.internal.Utils;

import resources.IdRes;

public class ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding implements Unbinder {
  private ListAnnouncementAdapter.ListAnnouncementViewHolder target;

  public ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding(
      ListAnnouncementAdapter.ListAnnouncementViewHolder target, View source) {
    this.target = target;

    target.tvDeleteAnnouncement = Utils.findRequiredViewAsType(source, IdRes.tvDeleteAnnouncement, "field 'tvDeleteAnnouncement'", TextView.class);
    target.rlDeleteAnnouncement = Utils.findRequiredViewAsType(source, IdRes.rlDeleteAnnouncement, "field 'rlDeleteAnnouncement'", RelativeLayout.class);
    target.rlAnnoncement = Utils.findRequiredViewAsType(source, IdRes.rlAnnoncement, "field 'rlAnnoncement'", RelativeLayout.class);
    target.tvAnnouncementTitle = Utils.findRequiredViewAsType(source, IdRes.tvAnnouncementTitle, "field 'tvAnnouncementTitle'", TextView.class);
    target.tvAnnouncementContent = Utils.findRequiredViewAsType(source, IdRes.tvAnnouncementContent, "field 'tvAnnouncementContent'", TextView.class);
    target.tvAnnouncementCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvAnnouncementCreateTime, "field 'tvAnnouncementCreateTime'", TextView.class);
    // This view must be a SwipeLayout, since the adapter sets its drag listener on every bind.
    target.slAnnouncement = Utils.findRequiredViewAsType(source, IdRes.slAnnouncement, "field 'slAnnouncement'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ListAnnouncementAdapter.ListAnnouncementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    // After this the holder's view fields are null, so binding data to the same holder again would
    // throw NullPointerException.
    target.tvDeleteAnnouncement = null;
    target.rlDeleteAnnouncement = null;
    target.rlAnnoncement = null;
    target.tvAnnouncementTitle = null;
    target.tvAnnouncementContent = null;
    target.tvAnnouncementCreateTime = null;
    target.slAnnouncement = null;
  }
}
