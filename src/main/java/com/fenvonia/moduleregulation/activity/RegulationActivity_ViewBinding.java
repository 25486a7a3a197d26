/*
 * Binds the activity's toolbar and followed-unit list fields to the views with those ids under the
 * given root, failing if either view is missing. unbind clears both fields and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.IdRes;

public class RegulationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private RegulationActivity target;

  public RegulationActivity_ViewBinding(RegulationActivity target, View source) {
    this.target = target;

    target.tbRegulation = Utils.findRequiredViewAsType(source, IdRes.tb_regulation, "field 'tbRegulation'", Toolbar.class);
    target.rvConcern = Utils.findRequiredViewAsType(source, IdRes.rv_concern, "field 'rvConcern'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRegulation = null;
    target.rvConcern = null;
  }
}
