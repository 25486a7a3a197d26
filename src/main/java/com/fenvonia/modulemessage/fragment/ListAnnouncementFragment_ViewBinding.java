/*
 * Binds ListAnnouncementFragment's empty-state layout, RecyclerView and SwipeRefreshLayout fields
 * to views in its layout. Each lookup fails if the view is absent or has the wrong type. unbind
 * nulls these fields again and may run only once per binding.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import modulemessage.R;

public class ListAnnouncementFragment_ViewBinding implements Unbinder {
    private ListAnnouncementFragment target;

    public ListAnnouncementFragment_ViewBinding(ListAnnouncementFragment target, View source) {
        this.target = target;

        target.llFragmentListAnnouncementNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_list_announcement_no_data, "field 'llFragmentListAnnouncementNoData'", LinearLayout.class);
        target.rvFragmentListAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_fragment_list_announcement, "field 'rvFragmentListAnnouncement'", RecyclerView.class);
        target.srlFragmentListAnnouncement = Utils.findRequiredViewAsType(source, R.id.srl_fragment_list_announcement, "field 'srlFragmentListAnnouncement'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        ListAnnouncementFragment target = this.target;
        // The fragment's onDestroyView calls unbind. A second call would throw here, because
        // target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields releases the fragment's references to the destroyed view tree.
        target.llFragmentListAnnouncementNoData = null;
        target.rvFragmentListAnnouncement = null;
        target.srlFragmentListAnnouncement = null;
    }
}
