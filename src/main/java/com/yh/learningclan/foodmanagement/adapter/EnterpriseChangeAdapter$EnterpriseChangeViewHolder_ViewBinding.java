/*
 * Fills an EnterpriseChangeViewHolder's four text fields from its item view and clears them on
 * unbind. Every lookup is required, so a missing id or a non-TextView fails in the constructor,
 * and a second unbind throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EnterpriseChangeAdapter$EnterpriseChangeViewHolder_ViewBinding implements Unbinder {
  private EnterpriseChangeAdapter.EnterpriseChangeViewHolder target;

  public EnterpriseChangeAdapter$EnterpriseChangeViewHolder_ViewBinding(EnterpriseChangeAdapter.EnterpriseChangeViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseChangeAdapter.EnterpriseChangeViewHolder target = this.target;
    // A null target means unbind already ran, so this call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvOperator = null;
  }
}
