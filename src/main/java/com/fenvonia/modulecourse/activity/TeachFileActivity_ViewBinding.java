/*
 * Binds the views of the teach-file screen from its layout into the fields of TeachFileActivity,
 * and wires three of them to its click handlers. The constructor looks up each id in the source
 * view, casts the view to the declared type and assigns it to the target. The back, drawer-handle
 * and close views also get debouncing click listeners and are kept in this object. unbind clears
 * all twelve bound fields and removes the three listeners, and it throws if called a second time.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.view.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import u4.Ids;

public class TeachFileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private TeachFileActivity target;

  /**
   * Views that were given click listeners are held here so unbind can detach those listeners after
   * the target's fields are cleared.
   */
  private View ivBackView;

  private View ivDrawerDragerView;

  private View tvCloseView;

  public TeachFileActivity_ViewBinding(final TeachFileActivity target, View source) {
    this.target = target;

    View view;
    target.vpTeachFile = Utils.findRequiredViewAsType(source, Ids.vp_teach_file, "field 'vpTeachFile'", ViewPager.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, Ids.tv_plan_name, "field 'tvPlanName'", TextView.class);
    // The lookup and the cast are separate steps so the same view can be stored in the field and
    // also given a listener. A missing id, or a view of another type, makes the lookup throw an
    // exception that names the field and method.
    view = Utils.findRequiredView(source, Ids.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, Ids.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, Ids.tv_time, "field 'tvTime'", TextView.class);
    target.llHeadBar = Utils.findRequiredViewAsType(source, Ids.ll_head_bar, "field 'llHeadBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, Ids.iv_drawer_drager, "field 'ivDrawerDrager' and method 'onIvDrawerDragerClicked'");
    target.ivDrawerDrager = Utils.castView(view, Ids.iv_drawer_drager, "field 'ivDrawerDrager'", ImageView.class);
    ivDrawerDragerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDrawerDragerClicked();
      }
    });
    target.rlDrawerRight = Utils.findRequiredViewAsType(source, Ids.rl_drawer_right, "field 'rlDrawerRight'", RelativeLayout.class);
    target.dlActivityTeachFile = Utils.findRequiredViewAsType(source, Ids.dl_activity_teach_file, "field 'dlActivityTeachFile'", DrawerLayout.class);
    target.rvScan = Utils.findRequiredViewAsType(source, Ids.rv_scan, "field 'rvScan'", RecyclerView.class);
    view = Utils.findRequiredView(source, Ids.tv_close, "field 'tvClose' and method 'onTvCloseClicked'");
    target.tvClose = Utils.castView(view, Ids.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCloseClicked();
      }
    });
    target.checkBoxNoRemind = Utils.findRequiredViewAsType(source, Ids.check_box_no_remind, "field 'checkBoxNoRemind'", CheckBox.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, Ids.rl_guide, "field 'rlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileActivity target = this.target;
    // The target is read into a local and cleared before the fields are touched, so any later call
    // reaches this check and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTeachFile = null;
    target.tvPlanName = null;
    target.ivBack = null;
    target.tvTime = null;
    target.llHeadBar = null;
    target.ivDrawerDrager = null;
    target.rlDrawerRight = null;
    target.dlActivityTeachFile = null;
    target.rvScan = null;
    target.tvClose = null;
    target.checkBoxNoRemind = null;
    target.rlGuide = null;

    // Removing the listeners makes the views drop the anonymous listeners, which hold references
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerDragerView.setOnClickListener(null);
    ivDrawerDragerView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
