/*
 * Attaches AdminDetailActivity's fourteen view fields to views found under a source view, and
 * releases them on unbind. The constructor does every lookup at once, so a layout missing any of
 * these ids fails as soon as binding runs, not later on first use. unbind is single-use: it clears
 * the stored target first and then nulls each field. After unbind, the activity keeps no
 * references to these views; a second unbind call throws.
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

import res.IdRes;

import butterknife.internal.Utils;

public class AdminDetailActivity_ViewBinding implements Unbinder {
  private AdminDetailActivity target;

  /**
   * Utils.findRequiredViewAsType throws if the id is absent under source or the view is not of the
   * given class. The quoted string names the field in that error message. Fields are filled in
   * declaration order, so the first missing view stops binding at that point.
   */
  public AdminDetailActivity_ViewBinding(AdminDetailActivity target, View source) {
    this.target = target;

    target.tbDepartmentDetail = Utils.findRequiredViewAsType(source, IdRes.TB_DEPARTMENT_DETAIL, "field 'tbDepartmentDetail'", Toolbar.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, IdRes.IV_ADMIN_ICON, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, IdRes.TV_ADMIN, "field 'tvAdmin'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, IdRes.TV_MANAGER, "field 'tvManager'", TextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, IdRes.LL_ADMIN, "field 'llAdmin'", LinearLayout.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, IdRes.TV_STATS_YEAR, "field 'tvStatsYear'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, IdRes.ACS_YEAR, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCertMember = Utils.findRequiredViewAsType(source, IdRes.TV_CERT_MEMBER, "field 'tvCertMember'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, IdRes.TV_COUNT_LEARNING, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, IdRes.TV_LEARNING_TIMES, "field 'tvLearningTimes'", TextView.class);
    target.tvCountUnfinished = Utils.findRequiredViewAsType(source, IdRes.TV_COUNT_UNFINISHED, "field 'tvCountUnfinished'", TextView.class);
    target.rlUnfinished = Utils.findRequiredViewAsType(source, IdRes.RL_UNFINISHED, "field 'rlUnfinished'", RelativeLayout.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, IdRes.TV_TOTAL_MEMBER, "field 'tvTotalMember'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, IdRes.RL_TOTAL, "field 'rlTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    AdminDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes any later unbind hit the
    // IllegalStateException above.
    this.target = null;

    // Every bound field is reset here, so the activity must not touch these views after unbinding.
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
