/*
 * Fills all ten view fields of a ranking row holder, including the three medal images, the rank
 * text, the rank container, the round avatar, the name texts and the score text. It looks each one
 * up under a source view by its IdRes id. Every lookup is required, so a row layout that lacks any
 * one of these ids fails when it is bound. unbind() clears the stored target first and then nulls
 * every field, which lets it run once only. Any second call throws instead of clearing again.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import res.IdRes;

public class PersonalTotalPointsAdapter$PersonalTotalPointsViewHolder_ViewBinding implements Unbinder {
  private PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target;

  public PersonalTotalPointsAdapter$PersonalTotalPointsViewHolder_ViewBinding(
      PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target, View source) {
    this.target = target;

    // The quoted names only label the error raised when a view is missing or is not of the
    // requested class.
    target.ivFirst = Utils.findRequiredViewAsType(source, IdRes.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, IdRes.iv_second, "field 'ivSecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, IdRes.iv_third, "field 'ivThird'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, IdRes.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRanking = Utils.findRequiredViewAsType(source, IdRes.rl_ranking, "field 'rlRanking'", RelativeLayout.class);
    target.civUserHead = Utils.findRequiredViewAsType(source, IdRes.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, IdRes.tv_name, "field 'tvName'", TextView.class);
    target.tvAdmiraltyName = Utils.findRequiredViewAsType(source, IdRes.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, IdRes.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, IdRes.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalTotalPointsAdapter.PersonalTotalPointsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so the holder keeps no views once this
    // returns.
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.tvRanking = null;
    target.rlRanking = null;
    target.civUserHead = null;
    target.tvName = null;
    target.tvAdmiraltyName = null;
    target.tvEnterpriseName = null;
    target.tvIntegral = null;
  }
}
