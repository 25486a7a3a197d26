/*
 * Attaches the footer holder of PersonnelChangeAdapter to its progress bar and load-more text, and
 * detaches them later. The constructor looks both views up by id inside the source. unbind nulls
 * the target reference, then both fields, and throws IllegalStateException if it was already
 * called.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class PersonnelChangeAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PersonnelChangeAdapter.FootViewHolder target;

  public PersonnelChangeAdapter$FootViewHolder_ViewBinding(
      PersonnelChangeAdapter.FootViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent or maps to a view of another
    // type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelChangeAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
