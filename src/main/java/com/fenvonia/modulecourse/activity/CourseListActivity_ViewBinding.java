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

import binding.ViewFinder;

import u4.Ids;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        target.ivCover = ViewFinder.findRequiredViewAsType(source, Ids.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCourseListName = ViewFinder.findRequiredViewAsType(source, Ids.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.tlActivityCourseList = ViewFinder.findRequiredViewAsType(source, Ids.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
        target.tvCourseName = ViewFinder.findRequiredViewAsType(source, Ids.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSubjectName = ViewFinder.findRequiredViewAsType(source, Ids.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvTextbookName = ViewFinder.findRequiredViewAsType(source, Ids.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
        target.tvLabelName = ViewFinder.findRequiredViewAsType(source, Ids.tv_label_name, "field 'tvLabelName'", TextView.class);
        target.rlLabelName = ViewFinder.findRequiredViewAsType(source, Ids.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
        target.tvIntroduce = ViewFinder.findRequiredViewAsType(source, Ids.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.nsvCourseIntroduce = ViewFinder.findRequiredViewAsType(source, Ids.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
        target.llCourseNoData = ViewFinder.findRequiredViewAsType(source, Ids.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
        target.srlCourseList = ViewFinder.findRequiredViewAsType(source, Ids.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
        target.rlCourse = ViewFinder.findRequiredViewAsType(source, Ids.rl_course, "field 'rlCourse'", RelativeLayout.class);
        target.rvReleaseForeCourseList = ViewFinder.findRequiredViewAsType(source, Ids.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
    }

    /**
     * Runs once per binding; a second call throws IllegalStateException because target is already
     * null. After this, every bound view field is null, so any code that reads them afterwards
     * sees null rather than a view.
     */
    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
