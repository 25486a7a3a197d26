/*
 * Connects the fragment's eight view fields to the inflated layout and sends clicks on the two
 * drawer icons, reset and complete to the fragment's handlers. The four clickable views are kept
 * in fields so that unbind can remove their listeners after it clears the fragment's references. A
 * second unbind throws.
 */
package com.fenvonia.modulemain.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseFilterFragment_ViewBinding implements Unbinder {
  private CourseFilterFragment target;

  /**
   * Held only so unbind can remove this view's listener; the three fields below serve the same
   * purpose for their views.
   */
  private View classDrawerView;

  private View subjectDrawerView;

  private View resetView;

  private View completeView;

  public CourseFilterFragment_ViewBinding(final CourseFilterFragment target, View source) {
    this.target = target;

    target.tvClassFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvClassFilterTitle, "field 'tvClassFilterTitle'", TextView.class);
    View view;
    // findRequiredView throws, naming both the field and the method, when the id is missing;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivClassDrawer, "field 'ivClassDrawer' and method 'onIvClassDrawerClicked'");
    target.ivClassDrawer = Utils.castView(view, R.id.ivClassDrawer, "field 'ivClassDrawer'", ImageView.class);
    classDrawerView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvClassDrawerClicked();
      }
    });
    target.rlClassFilter = Utils.findRequiredViewAsType(source, R.id.rlClassFilter, "field 'rlClassFilter'", RecyclerView.class);
    target.tvSubjectFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvSubjectFilterTitle, "field 'tvSubjectFilterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSubjectDrawer, "field 'ivSubjectDrawer' and method 'onIvSubjectDrawerClicked'");
    target.ivSubjectDrawer = Utils.castView(view, R.id.ivSubjectDrawer, "field 'ivSubjectDrawer'", ImageView.class);
    subjectDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvSubjectDrawerClicked();
      }
    });
    target.rlSubjectFilter = Utils.findRequiredViewAsType(source, R.id.rlSubjectFilter, "field 'rlSubjectFilter'", RecyclerView.class);
    // A click on reset makes the fragment fetch both filter sets again.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onTvResetClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvResetClicked();
      }
    });
    // A click on complete calls onTvComplateClicked, which posts the two filter events.
    view = Utils.findRequiredView(source, R.id.tvComplate, "field 'tvComplate' and method 'onTvComplateClicked'");
    target.tvComplate = Utils.castView(view, R.id.tvComplate, "field 'tvComplate'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvComplateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseFilterFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassFilterTitle = null;
    target.ivClassDrawer = null;
    target.rlClassFilter = null;
    target.tvSubjectFilterTitle = null;
    target.ivSubjectDrawer = null;
    target.rlSubjectFilter = null;
    target.tvReset = null;
    target.tvComplate = null;

    // The listeners are removed so that these views no longer hold the fragment after unbinding.
    classDrawerView.setOnClickListener(null);
    classDrawerView = null;
    subjectDrawerView.setOnClickListener(null);
    subjectDrawerView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
