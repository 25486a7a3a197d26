package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import binding.ViewFinder;

import resources.IdRes;

public class ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding implements Unbinder {
  private ListAnnouncementAdapter.ListAnnouncementViewHolder target;

  public ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding(
      ListAnnouncementAdapter.ListAnnouncementViewHolder target, View source) {
    this.target = target;

    target.tvDeleteAnnouncement = ViewFinder.findRequiredViewAsType(source, IdRes.tvDeleteAnnouncement, "field 'tvDeleteAnnouncement'", TextView.class);
    target.rlDeleteAnnouncement = ViewFinder.findRequiredViewAsType(source, IdRes.rlDeleteAnnouncement, "field 'rlDeleteAnnouncement'", RelativeLayout.class);
    target.rlAnnoncement = ViewFinder.findRequiredViewAsType(source, IdRes.rlAnnoncement, "field 'rlAnnoncement'", RelativeLayout.class);
    target.tvAnnouncementTitle = ViewFinder.findRequiredViewAsType(source, IdRes.tvAnnouncementTitle, "field 'tvAnnouncementTitle'", TextView.class);
    target.tvAnnouncementContent = ViewFinder.findRequiredViewAsType(source, IdRes.tvAnnouncementContent, "field 'tvAnnouncementContent'", TextView.class);
    target.tvAnnouncementCreateTime = ViewFinder.findRequiredViewAsType(source, IdRes.tvAnnouncementCreateTime, "field 'tvAnnouncementCreateTime'", TextView.class);
    target.slAnnouncement = ViewFinder.findRequiredViewAsType(source, IdRes.slAnnouncement, "field 'slAnnouncement'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ListAnnouncementAdapter.ListAnnouncementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteAnnouncement = null;
    target.rlDeleteAnnouncement = null;
    target.rlAnnoncement = null;
    target.tvAnnouncementTitle = null;
    target.tvAnnouncementContent = null;
    target.tvAnnouncementCreateTime = null;
    target.slAnnouncement = null;
  }
}
