/*
 * Finds each view that DepartmentManageActivity needs inside a root view, stores it in the
 * activity's fields, and links three row layouts to the activity's click handlers. The constructor
 * does all of the binding in one pass, in a fixed order. A required view that is missing or of the
 * wrong type throws there, naming the field in the message. unbind undoes the work by nulling
 * every field and detaching the three listeners. The binding keeps the target and the three
 * clickable views as its own state, so a second unbind on the same instance throws instead of
 * running again.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release its views
 * later with a single unbind call.
 */
public class DepartmentManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind clears it, and that null also marks the
   * binding as already released.
   */
  private DepartmentManageActivity target;

  /**
   * Kept apart from the activity's rlTotal field so unbind can still reach the view and remove its
   * listener after the activity fields have been cleared.
   */
  private View rlTotalView;

  private View rlUnfinishedView;

  private View rlChangeRecordView;

  /**
   * Each lookup's description string only feeds the exception message. For example, if the layout
   * lacks tv_unit_name, the error text names field 'tvUnitName'.
   */
  public DepartmentManageActivity_ViewBinding(DepartmentManageActivity target, View source) {
    this.target = target;

    target.tbDepartmentManage = Utils.findRequiredViewAsType(source, IdRes.tb_department_manage, "field 'tbDepartmentManage'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, IdRes.tv_unit_type, "field 'tvUnitType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, IdRes.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, IdRes.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.tvStatsYear = Utils.findRequiredViewAsType(source, IdRes.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    target.acsYear = Utils.findRequiredViewAsType(source, IdRes.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.tvCertMember = Utils.findRequiredViewAsType(source, IdRes.tv_cert_member, "field 'tvCertMember'", TextView.class);
    target.tvCountLearning = Utils.findRequiredViewAsType(source, IdRes.tv_count_learning, "field 'tvCountLearning'", TextView.class);
    target.tvLearningTimes = Utils.findRequiredViewAsType(source, IdRes.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
    // Views that have both a field and a click handler are found first as a plain View, then cast.
    // That way a missing view names both the field and the handler, while a wrong type names only
    // the field.
    int rlTotalId = IdRes.rl_total;
    View rlTotal = Utils.findRequiredView(source, rlTotalId, "field 'rlTotal' and method 'onRlTotalClicked'");
    target.rlTotal = Utils.castView(rlTotal, rlTotalId, "field 'rlTotal'", RelativeLayout.class);
    rlTotalView = rlTotal;
    // A click this listener accepts calls the activity's onRlTotalClicked. Rapid repeat taps are
    // filtered before that call.
    rlTotal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlTotalClicked();
      }
    });
    target.tvCountUnfinished = Utils.findRequiredViewAsType(source, IdRes.tv_count_unfinished, "field 'tvCountUnfinished'", TextView.class);
    int rlUnfinishedId = IdRes.rl_unfinished;
    View rlUnfinished = Utils.findRequiredView(source, rlUnfinishedId, "field 'rlUnfinished' and method 'onRlUnfinished'");
    target.rlUnfinished = Utils.castView(rlUnfinished, rlUnfinishedId, "field 'rlUnfinished'", RelativeLayout.class);
    rlUnfinishedView = rlUnfinished;
    rlUnfinished.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlUnfinished();
      }
    });
    target.tvChangeRecord = Utils.findRequiredViewAsType(source, IdRes.tv_change_record, "field 'tvChangeRecord'", TextView.class);
    int rlChangeRecordId = IdRes.rl_change_record;
    View rlChangeRecord = Utils.findRequiredView(source, rlChangeRecordId, "field 'rlChangeRecord' and method 'onRlChangeRecord'");
    target.rlChangeRecord = Utils.castView(rlChangeRecord, rlChangeRecordId, "field 'rlChangeRecord'", RelativeLayout.class);
    rlChangeRecordView = rlChangeRecord;
    rlChangeRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlChangeRecord();
      }
    });
    target.llAddText = Utils.findRequiredViewAsType(source, IdRes.ll_add_text, "field 'llAddText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentManageActivity target = this.target;
    // A second unbind call stops here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so the guard above catches any later call even if
    // something below throws.
    this.target = null;

    target.tbDepartmentManage = null;
    target.tvUnitName = null;
    target.tvLicenseNumber = null;
    target.tvUnitType = null;
    target.tvAddress = null;
    target.tvTotalMember = null;
    target.tvStatsYear = null;
    target.acsYear = null;
    target.tvCertMember = null;
    target.tvCountLearning = null;
    target.tvLearningTimes = null;
    target.rlTotal = null;
    target.tvCountUnfinished = null;
    target.rlUnfinished = null;
    target.tvChangeRecord = null;
    target.rlChangeRecord = null;
    target.llAddText = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point. Dropping the anonymous listeners also releases their reference to the
    // activity.
    rlTotalView.setOnClickListener(null);
    rlTotalView = null;
    rlUnfinishedView.setOnClickListener(null);
    rlUnfinishedView = null;
    rlChangeRecordView.setOnClickListener(null);
    rlChangeRecordView = null;
  }
}
