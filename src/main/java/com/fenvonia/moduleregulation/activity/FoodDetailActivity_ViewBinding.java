/*
 * Binds FoodDetailActivity's toolbar, unit header, year spinner, statistics text views and two row
 * layouts from a root view into the activity's fields. No listeners are attached here, because the
 * activity sets its own spinner and row handlers in onCreate after binding. The constructor throws
 * on the first required view that is missing or of the wrong type. unbind clears every field once
 * and rejects any later call.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all its view fields through a
 * single unbind call.
 */
public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated call is detected.
   */
  private FoodDetailActivity target;

  /**
   * Lookups follow the written order. A failure partway through leaves the earlier fields set and
   * the later ones null.
   */
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source) {
    this.target = target;

    target.tbDepartmentDetail = Utils.findRequiredViewAsType(source, IdRes.tb_department_detail, "field 'tbDepartmentDetail'", Toolbar.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, IdRes.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, IdRes.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, IdRes.tv_manager, "field 'tvManager'", TextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, IdRes.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, IdRes.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, IdRes.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCertMember = Utils.findRequiredViewAsType(source, IdRes.tv_cert_member, "field 'tvCertMember'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, IdRes.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, IdRes.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    target.tvCountUnfinished = Utils.findRequiredViewAsType(source, IdRes.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
    // The two rows are bound only as fields, with no click handling. FoodDetailActivity attaches
    // plain listeners to them after binding.
    target.rlUnfinished = Utils.findRequiredViewAsType(source, IdRes.rl_unfinished, "field 'rlUnfinished'", RelativeLayout.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, IdRes.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, IdRes.rl_total, "field 'rlTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FoodDetailActivity target = this.target;
    // Throws on a second unbind, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity stops referencing the view tree. Because no listeners
    // were set here, none are removed.
    target.tbDepartmentDetail = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.tvManager = null;
    target.llAdmin = null;
    target.tvStatsYear = null;
    target.acsYear = null;
    target.tvCertMember = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.tvCountUnfinished = null;
    target.rlUnfinished = null;
    target.tvTotalMember = null;
    target.rlTotal = null;
  }
}
