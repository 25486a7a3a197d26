/*
 * Binds SysNoticeFragment's no-data layout, list and swipe-refresh fields from an inflated view,
 * and clears them on unbind. Utils.findRequiredViewAsType looks up each id and fails if the view
 * is absent or of another type, so the layout must contain all three.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class SysNoticeFragment_ViewBinding implements Unbinder {
    private SysNoticeFragment target;

    public SysNoticeFragment_ViewBinding(SysNoticeFragment sysNoticeFragment, View view) {
        this.target = sysNoticeFragment;
        sysNoticeFragment.llFragmentSysNoticeNoData = Utils.findRequiredViewAsType(view, R.id.llFragmentSysNoticeNoData, "field 'llFragmentSysNoticeNoData'", LinearLayout.class);
        sysNoticeFragment.rvFragmentSysNotice = Utils.findRequiredViewAsType(view, R.id.rvFragmentSysNotice, "field 'rvFragmentSysNotice'", RecyclerView.class);
        sysNoticeFragment.srlFragmentSysNotice = Utils.findRequiredViewAsType(view, R.id.srlFragmentSysNotice, "field 'srlFragmentSysNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SysNoticeFragment sysNoticeFragment = this.target;
        // A non-null target means the bindings are live; unbind nulls it along with the fields, so
        // a second call throws IllegalStateException.
        if (sysNoticeFragment != null) {
            this.target = null;
            sysNoticeFragment.llFragmentSysNoticeNoData = null;
            sysNoticeFragment.rvFragmentSysNotice = null;
            sysNoticeFragment.srlFragmentSysNotice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
