/*
 * Attaches the seven views of a ShareCourseHourAdapter.ShareCourseHourViewHolder to the holder's
 * fields: the star, serial number, name, graphic-class icon, not-finished label, try-to-learn
 * label and lock icon. unbind clears them again, so the holder no longer refers to its views.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import courseres.Id;

public class ShareCourseHourAdapter$ShareCourseHourViewHolder_ViewBinding implements Unbinder {
    private ShareCourseHourAdapter.ShareCourseHourViewHolder target;

    public ShareCourseHourAdapter$ShareCourseHourViewHolder_ViewBinding(ShareCourseHourAdapter.ShareCourseHourViewHolder target, View source) {
        this.target = target;

        // All lookups are required. If the item layout lacks an id, or holds a different view type
        // there, binding fails with the quoted field name.
        target.ivStar = Utils.findRequiredViewAsType(source, Id.iv_star, "field 'ivStar'", ImageView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, Id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvCourseListName = Utils.findRequiredViewAsType(source, Id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.ivGraphicClass = Utils.findRequiredViewAsType(source, Id.iv_graphic_class, "field 'ivGraphicClass'", ImageView.class);
        target.tvNoFinish = Utils.findRequiredViewAsType(source, Id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
        target.tvTryToLearn = Utils.findRequiredViewAsType(source, Id.tv_try_to_learn, "field 'tvTryToLearn'", TextView.class);
        target.ivNotUnlocked = Utils.findRequiredViewAsType(source, Id.iv_not_unlocked, "field 'ivNotUnlocked'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareCourseHourAdapter.ShareCourseHourViewHolder target = this.target;
        // Because target is nulled first, calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStar = null;
        target.tvSerialNumber = null;
        target.tvCourseListName = null;
        target.ivGraphicClass = null;
        target.tvNoFinish = null;
        target.tvTryToLearn = null;
        target.ivNotUnlocked = null;
    }
}
