/*
 * Connects a ShareCourseSeeActivity to its layout: the constructor finds each view by id under the
 * given root, stores it in the activity's fields, and attaches debounced click listeners that call
 * the activity's two click handlers. unbind undoes this by nulling those fields and removing both
 * listeners. A binding can be unbound only once.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.bar.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

public class ShareCourseSeeActivity_ViewBinding implements Unbinder {
  private ShareCourseSeeActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity's own field has been
   * cleared.
   */
  private View viewUpdateCollection;

  private View viewPayNow;

  public ShareCourseSeeActivity_ViewBinding(final ShareCourseSeeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is of another
    // type; the quoted text names the field in that error.
    target.tbContent = Utils.findRequiredViewAsType(source, ViewIds.tb_content, "field 'tbContent'", TitleBar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, ViewIds.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvChargeType = Utils.findRequiredViewAsType(source, ViewIds.tv_charge_type, "field 'tvChargeType'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, ViewIds.tv_class_time, "field 'tvClassTime'", TextView.class);
    // The view is found untyped first because the same view feeds both the field and the click
    // handler; castView then checks its type.
    view = Utils.findRequiredView(source, ViewIds.tv_update_collection, "field 'tvUpdateCollection' and method 'onTvUpdateCollectionClicked'");
    target.tvUpdateCollection = Utils.castView(view, ViewIds.tv_update_collection, "field 'tvUpdateCollection'", TextView.class);
    viewUpdateCollection = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateCollectionClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_pay_now, "field 'tvPayNow' and method 'onTvPayNowClicked'");
    target.tvPayNow = Utils.castView(view, ViewIds.tv_pay_now, "field 'tvPayNow'", TextView.class);
    viewPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPayNowClicked();
      }
    });
    target.rlPayNow = Utils.findRequiredViewAsType(source, ViewIds.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_label, "field 'tvLabel'", TextView.class);
    target.rvShareLabel = Utils.findRequiredViewAsType(source, ViewIds.rv_share_label, "field 'rvShareLabel'", RecyclerView.class);
    target.tvGatherDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_gather_desc, "field 'tvGatherDesc'", TextView.class);
    target.rlLabel = Utils.findRequiredViewAsType(source, ViewIds.rl_label, "field 'rlLabel'", RelativeLayout.class);
    target.rvShareClassHour = Utils.findRequiredViewAsType(source, ViewIds.rv_share_class_hour, "field 'rvShareClassHour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareCourseSeeActivity target = this.target;
    // A second call throws instead of repeating the cleanup, because this.target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.tvCourseName = null;
    target.tvChargeType = null;
    target.tvClassTime = null;
    target.tvUpdateCollection = null;
    target.tvPayNow = null;
    target.rlPayNow = null;
    target.tvLabel = null;
    target.rvShareLabel = null;
    target.tvGatherDesc = null;
    target.rlLabel = null;
    target.rvShareClassHour = null;

    // The listeners capture target, so removing them keeps the stored views from holding on to the
    // activity.
    viewUpdateCollection.setOnClickListener(null);
    viewUpdateCollection = null;
    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
  }
}
