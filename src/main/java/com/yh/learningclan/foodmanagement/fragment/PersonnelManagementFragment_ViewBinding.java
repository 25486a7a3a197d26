/*
 * Connects the fragment's view fields and click handlers to the inflated layout, and undoes that
 * on unbind. The constructor looks up each view by id and stores it in the fragment's field. For
 * the seven clickable views it also keeps its own reference and attaches a debounced listener that
 * calls the matching handler method. unbind clears the fragment's fields first and then detaches
 * the listeners through those kept references, which is why they are held separately.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonnelManagementFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PersonnelManagementFragment target;

  private View allTabView;

  private View tabAView;

  private View tabBView;

  private View tabCView;

  private View tabDView;

  private View allPeopleView;

  private View unfinishedView;

  public PersonnelManagementFragment_ViewBinding(final PersonnelManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so
    // the layout must contain all nine ids bound here.
    view = Utils.findRequiredView(source, IdRes.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, IdRes.tv_all, "field 'tvAll'", TextView.class);
    allTabView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on a tab runs its
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_a, "field 'tvA' and method 'onTvAClicked'");
    target.tvA = Utils.castView(view, IdRes.tv_a, "field 'tvA'", TextView.class);
    tabAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_b, "field 'tvB' and method 'onTvBClicked'");
    target.tvB = Utils.castView(view, IdRes.tv_b, "field 'tvB'", TextView.class);
    tabBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_c, "field 'tvC' and method 'onTvCClicked'");
    target.tvC = Utils.castView(view, IdRes.tv_c, "field 'tvC'", TextView.class);
    tabCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_d, "field 'tvD' and method 'onTvDClicked'");
    target.tvD = Utils.castView(view, IdRes.tv_d, "field 'tvD'", TextView.class);
    tabDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_all_people, "field 'tvAllPeople' and method 'onTvAllPeopleClicked'");
    target.tvAllPeople = Utils.castView(view, IdRes.tv_all_people, "field 'tvAllPeople'", TextView.class);
    allPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllPeopleClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_unfinished, "field 'tvUnfinished' and method 'onTvUnfinishedClicked'");
    target.tvUnfinished = Utils.castView(view, IdRes.tv_unfinished, "field 'tvUnfinished'", TextView.class);
    unfinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUnfinishedClicked();
      }
    });
    // The list and the no-data view get no listeners, so no separate reference is kept for them.
    target.rvPerson = Utils.findRequiredViewAsType(source, IdRes.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelManagementFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvAllPeople = null;
    target.tvUnfinished = null;
    target.rvPerson = null;
    target.llSearchRegulationNoData = null;

    // Listeners are removed through the kept references, since the fragment's own fields were
    // nulled just above.
    allTabView.setOnClickListener(null);
    allTabView = null;
    tabAView.setOnClickListener(null);
    tabAView = null;
    tabBView.setOnClickListener(null);
    tabBView = null;
    tabCView.setOnClickListener(null);
    tabCView = null;
    tabDView.setOnClickListener(null);
    tabDView = null;
    allPeopleView.setOnClickListener(null);
    allPeopleView = null;
    unfinishedView.setOnClickListener(null);
    unfinishedView = null;
  }
}
