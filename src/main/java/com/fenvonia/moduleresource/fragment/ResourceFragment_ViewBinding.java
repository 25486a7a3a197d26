/*
 * Looks up each view field of ResourceFragment in the given root view and routes the back button's
 * clicks to tvFragmentGoBackOnclick. Every lookup is required, so a layout without one of these
 * ids fails at bind time with a message naming the field. unbind may run once; it clears the
 * fields and removes the click listener.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b6.IdRes;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View goBackView;

  public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
    this.target = target;

    target.rvFragmentResourceClass = Utils.findRequiredViewAsType(source, IdRes.rvFragmentResourceClass, "field 'rvFragmentResourceClass'", RecyclerView.class);
    target.pbFragmentResource = Utils.findRequiredViewAsType(source, IdRes.pbFragmentResource, "field 'pbFragmentResource'", ProgressBar.class);
    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, IdRes.tvFragmentGoBack, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
    target.tvFragmentGoBack = Utils.castView(view, IdRes.tvFragmentGoBack, "field 'tvFragmentGoBack'", TextView.class);
    goBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap is less likely to pop two folders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvFragmentGoBackOnclick();
      }
    });
    target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, IdRes.rvFragmentResourceResource, "field 'rvFragmentResourceResource'", RecyclerView.class);
    target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, IdRes.llFragmentResourceNoData, "field 'llFragmentResourceNoData'", LinearLayout.class);
    target.srlFragmentResource = Utils.findRequiredViewAsType(source, IdRes.srlFragmentResource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.rvFragmentResourceClass = null;
    target.pbFragmentResource = null;
    target.tvFragmentGoBack = null;
    target.rvFragmentResourceResource = null;
    target.llFragmentResourceNoData = null;
    target.srlFragmentResource = null;

    // Removing the listener stops the button from calling into the fragment after unbind.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
