/*
 * Looks up each of the activity's bound views in the content view, writes them into the activity's
 * fields, and nulls them all again in unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import u4.Ids;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    /**
     * Each lookup throws if its id is missing from source or has a different view type, so the
     * layout must contain all fourteen views.
     */
    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, Ids.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCourseListName = Utils.findRequiredViewAsType(source, Ids.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.tlActivityCourseList = Utils.findRequiredViewAsType(source, Ids.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, Ids.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, Ids.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvTextbookName = Utils.findRequiredViewAsType(source, Ids.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
        // tvLabelName is bound here alongside the label grid, so its id must be present in the
        // layout even though only rlLabelName is filled in the activity.
        target.tvLabelName = Utils.findRequiredViewAsType(source, Ids.tv_label_name, "field 'tvLabelName'", TextView.class);
        target.rlLabelName = Utils.findRequiredViewAsType(source, Ids.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, Ids.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, Ids.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
        target.llCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
        target.srlCourseList = Utils.findRequiredViewAsType(source, Ids.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
        target.rlCourse = Utils.findRequiredViewAsType(source, Ids.rl_course, "field 'rlCourse'", RelativeLayout.class);
        // rvReleaseForeCourseList must be bound before onCreate attaches the header wrapper
        // adapter to it.
        target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, Ids.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled first, so a repeated unbind throws
        // IllegalStateException instead of running twice.
        CourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity stops holding
        // references to its views after unbinding.
        target.ivCover = null;
        target.tvCourseListName = null;
        target.tlActivityCourseList = null;
        target.tvCourseName = null;
        target.tvSubjectName = null;
        target.tvTextbookName = null;
        target.tvLabelName = null;
        target.rlLabelName = null;
        target.tvIntroduce = null;
        target.nsvCourseIntroduce = null;
        target.llCourseNoData = null;
        target.srlCourseList = null;
        target.rlCourse = null;
        target.rvReleaseForeCourseList = null;
    }
}
