/*
 * Connects RankingActivity's view fields and click handlers to an inflated view tree. The
 * constructor looks up each id, checks its type, stores the view in the target's field, and for
 * the seven clickable rows attaches a DebouncingOnClickListener that calls the matching handler.
 * unbind reverses this by nulling the target's fields and detaching the listeners, and it works
 * only once per instance. ButterKnife.bind in onCreate creates this binding, so it must run before
 * the activity reads any bound field.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RankingActivity target;

  /**
   * These references exist so unbind can detach the listeners; for the last three rows they are
   * the only handle, because the activity has no field for them.
   */
  private View viewPersonalTotalPoints;

  private View viewIndividualClassLearning;

  private View viewCumulativeSignInList;

  private View viewAverageScoreRanking;

  private View viewAverageAccuracyRanking;

  private View viewAverageCompletionRateList;

  private View viewTotalIntegralRanking;

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type; the quoted description names the field in that error.
    target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvDataUpdate = Utils.findRequiredViewAsType(source, IdRes.tv_data_update, "field 'tvDataUpdate'", TextView.class);
    // A clickable row with a field is found once, then cast into the field and kept locally, so
    // one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, IdRes.rl_personal_total_points, "field 'rlPersonalTotalPoints' and method 'onRlPersonalTotalPointsClicked'");
    target.rlPersonalTotalPoints = Utils.castView(view, IdRes.rl_personal_total_points, "field 'rlPersonalTotalPoints'", RelativeLayout.class);
    viewPersonalTotalPoints = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap opens one detail screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlPersonalTotalPointsClicked();
      }
    });
    // Bound as a field but given no click listener.
    target.rlIndividualRanking = Utils.findRequiredViewAsType(source, IdRes.rl_individual_ranking, "field 'rlIndividualRanking'", RelativeLayout.class);
    view = Utils.findRequiredView(source, IdRes.rl_average_score_ranking, "field 'rlAverageScoreRanking' and method 'onRlAverageScoreRankingClicked'");
    target.rlAverageScoreRanking = Utils.castView(view, IdRes.rl_average_score_ranking, "field 'rlAverageScoreRanking'", RelativeLayout.class);
    viewAverageScoreRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAverageScoreRankingClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.rl_individual_class_learning, "field 'rlIndividualClassLearning' and method 'onRlIndividualClassLearningClicked'");
    target.rlIndividualClassLearning = Utils.castView(view, IdRes.rl_individual_class_learning, "field 'rlIndividualClassLearning'", RelativeLayout.class);
    viewIndividualClassLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlIndividualClassLearningClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.rl_cumulative_sign_in_list, "field 'rlCumulativeSignInList' and method 'onRlCumulativeSignInListClicked'");
    target.rlCumulativeSignInList = Utils.castView(view, IdRes.rl_cumulative_sign_in_list, "field 'rlCumulativeSignInList'", RelativeLayout.class);
    viewCumulativeSignInList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCumulativeSignInListClicked();
      }
    });
    // Plain lookups with no listeners; these are the views the activity hides or fills with
    // ranking text.
    target.llRanking1 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_1, "field 'llRanking1'", LinearLayout.class);
    target.llRanking2 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_2, "field 'llRanking2'", LinearLayout.class);
    target.llRanking3 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_3, "field 'llRanking3'", LinearLayout.class);
    target.llRanking4 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_4, "field 'llRanking4'", LinearLayout.class);
    target.llRanking5 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_5, "field 'llRanking5'", LinearLayout.class);
    target.llRanking6 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_6, "field 'llRanking6'", LinearLayout.class);
    target.llRanking7 = Utils.findRequiredViewAsType(source, IdRes.ll_ranking_7, "field 'llRanking7'", LinearLayout.class);
    target.tvRanking1 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_1, "field 'tvRanking1'", TextView.class);
    target.tvRanking2 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_2, "field 'tvRanking2'", TextView.class);
    target.tvRanking3 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_3, "field 'tvRanking3'", TextView.class);
    target.tvRanking4 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_4, "field 'tvRanking4'", TextView.class);
    target.tvRanking5 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_5, "field 'tvRanking5'", TextView.class);
    target.tvRanking6 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_6, "field 'tvRanking6'", TextView.class);
    target.tvRanking7 = Utils.findRequiredViewAsType(source, IdRes.tv_ranking_7, "field 'tvRanking7'", TextView.class);
    // Its description mentions only the method, because no field receives this view.
    view = Utils.findRequiredView(source, IdRes.rl_average_accuracy_ranking, "method 'onRlAverageAccuracyRankingClicked'");
    viewAverageAccuracyRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAverageAccuracyRankingClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.rl_average_completion_rate_list, "method 'onRlAverageCompletionRateListClicked'");
    viewAverageCompletionRateList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAverageCompletionRateListClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.rl_total_integral_ranking, "method 'onRlTotalIntegralRankingClicked'");
    viewTotalIntegralRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlTotalIntegralRankingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws instead of acting on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes the check above fail on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.tbTitle = null;
    target.tvDataUpdate = null;
    target.rlPersonalTotalPoints = null;
    target.rlIndividualRanking = null;
    target.rlAverageScoreRanking = null;
    target.rlIndividualClassLearning = null;
    target.rlCumulativeSignInList = null;
    target.llRanking1 = null;
    target.llRanking2 = null;
    target.llRanking3 = null;
    target.llRanking4 = null;
    target.llRanking5 = null;
    target.llRanking6 = null;
    target.llRanking7 = null;
    target.tvRanking1 = null;
    target.tvRanking2 = null;
    target.tvRanking3 = null;
    target.tvRanking4 = null;
    target.tvRanking5 = null;
    target.tvRanking6 = null;
    target.tvRanking7 = null;

    // Removing each listener releases the anonymous class that holds target; every one of these
    // views was set in the constructor, so none is null on the first call.
    viewPersonalTotalPoints.setOnClickListener(null);
    viewPersonalTotalPoints = null;
    viewAverageScoreRanking.setOnClickListener(null);
    viewAverageScoreRanking = null;
    viewIndividualClassLearning.setOnClickListener(null);
    viewIndividualClassLearning = null;
    viewCumulativeSignInList.setOnClickListener(null);
    viewCumulativeSignInList = null;
    viewAverageAccuracyRanking.setOnClickListener(null);
    viewAverageAccuracyRanking = null;
    viewAverageCompletionRateList.setOnClickListener(null);
    viewAverageCompletionRateList = null;
    viewTotalIntegralRanking.setOnClickListener(null);
    viewTotalIntegralRanking = null;
  }
}
