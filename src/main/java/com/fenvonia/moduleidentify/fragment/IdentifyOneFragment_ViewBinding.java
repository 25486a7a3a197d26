/*
 * Connects IdentifyOneFragment to its layout. The constructor assigns tvHello, tvIntroduce and
 * tvNext, and only tv_next gets a debouncing click listener that calls onViewClicked. unbind
 * clears the three fields and the listener once; a second call throws IllegalStateException.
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

public class IdentifyOneFragment_ViewBinding implements Unbinder {
  private IdentifyOneFragment target;

  /**
   * Only tv_next is clickable, so it is the only view kept for removing its listener in unbind.
   */
  private View tvNextView;

  @UiThread
  public IdentifyOneFragment_ViewBinding(final IdentifyOneFragment target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are fetched directly with their type. The lookup fails with the given
    // description if an id is missing or is of the wrong type.
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The clickable view is fetched untyped first, so the same reference can be cast for the field
    // and kept for the listener.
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
    IdentifyOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the null check above.
    this.target = null;

    target.tvHello = null;
    target.tvIntroduce = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
