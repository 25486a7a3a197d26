/*
 * Binds the name, time and score text views of an integral detail row holder to views under a
 * source view, looked up by IdRes ids. The constructor fills all three fields at once. unbind()
 * nulls them again and may run only once, because it clears the stored target and throws on any
 * later call.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class IntegralSubsidiaryAdapter$IntegralSubsidiaryViewHolder_ViewBinding implements Unbinder {
  private IntegralSubsidiaryAdapter.IntegralSubsidiaryViewHolder target;

  public IntegralSubsidiaryAdapter$IntegralSubsidiaryViewHolder_ViewBinding(
      IntegralSubsidiaryAdapter.IntegralSubsidiaryViewHolder target, View source) {
    this.target = target;

    // The quoted field names are only labels for the error raised when a required view is missing
    // or has another type.
    target.tvIntegralName = Utils.findRequiredViewAsType(source, IdRes.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, IdRes.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
    target.tvIntegralNumber = Utils.findRequiredViewAsType(source, IdRes.tv_integral_number, "field 'tvIntegralNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralSubsidiaryAdapter.IntegralSubsidiaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralName = null;
    target.tvIntegralTime = null;
    target.tvIntegralNumber = null;
  }
}
