/*
 * Links OrderCompleteActivity's fields to views under a root view. The constructor looks up the
 * toolbar and the return text view by id, throwing if either is missing or of the wrong type, and
 * attaches a debouncing click listener that calls onTvReturnClicked. unbind undoes this exactly
 * once.
 */
package com.fenvonia.modulepay.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.Ids;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  private OrderCompleteActivity target;

  private View viewTvReturn;

  public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.tbOrderComplete = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tbOrderComplete, "field 'tbOrderComplete'", Toolbar.class);
    view = butterknife.internal.Utils.findRequiredView(source, Ids.tvReturn, "field 'tvReturn' and method 'onTvReturnClicked'");
    target.tvReturn = butterknife.internal.Utils.castView(view, Ids.tvReturn, "field 'tvReturn'", TextView.class);
    // Kept so that unbind can still remove the listener after the target's field has been nulled.
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvReturnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCompleteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrderComplete = null;
    target.tvReturn = null;

    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
