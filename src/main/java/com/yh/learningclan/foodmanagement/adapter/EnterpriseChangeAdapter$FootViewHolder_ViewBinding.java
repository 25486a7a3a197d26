/*
 * Fills a FootViewHolder's progress bar and label from the footer layout and clears them on
 * unbind. The progress bar must be a ProgressBar and the label a TextView, or construction fails.
 * A second unbind throws.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EnterpriseChangeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private EnterpriseChangeAdapter.FootViewHolder target;

  public EnterpriseChangeAdapter$FootViewHolder_ViewBinding(EnterpriseChangeAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseChangeAdapter.FootViewHolder target = this.target;
    // Repeated unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
