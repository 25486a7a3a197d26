/*
 * Binds NoticeFragment's no-data layout, list and swipe-refresh fields from an inflated view, and
 * clears them again on unbind. Each field is looked up by id with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.modulemessage.R;

import butterknife.internal.Utils;

public class NoticeFragment_ViewBinding implements Unbinder {
    private NoticeFragment target;

    public NoticeFragment_ViewBinding(NoticeFragment noticeFragment, View view) {
        this.target = noticeFragment;
        noticeFragment.llFragmentNoticeNoData = Utils.findRequiredViewAsType(view, R.id.llFragmentNoticeNoData, "field 'llFragmentNoticeNoData'", LinearLayout.class);
        noticeFragment.rvFragmentNotice = Utils.findRequiredViewAsType(view, R.id.rvFragmentNotice, "field 'rvFragmentNotice'", RecyclerView.class);
        noticeFragment.srlFragmentNotice = Utils.findRequiredViewAsType(view, R.id.srlFragmentNotice, "field 'srlFragmentNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeFragment noticeFragment = this.target;
        // target doubles as the bound flag: it is nulled on the first unbind, so a second call
        // reaches the IllegalStateException.
        if (noticeFragment != null) {
            this.target = null;
            noticeFragment.llFragmentNoticeNoData = null;
            noticeFragment.rvFragmentNotice = null;
            noticeFragment.srlFragmentNotice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
