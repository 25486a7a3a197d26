/*
 * Binds the views of a GetAnnouncementActivity from a source view into the activity's fields and
 * attaches click handlers to the admin-id and unit-id list text views, then undoes all of it in
 * unbind. The constructor does every lookup, and each required lookup throws if the id is missing
 * or has the wrong type, so the layout must hold all nine views. The two clickable views are also
 * kept in fields of this object so that unbind can still detach their listeners after the
 * activity's fields have been nulled.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class GetAnnouncementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private GetAnnouncementActivity target;
    /**
     * Kept here because unbind nulls the activity's own field before it removes the listener.
     */
    private View tvAdminIdListView;
    private View tvUnitIdListView;

    public GetAnnouncementActivity_ViewBinding(GetAnnouncementActivity target, View source) {
        this.target = target;

        target.tbGetAnnouncement = Utils.findRequiredViewAsType(source, IdRes.tb_get_announcement, "field 'tbGetAnnouncement'", Toolbar.class);
        target.tvAnnouncementTitle = Utils.findRequiredViewAsType(source, IdRes.tv_announcement_title, "field 'tvAnnouncementTitle'", TextView.class);
        target.tvAnnouncementSender = Utils.findRequiredViewAsType(source, IdRes.tv_announcement_sender, "field 'tvAnnouncementSender'", TextView.class);
        target.tvAnnouncementCreateTime = Utils.findRequiredViewAsType(source, IdRes.tv_announcement_create_time, "field 'tvAnnouncementCreateTime'", TextView.class);
        target.tvAnnouncementContent = Utils.findRequiredViewAsType(source, IdRes.tv_announcement_content, "field 'tvAnnouncementContent'", TextView.class);
        target.rvAnnouncement = Utils.findRequiredViewAsType(source, IdRes.rv_announcement, "field 'rvAnnouncement'", RecyclerView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // for the error message a missing view produces.
        View view = Utils.findRequiredView(source, IdRes.tv_admin_id_list, "field 'tvAdminIdList' and method 'onTvAdminIdListClicked'");
        target.tvAdminIdList = Utils.castView(view, IdRes.tv_admin_id_list, "field 'tvAdminIdList'", TextView.class);
        tvAdminIdListView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one burst of
        // taps calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onTvAdminIdListClicked();
            }
        });
        // Reuses the local view variable for the second clickable view; the first view is already
        // held in tvAdminIdListView.
        view = Utils.findRequiredView(source, IdRes.tv_unit_id_list, "field 'tvUnitIdList' and method 'onTvUnitIdListClicked'");
        target.tvUnitIdList = Utils.castView(view, IdRes.tv_unit_id_list, "field 'tvUnitIdList'", TextView.class);
        tvUnitIdListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onTvUnitIdListClicked();
            }
        });
        target.llIsSender = Utils.findRequiredViewAsType(source, IdRes.ll_is_sender, "field 'llIsSender'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GetAnnouncementActivity target = this.target;
        // A repeated unbind throws here instead of running on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbGetAnnouncement = null;
        target.tvAnnouncementTitle = null;
        target.tvAnnouncementSender = null;
        target.tvAnnouncementCreateTime = null;
        target.tvAnnouncementContent = null;
        target.rvAnnouncement = null;
        target.tvAdminIdList = null;
        target.tvUnitIdList = null;
        target.llIsSender = null;

        // Reads this object's fields, not the target's, because the target's fields were nulled
        // just above.
        tvAdminIdListView.setOnClickListener(null);
        tvAdminIdListView = null;
        tvUnitIdListView.setOnClickListener(null);
        tvUnitIdListView = null;
    }
}
