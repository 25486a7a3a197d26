/*
 * Connects HomeworkFilterFragment to its inflated layout: each view field is looked up by id and
 * cast to its declared type, and four of those views get click listeners that call the matching
 * handler on the fragment. unbind undoes this once, nulling the fragment's view fields and
 * removing the listeners, and a second call throws.
 */
package com.fenvonia.modulemain.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.MainViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeworkFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private HomeworkFilterFragment target;

  /**
   * Kept apart from the fragment's fields, which unbind nulls first, so the listener can still be
   * removed afterwards.
   */
  private View classDrawerView;

  private View subjectDrawerView;

  private View resetView;

  private View complateView;

  public HomeworkFilterFragment_ViewBinding(final HomeworkFilterFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the error thrown when the id is missing from the
    // layout or the view has another type.
    target.tvClassFilterTitle = Utils.findRequiredViewAsType(source, MainViewIds.tv_class_filter_title, "field 'tvClassFilterTitle'", TextView.class);
    // viewId and view are reused for each clickable view in turn.
    int viewId = MainViewIds.iv_class_drawer;
    View view = Utils.findRequiredView(source, viewId, "field 'ivClassDrawer' and method 'onIvClassDrawerClicked'");
    target.ivClassDrawer = Utils.castView(view,
        viewId, "field 'ivClassDrawer'", ImageView.class);
    classDrawerView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onIvClassDrawerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClassDrawerClicked();
      }
    });
    target.rlClassFilter = Utils.findRequiredViewAsType(source, MainViewIds.rl_class_filter, "field 'rlClassFilter'", RecyclerView.class);
    target.tvSubjectFilterTitle = Utils.findRequiredViewAsType(source, MainViewIds.tv_subject_filter_title, "field 'tvSubjectFilterTitle'", TextView.class);
    viewId = MainViewIds.iv_subject_drawer;
    view = Utils.findRequiredView(source, viewId, "field 'ivSubjectDrawer' and method 'onIvSubjectDrawerClicked'");
    target.ivSubjectDrawer = Utils.castView(view,
        viewId, "field 'ivSubjectDrawer'", ImageView.class);
    subjectDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSubjectDrawerClicked();
      }
    });
    target.rlSubjectFilter = Utils.findRequiredViewAsType(source, MainViewIds.rl_subject_filter, "field 'rlSubjectFilter'", RecyclerView.class);
    viewId = MainViewIds.tv_reset;
    view = Utils.findRequiredView(source, viewId, "field 'tvReset' and method 'onTvResetClicked'");
    target.tvReset = Utils.castView(view,
        viewId, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvResetClicked();
      }
    });
    viewId = MainViewIds.tv_complate;
    view = Utils.findRequiredView(source, viewId, "field 'tvComplate' and method 'onTvComplateClicked'");
    target.tvComplate = Utils.castView(view,
        viewId, "field 'tvComplate'", TextView.class);
    complateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvComplateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later unbind fails at the check above instead of touching
    // nulled fields.
    this.target = null;

    target.tvClassFilterTitle = null;
    target.ivClassDrawer = null;
    target.rlClassFilter = null;
    target.tvSubjectFilterTitle = null;
    target.ivSubjectDrawer = null;
    target.rlSubjectFilter = null;
    target.tvReset = null;
    target.tvComplate = null;

      // The anonymous listeners hold the fragment, so removing them stops the views from
      // referencing it after unbind.
      classDrawerView.setOnClickListener(null);
      classDrawerView = null;

      subjectDrawerView.setOnClickListener(null);
      subjectDrawerView = null;

      resetView.setOnClickListener(null);
      resetView = null;

      complateView.setOnClickListener(null);
      complateView = null;

  }
}
