/*
 * Connects HomeworkFragment's view fields to the views in its inflated layout and routes clicks on
 * the two tab labels to its click handlers. The constructor looks up each view by id and casts it,
 * failing if one is missing or of the wrong type. unbind reverses all of this once and throws if
 * it is called again.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * Kept so that unbind can remove the click listener the constructor sets on this view.
   */
  private View homeworkNewView;

  private View homeworkOldView;

  public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.rvFragmentHomework = Utils.findRequiredViewAsType(source, ViewIds.rv_fragment_homework, "field 'rvFragmentHomework'", RecyclerView.class);
    target.llFragmentHomeworkNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_fragment_homework_no_data, "field 'llFragmentHomeworkNoData'", LinearLayout.class);
    target.srlFragmentHomework = Utils.findRequiredViewAsType(source, ViewIds.srl_fragment_homework, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, ViewIds.tv_homework_new, "field 'tvHomeworkNew' and method 'onTvHomeworkNewClicked'");
    target.tvHomeworkNew = Utils.castView(view, ViewIds.tv_homework_new, "field 'tvHomeworkNew'", TextView.class);
    homeworkNewView = view;
    // A debounced listener, so a rapid repeat tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHomeworkNewClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_homework_old, "field 'tvHomeworkOld' and method 'onTvHomeworkOldClicked'");
    target.tvHomeworkOld = Utils.castView(view, ViewIds.tv_homework_old, "field 'tvHomeworkOld'", TextView.class);
    homeworkOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHomeworkOldClicked();
      }
    });
    // The tab container is only assigned; it gets no listener.
    target.rlTab = Utils.findRequiredViewAsType(source, ViewIds.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentHomework = null;
    target.llFragmentHomeworkNoData = null;
    target.srlFragmentHomework = null;
    target.tvHomeworkNew = null;
    target.tvHomeworkOld = null;
    target.rlTab = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which keep a
    // reference to the fragment.
    homeworkNewView.setOnClickListener(null);
    homeworkNewView = null;
    homeworkOldView.setOnClickListener(null);
    homeworkOldView = null;
  }
}
