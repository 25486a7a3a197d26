/*
 * Binds DataReportActivity's toolbar, progress bar, list and no-data view by id, and unbind clears
 * them again. No click listeners are attached here, because the activity handles row taps itself.
 * Each lookup fails if its id is absent from the source view, so the layout must contain all four
 * views.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.pbDownloadSchedule = Utils.findRequiredViewAsType(source, R.id.pb_download_schedule, "field 'pbDownloadSchedule'", ProgressBar.class);
    target.rvDataReport = Utils.findRequiredViewAsType(source, R.id.rv_data_report, "field 'rvDataReport'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataReportActivity target = this.target;
    // A second unbind throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.pbDownloadSchedule = null;
    target.rvDataReport = null;
    target.llSearchRegulationNoData = null;
  }
}
