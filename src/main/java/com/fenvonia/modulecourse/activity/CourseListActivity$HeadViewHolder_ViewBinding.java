/*
 * Copies the header view's lesson RecyclerView and prerequisite LinearLayout onto a HeadViewHolder
 * when constructed, and nulls both again in unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import u4.Ids;

public class CourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
    private CourseListActivity.HeadViewHolder target;

    /**
     * Each lookup runs against the inflated header view passed as source, not the activity layout,
     * so both ids must exist in that header layout.
     */
    public CourseListActivity$HeadViewHolder_ViewBinding(CourseListActivity.HeadViewHolder target, View source) {
        this.target = target;

        target.rvCourseList = Utils.findRequiredViewAsType(source, Ids.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
        target.llForeCourseList = Utils.findRequiredViewAsType(source, Ids.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseListActivity.HeadViewHolder target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call throws
        // instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseList = null;
        target.llForeCourseList = null;
    }
}
