/*
 * Fills a DataReportViewHolder's icon and two text fields from its item view and clears them on
 * unbind. A missing id or wrong view class fails at construction, and unbind may run only once per
 * instance.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class DataReportAdapter$DataReportViewHolder_ViewBinding implements Unbinder {
  private DataReportAdapter.DataReportViewHolder target;

  public DataReportAdapter$DataReportViewHolder_ViewBinding(DataReportAdapter.DataReportViewHolder target,
      View source) {
    this.target = target;

    target.ivData = Utils.findRequiredViewAsType(source, R.id.ivData, "field 'ivData'", ImageView.class);
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tvReportName, "field 'tvReportName'", TextView.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tvReportTime, "field 'tvReportTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DataReportAdapter.DataReportViewHolder target = this.target;
    // Throws on a repeated unbind because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivData = null;
    target.tvReportName = null;
    target.tvReportTime = null;
  }
}
