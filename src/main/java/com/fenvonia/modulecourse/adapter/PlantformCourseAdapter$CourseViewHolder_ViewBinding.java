/*
 * Fills the three view fields of a PlantformCourseAdapter.CourseViewHolder from its item view: the
 * cover image, the name text and the collected tag. unbind clears them again. Each lookup is
 * required, so a layout missing one of these ids fails at bind time, with the field name in the
 * error message.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import courseres.Id;

/**
 * 平台课程列表
 */
public class PlantformCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    private PlantformCourseAdapter.CourseViewHolder target;

    public PlantformCourseAdapter$CourseViewHolder_ViewBinding(PlantformCourseAdapter.CourseViewHolder target, View source) {
        this.target = target;

        target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
        target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
        target.tvIsCollected = Utils.findRequiredViewAsType(source, Id.tv_is_collected, "field 'tvIsCollected'", TextView.class);
    }

    @Override
    public void unbind() {
        PlantformCourseAdapter.CourseViewHolder target = this.target;
        // The first unbind nulls target, so any repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeachingGatherImg = null;
        target.tvTeachingGatherName = null;
        target.tvIsCollected = null;
    }
}
