/*
 * Binds the load-more footer's progress bar and label into a MyPurchasedAdapter.FootViewHolder by
 * ID, and fails if either view is absent or of another type. unbind nulls both fields once and
 * throws if it is repeated.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.res.layout.IdResources;

import butterknife.internal.Utils;

public class MyPurchasedAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MyPurchasedAdapter.FootViewHolder target;

  public MyPurchasedAdapter$FootViewHolder_ViewBinding(MyPurchasedAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdResources.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdResources.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchasedAdapter.FootViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
