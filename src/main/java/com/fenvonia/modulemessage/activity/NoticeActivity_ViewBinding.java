/*
 * Looks up NoticeActivity's toolbar, list, empty view and refresh layout in a source view and
 * stores them in the activity's fields. Each required lookup throws if its id is missing or has
 * the wrong type. unbind nulls every field again and throws IllegalStateException if it is called
 * twice.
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

public class NoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there catches a repeated call.
     */
    private NoticeActivity target;

    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;

        target.tbNotice = Utils.findRequiredViewAsType(source, IdRes.tb_notice, "field 'tbNotice'", Toolbar.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, IdRes.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.llNoticeNoData = Utils.findRequiredViewAsType(source, IdRes.ll_notice_no_data, "field 'llNoticeNoData'", LinearLayout.class);
        target.srlNotice = Utils.findRequiredViewAsType(source, IdRes.srl_notice, "field 'srlNotice'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbNotice = null;
        target.rvNotice = null;
        target.llNoticeNoData = null;
        target.srlNotice = null;
    }
}
