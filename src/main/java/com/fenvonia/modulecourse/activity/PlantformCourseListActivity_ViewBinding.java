/*
 * Binds the course list activity's views by resource ID into its fields and routes clicks on the
 * follow button to onTvUpdateCollectionClicked. The constructor needs the activity's layout
 * already in place, because every lookup is required and throws when a view is missing or has
 * another type. unbind reverses this: it nulls each bound field, detaches the click listener and
 * drops its own reference to the activity, so it may be called only once.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ResId;

public class PlantformCourseListActivity_ViewBinding implements Unbinder {
  private PlantformCourseListActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View updateCollectionView;

  public PlantformCourseListActivity_ViewBinding(final PlantformCourseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, ResId.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCourseListName = Utils.findRequiredViewAsType(source, ResId.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tlActivityCourseList = Utils.findRequiredViewAsType(source, ResId.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, ResId.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, ResId.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvTextbookName = Utils.findRequiredViewAsType(source, ResId.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, ResId.tv_label_name, "field 'tvLabelName'", TextView.class);
    target.rlLabelName = Utils.findRequiredViewAsType(source, ResId.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, ResId.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, ResId.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
    target.llCourseNoData = Utils.findRequiredViewAsType(source, ResId.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
    target.srlCourseList = Utils.findRequiredViewAsType(source, ResId.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
    // The view is looked up once and used both as the field, after a checked cast to TextView, and
    // as the click source.
    view = Utils.findRequiredView(source, ResId.tv_update_collection, "field 'tvUpdateCollection' and method 'onTvUpdateCollectionClicked'");
    target.tvUpdateCollection = Utils.castView(view, ResId.tv_update_collection, "field 'tvUpdateCollection'", TextView.class);
    updateCollectionView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvUpdateCollectionClicked();
      }
    });
    target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, ResId.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlantformCourseListActivity target = this.target;
    // Clearing target first makes a second call throw here instead of nulling the fields twice.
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
    target.tvUpdateCollection = null;
    target.rvReleaseForeCourseList = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    updateCollectionView.setOnClickListener(null);
    updateCollectionView = null;
  }
}
