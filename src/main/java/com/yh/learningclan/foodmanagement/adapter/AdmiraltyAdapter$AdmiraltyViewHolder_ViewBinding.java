/*
 * Fills an AdmiraltyViewHolder's image and name fields from its item view and clears them on
 * unbind. A missing or mistyped id fails in the constructor, and calling unbind twice throws
 * because the stored target is already null.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class AdmiraltyAdapter$AdmiraltyViewHolder_ViewBinding implements Unbinder {
  private AdmiraltyAdapter.AdmiraltyViewHolder target;

  public AdmiraltyAdapter$AdmiraltyViewHolder_ViewBinding(AdmiraltyAdapter.AdmiraltyViewHolder target,
      View source) {
    this.target = target;

    target.ivSupervisionManage = Utils.findRequiredViewAsType(source, R.id.ivSupervisionManage, "field 'ivSupervisionManage'", ImageView.class);
    target.tvSupervisionManageName = Utils.findRequiredViewAsType(source, R.id.tvSupervisionManageName, "field 'tvSupervisionManageName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdmiraltyAdapter.AdmiraltyViewHolder target = this.target;
    // Calling unbind twice on one instance throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupervisionManage = null;
    target.tvSupervisionManageName = null;
  }
}
