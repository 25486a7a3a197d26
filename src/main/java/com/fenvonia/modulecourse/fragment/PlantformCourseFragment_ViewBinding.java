/*
 * Fills PlantformCourseFragment's three view fields from an inflated layout and empties them on
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or the view
 * has another type. unbind drops its target before clearing the fields, so a second call throws
 * IllegalStateException. After unbind, the fragment's no-data view, list and refresh layout fields
 * are all null.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class PlantformCourseFragment_ViewBinding implements Unbinder {
  private PlantformCourseFragment target;

  public PlantformCourseFragment_ViewBinding(PlantformCourseFragment target, View source) {
    this.target = target;

    target.llFragmentPlantfromCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_plantfrom_course_no_data, "field 'llFragmentPlantfromCourseNoData'", LinearLayout.class);
    target.rvFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_plantfrom_course, "field 'rvFragmentPlantfromCourse'", RecyclerView.class);
    target.srlFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, R.id.srl_fragment_plantfrom_course, "field 'srlFragmentPlantfromCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantformCourseFragment target = this.target;
    // The first call has already nulled target, so a repeated unbind stops here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentPlantfromCourseNoData = null;
    target.rvFragmentPlantfromCourse = null;
    target.srlFragmentPlantfromCourse = null;
  }
}
