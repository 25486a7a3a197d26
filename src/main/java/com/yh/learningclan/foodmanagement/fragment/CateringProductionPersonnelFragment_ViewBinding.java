package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import m0.c_2;

import res.IdRes;

/**
 * Wires the fragment's fields and its two click handlers to views in source. unbind must clear
 * exactly the same set, so both lists change together.
 */
public class CateringProductionPersonnelFragment_ViewBinding implements Unbinder {
  private CateringProductionPersonnelFragment target;

  private View viewIvBarGraph;

  private View viewIvSomeFigure;

  public CateringProductionPersonnelFragment_ViewBinding(final CateringProductionPersonnelFragment target,
      View source) {
    this.target = target;

    View view;
    target.pcPersonnel = c_2.c(source, IdRes.pc_personnel, "field 'pcPersonnel'", PieChart.class);
    view = c_2.b(source, IdRes.iv_bar_graph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
    target.ivBarGraph = c_2.a(view, IdRes.iv_bar_graph, "field 'ivBarGraph'", ImageView.class);
    // Kept so unbind can remove the click listener. The listener holds target, so a click would
    // otherwise still reach the fragment.
    viewIvBarGraph = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onIvBarGraphClicked();
      }
    });
    view = c_2.b(source, IdRes.iv_some_figure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
    target.ivSomeFigure = c_2.a(view, IdRes.iv_some_figure, "field 'ivSomeFigure'", ImageView.class);
    // Kept for the same reason as viewIvBarGraph: unbind needs it to remove this listener.
    viewIvSomeFigure = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onIvSomeFigureClicked();
      }
    });
    target.hbcExpense = c_2.c(source, IdRes.hbc_expense, "field 'hbcExpense'", HorizontalBarChart.class);
    target.lcCoverage = c_2.c(source, IdRes.lc_coverage, "field 'lcCoverage'", LineChart.class);
    target.tvPersonnelStatistics = c_2.c(source, IdRes.tv_personnel_statistics, "field 'tvPersonnelStatistics'", TextView.class);
    target.llEntry = c_2.c(source, IdRes.ll_entry, "field 'llEntry'", LinearLayout.class);
    target.vLine = c_2.b(source, IdRes.v_line, "field 'vLine'");
    target.tvPermissionsTitle = c_2.c(source, IdRes.tv_permissions_title, "field 'tvPermissionsTitle'", TextView.class);
    target.llPermissions = c_2.c(source, IdRes.ll_permissions, "field 'llPermissions'", LinearLayout.class);
    target.llActivation = c_2.c(source, IdRes.ll_activation, "field 'llActivation'", LinearLayout.class);
    target.llCoverage = c_2.c(source, IdRes.ll_coverage, "field 'llCoverage'", LinearLayout.class);
    target.rlPermissions = c_2.c(source, IdRes.rl_permissions, "field 'rlPermissions'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionPersonnelFragment target = this.target;
    // A second unbind throws instead of running again. target is cleared before the fields, so the
    // check still holds on a repeated call.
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

    // The listeners capture target, so they are removed here. Otherwise a late click would call
    // into the fragment after its fields are null.
    viewIvBarGraph.setOnClickListener(null);
    viewIvBarGraph = null;
    viewIvSomeFigure.setOnClickListener(null);
    viewIvSomeFigure = null;
  }
}
