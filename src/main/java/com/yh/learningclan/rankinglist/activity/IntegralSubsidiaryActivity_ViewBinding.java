/*
 * Implements ButterKnife's Unbinder for IntegralSubsidiaryActivity. ButterKnife.bind in the
 * activity's onCreate builds an instance, which looks up its three views by id; unbind clears
 * them.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class IntegralSubsidiaryActivity_ViewBinding implements Unbinder {
  private IntegralSubsidiaryActivity target;

  public IntegralSubsidiaryActivity_ViewBinding(IntegralSubsidiaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout must provide all three views.
    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.rvIntegralSubsidiary = Utils.findRequiredViewAsType(source, IdRes.rvIntegralSubsidiary, "field 'rvIntegralSubsidiary'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, IdRes.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralSubsidiaryActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rvIntegralSubsidiary = null;
    target.llNoDataFound = null;
  }
}
