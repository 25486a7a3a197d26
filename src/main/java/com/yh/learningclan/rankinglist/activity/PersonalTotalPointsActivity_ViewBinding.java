/*
 * Binds eleven views of PersonalTotalPointsActivity by id and sends clicks on tvViewMore to its
 * onTvViewMoreClicked handler. unbind nulls all eleven fields and removes that one listener. The
 * activity's fields must be non-private for these direct assignments. Each lookup is required, so
 * the layout must contain every id with a view of the declared type.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class PersonalTotalPointsActivity_ViewBinding implements Unbinder {
  private PersonalTotalPointsActivity target;

  private View tvViewMoreView;

  public PersonalTotalPointsActivity_ViewBinding(PersonalTotalPointsActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, IdRes.tvUserName, "field 'tvUserName'", TextView.class);
    // The type check makes the view under this id a CircleImageView from the circleimageview
    // library.
    target.civUserHead = Utils.findRequiredViewAsType(source, IdRes.civUserHead, "field 'civUserHead'", CircleImageView.class);
    target.cvPersonalTotalPoints = Utils.findRequiredViewAsType(source, IdRes.cvPersonalTotalPoints, "field 'cvPersonalTotalPoints'", CardView.class);
    target.rvPersonalTotalPoints = Utils.findRequiredViewAsType(source, IdRes.rvPersonalTotalPoints, "field 'rvPersonalTotalPoints'", RecyclerView.class);
    // tvViewMore is the only clickable view, so it alone is kept in tvViewMoreView for unbind.
    view = Utils.findRequiredView(source, IdRes.tvViewMore, "field 'tvViewMore' and method 'onTvViewMoreClicked'");
    target.tvViewMore = Utils.castView(view, IdRes.tvViewMore, "field 'tvViewMore'", TextView.class);
    tvViewMoreView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so the handler runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvViewMoreClicked();
      }
    });
    target.tvRanking = Utils.findRequiredViewAsType(source, IdRes.tvRanking, "field 'tvRanking'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, IdRes.tvType, "field 'tvType'", TextView.class);
    target.rlIndividualRanking = Utils.findRequiredViewAsType(source, IdRes.rlIndividualRanking, "field 'rlIndividualRanking'", RelativeLayout.class);
    target.tvTypeNumber = Utils.findRequiredViewAsType(source, IdRes.tvTypeNumber, "field 'tvTypeNumber'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, IdRes.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalTotalPointsActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvUserName = null;
    target.civUserHead = null;
    target.cvPersonalTotalPoints = null;
    target.rvPersonalTotalPoints = null;
    target.tvViewMore = null;
    target.tvRanking = null;
    target.tvType = null;
    target.rlIndividualRanking = null;
    target.tvTypeNumber = null;
    target.tvTypeTitle = null;

    // Uses the saved view because target.tvViewMore was nulled above.
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
  }
}
