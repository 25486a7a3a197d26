/*
 * Wires the personnel-statistics fragment to its layout. The constructor looks up each required
 * view by id in the given root, casts it to the field's type and stores it on the fragment. It
 * also gives the two icon views debounced click listeners that forward to the fragment's handlers.
 * Those two views are kept in fields so unbind can detach their listeners. unbind clears every
 * fragment field and both listeners, and a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.Utils;

import res.IdRes;

public class CateringProductionPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private CateringProductionPersonnelFragment target;

  /**
   * Kept only so unbind can remove this icon's click listener after the fragment field has been
   * nulled.
   */
  private View viewIvBarGraph;

  private View viewIvSomeFigure;

  public CateringProductionPersonnelFragment_ViewBinding(final CateringProductionPersonnelFragment target,
      View source) {
    this.target = target;

    View view;
    target.pcPersonnel = Utils.findRequiredViewAsType(source, IdRes.pc_personnel, "field 'pcPersonnel'", PieChart.class);
    // The description names both the field and the click method, so the error raised for a missing
    // view points at both.
    view = Utils.findRequiredView(source, IdRes.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
    target.ivBarGraph = Utils.castView(view, IdRes.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);
    viewIvBarGraph = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBarGraphClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
    target.ivSomeFigure = Utils.castView(view, IdRes.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);
    viewIvSomeFigure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSomeFigureClicked();
      }
    });
    target.hbcExpense = Utils.findRequiredViewAsType(source, IdRes.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
    target.lcCoverage = Utils.findRequiredViewAsType(source, IdRes.lc_coverage, "field 'lcCoverage'", LineChart.class);
    target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, IdRes.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
    target.llEntry = Utils.findRequiredViewAsType(source, IdRes.ll_entry, "field 'llEntry'", LinearLayout.class);
    // vLine is bound as a plain View, so no type cast is applied.
    target.vLine = Utils.findRequiredView(source, IdRes.v_line, "field 'vLine'");
    target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, IdRes.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
    target.llPermissions = Utils.findRequiredViewAsType(source, IdRes.ll_permissions, "field 'llPermissions'", LinearLayout.class);
    target.llActivation = Utils.findRequiredViewAsType(source, IdRes.ll_activation, "field 'llActivation'", LinearLayout.class);
    target.llCoverage = Utils.findRequiredViewAsType(source, IdRes.ll_coverage, "field 'llCoverage'", LinearLayout.class);
    target.rlPermissions = Utils.findRequiredViewAsType(source, IdRes.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionPersonnelFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcPersonnel = null;
    target.ivBarGraph = null;
    target.ivSomeFigure = null;
    target.hbcExpense = null;
    target.lcCoverage = null;
    target.tvPersonnelStatistics = null;
    target.llEntry = null;
    target.vLine = null;
    target.tvPermissionsTitle = null;
    target.llPermissions = null;
    target.llActivation = null;
    target.llCoverage = null;
    target.rlPermissions = null;

    // The anonymous listeners capture the fragment, so they are detached through the stored views
    // to stop the view tree keeping the fragment reachable.
    viewIvBarGraph.setOnClickListener(null);
    viewIvBarGraph = null;
    viewIvSomeFigure.setOnClickListener(null);
    viewIvSomeFigure = null;
  }
}
