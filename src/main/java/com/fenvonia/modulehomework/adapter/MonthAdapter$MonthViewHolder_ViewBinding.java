/*
 * Fills the month cell holder's text view by id when the holder is built, and nulls it on unbind;
 * the lookup throws if the layout lacks that view.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class MonthAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  private MonthAdapter.MonthViewHolder target;

  public MonthAdapter$MonthViewHolder_ViewBinding(MonthAdapter.MonthViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, ViewIds.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthAdapter.MonthViewHolder target = this.target;
    // Calling unbind a second time throws, as the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
