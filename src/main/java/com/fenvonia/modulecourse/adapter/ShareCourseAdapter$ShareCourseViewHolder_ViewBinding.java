/*
 * Looks up the nine views of a ShareCourseAdapter.ShareCourseViewHolder in its item view and
 * assigns them to the holder's fields, then clears all nine on unbind. The views are a badge
 * image, a cover image, the NEW and HOT tags, a cover container, the name, the price, the update
 * time and a content container. ButterKnife.bind in the holder's constructor reaches this
 * constructor through this class's name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import courseres.Id;

public class ShareCourseAdapter$ShareCourseViewHolder_ViewBinding implements Unbinder {
    private ShareCourseAdapter.ShareCourseViewHolder target;

    public ShareCourseAdapter$ShareCourseViewHolder_ViewBinding(ShareCourseAdapter.ShareCourseViewHolder target, View source) {
        this.target = target;

        // Every view is required. A missing id, or a view of another type, fails here, and the
        // error message names the field.
        target.ivNewCourse = Utils.findRequiredViewAsType(source, Id.iv_new_course, "field 'ivNewCourse'", ImageView.class);
        target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, Id.tv_new, "field 'tvNew'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, Id.tv_hot, "field 'tvHot'", TextView.class);
        target.rlCourseImg = Utils.findRequiredViewAsType(source, Id.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
        target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, Id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, Id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        // llContent is looked up as a RelativeLayout, so the ll_content view in the layout must be
        // one.
        target.llContent = Utils.findRequiredViewAsType(source, Id.ll_content, "field 'llContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareCourseAdapter.ShareCourseViewHolder target = this.target;
        // Throws on a second unbind, since the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNewCourse = null;
        target.ivTeachingGatherImg = null;
        target.tvNew = null;
        target.tvHot = null;
        target.rlCourseImg = null;
        target.tvTeachingGatherName = null;
        target.tvPrice = null;
        target.tvUpdateTime = null;
        target.llContent = null;
    }
}
