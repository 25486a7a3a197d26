/*
 * Binds the views of an EmployedPersonnelFragment layout to the fragment's fields and wires two
 * image clicks to its handler methods, then undoes all of it on unbind. The constructor looks up
 * each id in the source view, and Utils fails if a required view is absent or of the wrong type.
 * The two clickable views are kept so that unbind can detach their listeners. Construct it once
 * with an inflated view and call unbind exactly once; a second call throws because target has been
 * cleared.
 */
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

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class EmployedPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, so it also marks whether the
   * binding has already been released.
   */
  private EmployedPersonnelFragment target;

  /**
   * Kept so that unbind can remove the click listener set on the bar-graph image; ivSomeFigureView
   * plays the same role for the other image.
   */
  private View ivBarGraphView;

  private View ivSomeFigureView;

  public EmployedPersonnelFragment_ViewBinding(final EmployedPersonnelFragment target, View source) {
    this.target = target;

    View view;
    target.tvPersonnelStatistics = Utils.findRequiredViewAsType(source, IdRes.tvPersonnelStatistics, "field 'tvPersonnelStatistics'", TextView.class);
    target.llEntry = Utils.findRequiredViewAsType(source, IdRes.llEntry, "field 'llEntry'", LinearLayout.class);
    target.pcPersonnel = Utils.findRequiredViewAsType(source, IdRes.pcPersonnel, "field 'pcPersonnel'", PieChart.class);
    target.vLine = Utils.findRequiredView(source, IdRes.vLine, "field 'vLine'");
    target.tvPermissionsTitle = Utils.findRequiredViewAsType(source, IdRes.tvPermissionsTitle, "field 'tvPermissionsTitle'", TextView.class);
    target.tvUseNumber = Utils.findRequiredViewAsType(source, IdRes.tvUseNumber, "field 'tvUseNumber'", TextView.class);
    target.tvUnusedNumber = Utils.findRequiredViewAsType(source, IdRes.tvUnusedNumber, "field 'tvUnusedNumber'", TextView.class);
    target.tvNoPermissionNumber = Utils.findRequiredViewAsType(source, IdRes.tvNoPermissionNumber, "field 'tvNoPermissionNumber'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, IdRes.llType, "field 'llType'", LinearLayout.class);
    target.llPermissions = Utils.findRequiredViewAsType(source, IdRes.llPermissions, "field 'llPermissions'", LinearLayout.class);
    target.llActivation = Utils.findRequiredViewAsType(source, IdRes.llActivation, "field 'llActivation'", LinearLayout.class);
    target.llCoverage = Utils.findRequiredViewAsType(source, IdRes.llCoverage, "field 'llCoverage'", LinearLayout.class);
    // The description names both the field and the click method, so an error for a missing view
    // mentions both uses of this id.
    view = Utils.findRequiredView(source, IdRes.ivBarGraph, "field 'ivBarGraph' and method 'onIvBarGraphClicked'");
    target.ivBarGraph = Utils.castView(view, IdRes.ivBarGraph, "field 'ivBarGraph'", ImageView.class);
    ivBarGraphView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // calls onIvBarGraphClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.onIvBarGraphClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.ivSomeFigure, "field 'ivSomeFigure' and method 'onIvSomeFigureClicked'");
    target.ivSomeFigure = Utils.castView(view, IdRes.ivSomeFigure, "field 'ivSomeFigure'", ImageView.class);
    ivSomeFigureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.onIvSomeFigureClicked();
      }
    });
    target.rlPermissions = Utils.findRequiredViewAsType(source, IdRes.rlPermissions, "field 'rlPermissions'", RelativeLayout.class);
    target.hbcExpense = Utils.findRequiredViewAsType(source, IdRes.hbcExpense, "field 'hbcExpense'", HorizontalBarChart.class);
    target.lcCoverage = Utils.findRequiredViewAsType(source, IdRes.lcCoverage, "field 'lcCoverage'", LineChart.class);
  }

  @Override
  public void unbind() {
    EmployedPersonnelFragment target = this.target;
    // Checking before clearing makes a second unbind fail at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonnelStatistics = null;
    target.llEntry = null;
    target.pcPersonnel = null;
    target.vLine = null;
    target.tvPermissionsTitle = null;
    target.tvUseNumber = null;
    target.tvUnusedNumber = null;
    target.tvNoPermissionNumber = null;
    target.llType = null;
    target.llPermissions = null;
    target.llActivation = null;
    target.llCoverage = null;
    target.ivBarGraph = null;
    target.ivSomeFigure = null;
    target.rlPermissions = null;
    target.hbcExpense = null;
    target.lcCoverage = null;

    // Detaching the listeners means the retained views no longer reach the fragment through the
    // anonymous listeners, which capture target.
    ivBarGraphView.setOnClickListener(null);
    ivBarGraphView = null;
    ivSomeFigureView.setOnClickListener(null);
    ivSomeFigureView = null;
  }
}
