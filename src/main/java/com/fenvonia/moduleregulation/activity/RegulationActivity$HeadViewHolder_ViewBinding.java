/*
 * Connects the head holder's fields to views found under the given root view and routes clicks on
 * four of those views to the holder's handler methods. The constructor looks up each required view
 * by id and casts it to the field's declared type. It also keeps the four clickable views in
 * fields of its own. unbind reverses this: it clears the holder's fields and detaches the click
 * listeners, and it may run only once per binding.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import res.IdRes;

public class RegulationActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RegulationActivity.HeadViewHolder target;

  /**
   * The clickable views are kept here, apart from the holder, so unbind can still remove their
   * listeners after the holder's fields are nulled.
   */
  private View rlProduceView;

  private View rlCaterView;

  private View tvSystemView;

  private View tvUserView;

  public RegulationActivity$HeadViewHolder_ViewBinding(RegulationActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rvAdmin = Utils.findRequiredViewAsType(source, IdRes.rv_admin, "field 'rvAdmin'", RecyclerView.class);
    target.rlNoConcern = Utils.findRequiredViewAsType(source, IdRes.rl_no_concern, "field 'rlNoConcern'", RelativeLayout.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, IdRes.ll_admin, "field 'llAdmin'", LinearLayout.class);
    // The description names both the field and the click method, so a failed lookup reports
    // everything that needed this view.
    view = Utils.findRequiredView(source, IdRes.rl_produce, "field 'rlProduce' and method 'onRlProduceClicked'");
    target.rlProduce = Utils.castView(view, IdRes.rl_produce, "field 'rlProduce'", RelativeLayout.class);
    this.rlProduceView = view;
    // Each click goes through ButterKnife's debouncing listener to the matching handler on the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlProduceClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.rl_cater, "field 'rlCater' and method 'onRlCaterClicked'");
    target.rlCater = Utils.castView(view, IdRes.rl_cater, "field 'rlCater'", RelativeLayout.class);
    this.rlCaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCaterClicked();
      }
    });
    // These two count views take no clicks, so they need only a lookup and no stored view.
    target.tvProduceCount = Utils.findRequiredViewAsType(source, IdRes.tv_produce_count, "field 'tvProduceCount'", TextView.class);
    target.tvCaterCount = Utils.findRequiredViewAsType(source, IdRes.tv_cater_count, "field 'tvCaterCount'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.tv_system, "field 'tvSystem' and method 'onTvSystemClicked'");
    target.tvSystem = Utils.castView(view, IdRes.tv_system, "field 'tvSystem'", TextView.class);
    this.tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSystemClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_user, "field 'tvUser' and method 'onTvUserClicked'");
    target.tvUser = Utils.castView(view, IdRes.tv_user, "field 'tvUser'", TextView.class);
    this.tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegulationActivity.HeadViewHolder target = this.target;
    // A second call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are cleared before the listeners are removed; the stored views are still
    // reachable through this binding's own fields.
    target.rvAdmin = null;
    target.rlNoConcern = null;
    target.llAdmin = null;
    target.rlProduce = null;
    target.rlCater = null;
    target.tvProduceCount = null;
    target.tvCaterCount = null;
    target.tvSystem = null;
    target.tvUser = null;

    // Removing each listener drops the anonymous listener's reference to the holder.
    this.rlProduceView.setOnClickListener(null);
    this.rlProduceView = null;
    this.rlCaterView.setOnClickListener(null);
    this.rlCaterView = null;
    this.tvSystemView.setOnClickListener(null);
    this.tvSystemView = null;
    this.tvUserView.setOnClickListener(null);
    this.tvUserView = null;
  }
}
