/*
 * Wires ClassDetailActivity's annotated fields and click methods to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each view id in the source view, casts it
 * to the field's type and stores it on the target. Seven of those views also get a click listener
 * that forwards to the matching target method. The clickable views are kept in fields of their own
 * so unbind can remove the listeners after clearing the target's fields, and unbind may run only
 * once.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.res.ids.IdRes;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ClassDetailActivity target;

  /**
   * The clickable views are stored apart from the target's fields because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View rlCd01View;

  private View rlCd02View;

  private View rlCd03View;

  private View rlCd06View;

  private View rlCd13View;

  private View tvNextView;

  private View llRenewalsView;

  /**
   * source is the root view searched for every id.
   */
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, which is found, cast, saved and given a
    // listener, in that order.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tbClassDetail = Utils.findRequiredViewAsType(source, IdRes.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, IdRes.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, IdRes.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, IdRes.tv_student_count, "field 'tvStudentCount'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, IdRes.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.llClassDetailMessage = Utils.findRequiredViewAsType(source, IdRes.ll_class_detail_message, "field 'llClassDetailMessage'", LinearLayout.class);
    target.ivCd01 = Utils.findRequiredViewAsType(source, IdRes.iv_cd01, "field 'ivCd01'", ImageView.class);
    target.tvCd01 = Utils.findRequiredViewAsType(source, IdRes.tv_cd01, "field 'tvCd01'", TextView.class);
    // The description also names the click method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, IdRes.rl_cd01, "field 'rlCd01' and method 'onRlCd01Clicked'");
    // castView checks the found view against RelativeLayout before assigning it.
    target.rlCd01 = Utils.castView(view, IdRes.rl_cd01, "field 'rlCd01'", RelativeLayout.class);
    rlCd01View = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its next posted task, so a quick double tap opens the course screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd01Clicked();
      }
    });
    target.ivCd02 = Utils.findRequiredViewAsType(source, IdRes.iv_cd02, "field 'ivCd02'", ImageView.class);
    target.tvCd02 = Utils.findRequiredViewAsType(source, IdRes.tv_cd02, "field 'tvCd02'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.rl_cd02, "field 'rlCd02' and method 'onRlCd02Clicked'");
    target.rlCd02 = Utils.castView(view, IdRes.rl_cd02, "field 'rlCd02'", RelativeLayout.class);
    rlCd02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd02Clicked();
      }
    });
    target.ivCd03 = Utils.findRequiredViewAsType(source, IdRes.iv_cd03, "field 'ivCd03'", ImageView.class);
    target.tvCd03 = Utils.findRequiredViewAsType(source, IdRes.tv_cd03, "field 'tvCd03'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.rl_cd03, "field 'rlCd03' and method 'onRlCd03Clicked'");
    target.rlCd03 = Utils.castView(view, IdRes.rl_cd03, "field 'rlCd03'", RelativeLayout.class);
    rlCd03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd03Clicked();
      }
    });
    target.ivCd06 = Utils.findRequiredViewAsType(source, IdRes.iv_cd06, "field 'ivCd06'", ImageView.class);
    target.tvCd06 = Utils.findRequiredViewAsType(source, IdRes.tv_cd06, "field 'tvCd06'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.rl_cd06, "field 'rlCd06' and method 'onRlCd06Clicked'");
    target.rlCd06 = Utils.castView(view, IdRes.rl_cd06, "field 'rlCd06'", RelativeLayout.class);
    rlCd06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd06Clicked();
      }
    });
    target.ivCd13 = Utils.findRequiredViewAsType(source, IdRes.iv_cd13, "field 'ivCd13'", ImageView.class);
    target.tvCd13 = Utils.findRequiredViewAsType(source, IdRes.tv_cd13, "field 'tvCd13'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.rl_cd13, "field 'rlCd13' and method 'onRlCd13Clicked'");
    target.rlCd13 = Utils.castView(view, IdRes.rl_cd13, "field 'rlCd13'", RelativeLayout.class);
    rlCd13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd13Clicked();
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, IdRes.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, IdRes.tv_price, "field 'tvPrice'", TextView.class);
    // This listener leads to loadProductInfo(true), so debouncing here also limits duplicate
    // product requests.
    view = Utils.findRequiredView(source, IdRes.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, IdRes.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNextClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, IdRes.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, IdRes.tv_message, "field 'tvMessage'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, IdRes.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.glCd = Utils.findRequiredViewAsType(source, IdRes.gl_cd, "field 'glCd'", GridLayout.class);
    // The renewal row is bound the same way and also starts a product fetch that ends in payment.
    view = Utils.findRequiredView(source, IdRes.ll_renewals, "field 'llRenewals' and method 'onLlRenewalsClicked'");
    target.llRenewals = Utils.castView(view, IdRes.ll_renewals, "field 'llRenewals'", LinearLayout.class);
    llRenewalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlRenewalsClicked();
      }
    });
    target.tvRenewals = Utils.findRequiredViewAsType(source, IdRes.tv_renewals, "field 'tvRenewals'", TextView.class);
  }

  /**
   * Clears every field and listener the constructor set; a second call throws.
   */
  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any field is reset.
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout's views.
    target.tbClassDetail = null;
    target.ivImg = null;
    target.tvSchoolName = null;
    target.tvStudentCount = null;
    target.tvClassCode = null;
    target.llClassDetailMessage = null;
    target.ivCd01 = null;
    target.tvCd01 = null;
    target.rlCd01 = null;
    target.ivCd02 = null;
    target.tvCd02 = null;
    target.rlCd02 = null;
    target.ivCd03 = null;
    target.tvCd03 = null;
    target.rlCd03 = null;
    target.ivCd06 = null;
    target.tvCd06 = null;
    target.rlCd06 = null;
    target.ivCd13 = null;
    target.tvCd13 = null;
    target.rlCd13 = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.llBottom = null;
    target.tvMessage = null;
    target.rlPay = null;
    target.glCd = null;
    target.llRenewals = null;
    target.tvRenewals = null;

    // Listeners are removed through the saved views, since the target fields above are already
    // null, and each saved view is then released.
    rlCd01View.setOnClickListener(null);
    rlCd01View = null;
    rlCd02View.setOnClickListener(null);
    rlCd02View = null;
    rlCd03View.setOnClickListener(null);
    rlCd03View = null;
    rlCd06View.setOnClickListener(null);
    rlCd06View = null;
    rlCd13View.setOnClickListener(null);
    rlCd13View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llRenewalsView.setOnClickListener(null);
    llRenewalsView = null;
  }
}
