/*
 * Assigns the unit adapter's entry holder its creation time, content and operator views from the
 * row, with the content view as a JustifyTextView. Unbind nulls the three fields so the holder
 * stops referencing them.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.JustifyTextView;

import resource.IdRes;

public class UnitDynamicUnitAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicUnitAdapter.UnitDynamicViewHolder target;

  public UnitDynamicUnitAdapter$UnitDynamicViewHolder_ViewBinding(
      UnitDynamicUnitAdapter.UnitDynamicViewHolder target, View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // Asking for JustifyTextView means the content id must point to a view of that class in the
    // row layout.
    target.tvContent = Utils.findRequiredViewAsType(source, IdRes.tvContent, "field 'tvContent'", JustifyTextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, IdRes.tvOperator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicUnitAdapter.UnitDynamicViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
