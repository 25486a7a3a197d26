/*
 * Connects the activity's annotated view fields to views in the inflated layout, and routes clicks
 * on tvViewMore to onTvViewMoreClicked. The constructor does all the lookups, and unbind clears
 * every field and detaches the click listener. Each lookup fails with an exception if the id is
 * absent from the layout or the view has a different type.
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

import q7.IdRes;

public class AverageScoreRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of clearing twice.
   */
  private AverageScoreRankingActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View viewMoreView;

  public AverageScoreRankingActivity_ViewBinding(final AverageScoreRankingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, IdRes.tvAdmiraltyName, "field 'tvAdmiraltyName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, IdRes.tvType, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, IdRes.tvValue, "field 'tvValue'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, IdRes.tvRanking, "field 'tvRanking'", TextView.class);
    target.cvPersonalTotalPoints = Utils.findRequiredViewAsType(source, IdRes.cvPersonalTotalPoints, "field 'cvPersonalTotalPoints'", CardView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, IdRes.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.rlEnterpriseRanking = Utils.findRequiredViewAsType(source, IdRes.rlEnterpriseRanking, "field 'rlEnterpriseRanking'", RelativeLayout.class);
    target.rvEnterpriseRanking = Utils.findRequiredViewAsType(source, IdRes.rvEnterpriseRanking, "field 'rvEnterpriseRanking'", RecyclerView.class);
    // A single lookup serves both the field and the click binding, so the text that unbind clears
    // and the view that receives clicks are the same object.
    view = Utils.findRequiredView(source, IdRes.tvViewMore, "field 'tvViewMore' and method 'onTvViewMoreClicked'");
    target.tvViewMore = Utils.castView(view, IdRes.tvViewMore, "field 'tvViewMore'", TextView.class);
    viewMoreView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, which limits how fast loadMore
    // can advance pageNo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvViewMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AverageScoreRankingActivity target = this.target;
    // Reading target into a local first lets the null check and the clearing use one consistent
    // reference.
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
    target.rvEnterpriseRanking = null;
    target.tvViewMore = null;

    // Detaches the listener so the view no longer holds a callback into the unbound activity.
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
