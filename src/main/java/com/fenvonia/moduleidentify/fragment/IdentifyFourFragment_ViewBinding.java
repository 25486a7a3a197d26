/*
 * Connects IdentifyFourFragment to its layout. The constructor finds tv_next, stores it in tvNext
 * and attaches a debouncing click listener that calls onViewClicked. unbind undoes this exactly
 * once, and a second call throws IllegalStateException.
 */
package com.fenvonia.moduleidentify.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyFourFragment_ViewBinding implements Unbinder {
  private IdentifyFourFragment target;

  /**
   * Kept apart from target.tvNext so unbind can still remove the listener after the fragment's
   * field is cleared.
   */
  private View tvNextView;

  @UiThread
  public IdentifyFourFragment_ViewBinding(final IdentifyFourFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the layout has no tv_next.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any later unbind.
    this.target = null;

    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
