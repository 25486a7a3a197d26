/*
 * Connects AdmiraltyDetailsActivity's view fields to views found under a given root, and later
 * clears them. The constructor looks up each of the thirteen fields by id and expected type.
 * unbind nulls the same fields and the stored target, so it can succeed only once per binding.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

public class AdmiraltyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AdmiraltyDetailsActivity target;

  /**
   * Each lookup requires the view to exist under source with the given type, or ButterKnife
   * throws. The quoted field name is used in that error message.
   */
  public AdmiraltyDetailsActivity_ViewBinding(AdmiraltyDetailsActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, IdRes.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, IdRes.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, IdRes.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, IdRes.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
    target.rlAdmiraltyName = Utils.findRequiredViewAsType(source, IdRes.rl_admiralty_name, "field 'rlAdmiraltyName'", RelativeLayout.class);
    target.pcPersonalLearning = Utils.findRequiredViewAsType(source, IdRes.pc_personal_learning, "field 'pcPersonalLearning'", PieChart.class);
    target.tvHasComplete = Utils.findRequiredViewAsType(source, IdRes.tv_has_complete, "field 'tvHasComplete'", TextView.class);
    target.avPractitionersHalf = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_half, "field 'avPractitionersHalf'", AdmiraltyView.class);
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
    target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, IdRes.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
    target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, IdRes.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdmiraltyDetailsActivity target = this.target;
    // A second unbind fails fast instead of touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    // After this, any code that touches these fields sees null.
    target.tlTitle = null;
    target.civUnitPersonnelHead = null;
    target.tvPeopleName = null;
    target.tvPeoplePhone = null;
    target.tvAdmiraltyName = null;
    target.rlAdmiraltyName = null;
    target.pcPersonalLearning = null;
    target.tvHasComplete = null;
    target.avPractitionersHalf = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
    target.rvUnfinishedClass = null;
    target.tvTeachingGatherCount = null;
  }
}
