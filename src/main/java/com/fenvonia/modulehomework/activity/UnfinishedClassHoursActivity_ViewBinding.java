/*
 * Binds UnfinishedClassHoursActivity's five @BindView fields to the views with matching ids in the
 * given root view, and nulls them in unbind. ButterKnife's findRequiredViewAsType fails during
 * binding if a view is missing or has the wrong type.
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

public class UnfinishedClassHoursActivity_ViewBinding implements Unbinder {
  private UnfinishedClassHoursActivity target;

  /**
   * Each view is looked up once here. Binding has to happen before the activity touches any of
   * these fields, which onCreate does right after setContentView.
   */
  public UnfinishedClassHoursActivity_ViewBinding(UnfinishedClassHoursActivity target,
      View source) {
    this.target = target;

    target.tbTitleName = Utils.findRequiredViewAsType(source, ViewIds.tb_title_name, "field 'tbTitleName'", Toolbar.class);
    target.rvMyClass = Utils.findRequiredViewAsType(source, ViewIds.rv_my_class, "field 'rvMyClass'", RecyclerView.class);
    target.rvUnfinishedClassHours = Utils.findRequiredViewAsType(source, ViewIds.rv_unfinished_class_hours, "field 'rvUnfinishedClassHours'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tvContent'", TextView.class);
    target.llMyFollowNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_my_follow_no_data, "field 'llMyFollowNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedClassHoursActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target. Each field is then set to
    // null so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleName = null;
    target.rvMyClass = null;
    target.rvUnfinishedClassHours = null;
    target.tvContent = null;
    target.llMyFollowNoData = null;
  }
}
