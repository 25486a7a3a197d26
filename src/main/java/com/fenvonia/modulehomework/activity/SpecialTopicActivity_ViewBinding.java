/*
 * Connects SpecialTopicActivity's four @BindView fields to the views with matching ids in the
 * given root view, and clears them again in unbind. findRequiredViewAsType fails right away if a
 * view is missing or has the wrong type.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
  private SpecialTopicActivity target;

  /**
   * Looks up each view once, at bind time. The quoted field name appears in the error message when
   * a lookup fails.
   */
  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, ViewIds.rv_homework, "field 'rvHomework'", RecyclerView.class);
    target.llHomeworkNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_homework_no_data, "field 'llHomeworkNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialTopicActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvTitle = null;
    target.rvHomework = null;
    target.llHomeworkNoData = null;
  }
}
