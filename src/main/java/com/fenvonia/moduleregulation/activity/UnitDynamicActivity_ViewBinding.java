/*
 * Binds the layout's toolbar, two tab labels and frame to the activity's fields and routes clicks
 * on the two labels to the activity's tab handlers. unbind undoes all of it and may run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class UnitDynamicActivity_ViewBinding implements Unbinder {
  private UnitDynamicActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity's own field is nulled first.
   */
  private View viewMember;

  private View viewUnit;

  public UnitDynamicActivity_ViewBinding(final UnitDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.tbUnitDynamic = Utils.findRequiredViewAsType(source, IdRes.tb_unit_dynamic, "field 'tbUnitDynamic'", Toolbar.class);
    view = Utils.findRequiredView(source, IdRes.tv_unit_dynamic_member, "field 'tvUnitDynamicMember' and method 'onTvUnitDynamicMemberClicked'");
    target.tvUnitDynamicMember = Utils.castView(view, IdRes.tv_unit_dynamic_member, "field 'tvUnitDynamicMember'", TextView.class);
    viewMember = view;
    // A DebouncingOnClickListener ignores clicks that follow another click too closely, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onTvUnitDynamicMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_unit_dynamic_unit, "field 'tvUnitDynamicUnit' and method 'onTvUnitDynamicUnitClicked'");
    target.tvUnitDynamicUnit = Utils.castView(view, IdRes.tv_unit_dynamic_unit, "field 'tvUnitDynamicUnit'", TextView.class);
    viewUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onTvUnitDynamicUnitClicked();
      }
    });
    target.flUnitDynamic = Utils.findRequiredViewAsType(source, IdRes.fl_unit_dynamic, "field 'flUnitDynamic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnitDynamicActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbUnitDynamic = null;
    target.tvUnitDynamicMember = null;
    target.tvUnitDynamicUnit = null;
    target.flUnitDynamic = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewUnit.setOnClickListener(null);
    viewUnit = null;
  }
}
