/*
 * Fills the four text view fields of the member list's entry holder from the row by resource id,
 * failing if any view is missing or of the wrong type, and unbind releases them. The target
 * reference is cleared first, so unbind works once per binding.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resource.IdRes;

public class UnitDynamicMemberAdapter$UnitDynamicViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicMemberAdapter.UnitDynamicViewHolder target;

  public UnitDynamicMemberAdapter$UnitDynamicViewHolder_ViewBinding(
      UnitDynamicMemberAdapter.UnitDynamicViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, IdRes.tvName, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, IdRes.tvContent, "field 'tvContent'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, IdRes.tvOperator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicMemberAdapter.UnitDynamicViewHolder target = this.target;
    // Calling unbind again after target was cleared throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
