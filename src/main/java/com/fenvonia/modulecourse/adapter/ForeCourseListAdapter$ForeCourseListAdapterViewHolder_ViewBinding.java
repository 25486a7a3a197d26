/*
 * Binds and releases the update-time and plan-name text views of a
 * ForeCourseListAdapterViewHolder. The holder's ButterKnife.bind call constructs it; unbind nulls
 * both fields and throws IllegalStateException if called again.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding implements Unbinder {
  private ForeCourseListAdapter.ForeCourseListAdapterViewHolder target;

  @UiThread
  public ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding(
      ForeCourseListAdapter.ForeCourseListAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not a
    // TextView.
    target.tvForeUpdateTime = Utils.findRequiredViewAsType(source, Ids.tvForeUpdateTime, "field 'tvForeUpdateTime'", TextView.class);
    target.tvForePlanName = Utils.findRequiredViewAsType(source, Ids.tvForePlanName, "field 'tvForePlanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForeCourseListAdapter.ForeCourseListAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForeUpdateTime = null;
    target.tvForePlanName = null;
  }
}
