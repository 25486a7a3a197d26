/*
 * Binds AnnouncementFragment's five view fields to views found in its layout, and routes the three
 * tab labels' clicks to their handler methods. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which ignores a click that comes too soon after the one before it.
 * unbind reverses all of this: it nulls the fields and removes the listeners, and it may run only
 * once.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import modulemessage.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The handlers reach the fragment through the final constructor
     * parameter, not through this field.
     */
    private AnnouncementFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the fragment's
     * fields have been cleared.
     */
    private View tvListUnitView;
    private View tvListView;
    private View tvAddView;

    public AnnouncementFragment_ViewBinding(final AnnouncementFragment target, View source) {
        this.target = target;

        View view;
        // Fails if the layout has no view with this id. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_list_unit, "field 'tvListUnit' and method 'onTvListUnitClicked'");
        target.tvListUnit = Utils.castView(view, R.id.tv_list_unit, "field 'tvListUnit'", TextView.class);
        tvListUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvListUnitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onTvListClicked'");
        target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
        tvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvListClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAddClicked();
            }
        });
        // These two views get only field bindings, with no click listener.
        target.flAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.fl_announcement_content, "field 'flAnnouncementContent'", FrameLayout.class);
        target.rlAnnouncement = Utils.findRequiredViewAsType(source, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
    }


    @Override
    public void unbind() {
        AnnouncementFragment target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvListUnit = null;
        target.tvList = null;
        target.tvAdd = null;
        target.flAnnouncementContent = null;
        target.rlAnnouncement = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        tvListUnitView.setOnClickListener(null);
        tvListUnitView = null;
        tvListView.setOnClickListener(null);
        tvListView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
