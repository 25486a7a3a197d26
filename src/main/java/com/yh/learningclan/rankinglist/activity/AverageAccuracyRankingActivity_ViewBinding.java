/*
 * Connects the activity's annotated view fields to the inflated layout and routes the "view more"
 * click to onTvViewMoreClicked through a DebouncingOnClickListener. The constructor looks up each
 * view by id and casts it to the declared type. unbind clears every field and the listener, and it
 * may be called only once.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class AverageAccuracyRankingActivity_ViewBinding implements Unbinder {

  private AverageAccuracyRankingActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewTvViewMore;

  public AverageAccuracyRankingActivity_ViewBinding(final AverageAccuracyRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, IdRes.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, IdRes.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, IdRes.tv_value, "field 'tvValue'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, IdRes.tv_ranking, "field 'tvRanking'", TextView.class);
    target.cvPersonalTotalPoints = Utils.findRequiredViewAsType(source, IdRes.cv_personal_total_points, "field 'cvPersonalTotalPoints'", CardView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, IdRes.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.rlEnterpriseRanking = Utils.findRequiredViewAsType(source, IdRes.rl_enterprise_ranking, "field 'rlEnterpriseRanking'", RelativeLayout.class);
    target.rvAverageAccuracy = Utils.findRequiredViewAsType(source, IdRes.rv_average_accuracy, "field 'rvAverageAccuracy'", RecyclerView.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, IdRes.tv_view_more, "field 'tvViewMore' and method 'onTvViewMoreClicked'");
    target.tvViewMore = Utils.castView(view, IdRes.tv_view_more, "field 'tvViewMore'", TextView.class);
    viewTvViewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvViewMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AverageAccuracyRankingActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvUnitName = null;
    target.tvAdmiraltyName = null;
    target.tvType = null;
    target.tvValue = null;
    target.tvRanking = null;
    target.cvPersonalTotalPoints = null;
    target.tvTypeTitle = null;
    target.rlEnterpriseRanking = null;
    target.rvAverageAccuracy = null;
    target.tvViewMore = null;

    // Removing the listener drops the view's reference to the activity.
    viewTvViewMore.setOnClickListener(null);
    viewTvViewMore = null;
  }
}
