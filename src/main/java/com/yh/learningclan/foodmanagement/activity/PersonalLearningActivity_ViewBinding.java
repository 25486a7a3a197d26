/*
 * Connects PersonalLearningActivity's view fields to views found in a source view, sends clicks on
 * the year text to onTvYearClicked, and undoes both in unbind. The constructor looks up each
 * required view by id, and Butter Knife's Utils fails the lookup when a view is absent or of the
 * wrong type. It keeps the year view so that its listener can be removed later. unbind may run
 * once per instance: it nulls every bound field, detaches the click listener and throws on a
 * second call.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalLearningActivity_ViewBinding implements Unbinder {
  private PersonalLearningActivity target;

  /**
   * Held only so that unbind can detach the click listener from the same view that received it.
   */
  private View tvYearView;

  public PersonalLearningActivity_ViewBinding(final PersonalLearningActivity target, View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    target.civUnitPersonnelHead = Utils.findRequiredViewAsType(source, IdRes.civ_unit_personnel_head, "field 'civUnitPersonnelHead'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, IdRes.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvAffiliatedUnit = Utils.findRequiredViewAsType(source, IdRes.tv_affiliated_unit, "field 'tvAffiliatedUnit'", TextView.class);
    // The year view is looked up once and serves both as the tvYear field and as the click source,
    // so the failure description names both uses.
    view = Utils.findRequiredView(source, IdRes.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
    target.tvYear = Utils.castView(view, IdRes.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // Clicks go through Butter Knife's debouncing listener, which drops further clicks until a
    // reset posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYearClicked();
      }
    });
    target.avPractitionersAnswer = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_answer, "field 'avPractitionersAnswer'", AdmiraltyView.class);
    target.avPractitionersTime = Utils.findRequiredViewAsType(source, IdRes.av_practitioners_time, "field 'avPractitionersTime'", AdmiraltyView.class);
    target.tvClassHours = Utils.findRequiredViewAsType(source, IdRes.tv_class_hours, "field 'tvClassHours'", TextView.class);
    target.tvTeachingGatherCount = Utils.findRequiredViewAsType(source, IdRes.tv_teaching_gather_count, "field 'tvTeachingGatherCount'", TextView.class);
    target.rvUnfinishedClass = Utils.findRequiredViewAsType(source, IdRes.rv_unfinished_class, "field 'rvUnfinishedClass'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, IdRes.ll_recommend, "field 'llRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalLearningActivity target = this.target;
    // target is cleared just below, so a second unbind on this instance reaches this check and
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tlTitle = null;
    target.civUnitPersonnelHead = null;
    target.tvPeopleName = null;
    target.tvAffiliatedUnit = null;
    target.tvYear = null;
    target.avPractitionersAnswer = null;
    target.avPractitionersTime = null;
    target.tvClassHours = null;
    target.tvTeachingGatherCount = null;
    target.rvUnfinishedClass = null;
    target.llRecommend = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
