/*
 * Binds the views of a RankingPointsActivity layout to that activity's fields and connects three
 * text views to its click handlers, then undoes all of it in unbind. The constructor looks up each
 * id under the given root view, checks or casts it to the field's type and stores it straight into
 * the activity, so those fields must be reachable from this package and match the layout's view
 * types. The three clickable views are also kept here, because unbind needs them to detach their
 * listeners once the activity's fields are already null. unbind may run only once; a second call
 * throws.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class RankingPointsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private RankingPointsActivity target;

    /**
     * These three views are stored only so unbind can remove their click listeners after the
     * activity's own references have been cleared.
     */
    private View individualRankingView;
    private View enterpriseRankingView;
    private View viewMoreView;

    /**
     * The target parameter is final because the anonymous listeners capture it, so a click reaches
     * the activity directly rather than through this.target and keeps doing so until unbind
     * removes the listener.
     */
    public RankingPointsActivity_ViewBinding(final RankingPointsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the quoted field when the id
        // is absent under source or the view has another type, so the first mismatch stops binding
        // and leaves every later field unset.
        view = Utils.findRequiredViewAsType(source, ViewIds.tb_title, "field 'tbTitle'", Toolbar.class);
        target.tbTitle = (Toolbar) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_ranking, "field 'tvRanking'", TextView.class);
        target.tvRanking = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_data_update, "field 'tvDataUpdate'", TextView.class);
        target.tvDataUpdate = (TextView) view;
        // A view that backs both a field and a click method is found untyped first, so the same
        // instance can be cast for the field and also given the listener; the description names
        // both, so an error for a missing view points at the handler as well.
        view = Utils.findRequiredView(source, ViewIds.tv_individual_ranking, "field 'tvIndividualRanking' and method 'onTvIndividualRankingClicked'");
        target.tvIndividualRanking = Utils.castView(view, ViewIds.tv_individual_ranking, "field 'tvIndividualRanking'", TextView.class);
        individualRankingView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvIndividualRankingClicked();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_enterprise_ranking, "field 'tvEnterpriseRanking' and method 'onTvEnterpriseRankingClicked'");
        target.tvEnterpriseRanking = Utils.castView(view, ViewIds.tv_enterprise_ranking, "field 'tvEnterpriseRanking'", TextView.class);
        enterpriseRankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvEnterpriseRankingClicked();
            }
        });
        view = Utils.findRequiredViewAsType(source, ViewIds.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llTitle = (LinearLayout) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
        target.tvRankingNumber = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.civ_user_head, "field 'civUserHead'", CircleImageView.class);
        target.civUserHead = (CircleImageView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserName = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_type, "field 'tvType'", TextView.class);
        target.tvType = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_type_number, "field 'tvTypeNumber'", TextView.class);
        target.tvTypeNumber = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.cv_personal_ranking, "field 'cvPersonalRanking'", CardView.class);
        target.cvPersonalRanking = (CardView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvUnitName = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
        target.tvAdmiraltyName = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_average_score, "field 'tvAverageScore'", TextView.class);
        target.tvAverageScore = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_value, "field 'tvValue'", TextView.class);
        target.tvValue = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_enterprise_ranking_number, "field 'tvEnterpriseRankingNumber'", TextView.class);
        target.tvEnterpriseRankingNumber = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.cv_personal_enterprise, "field 'cvPersonalEnterprise'", CardView.class);
        target.cvPersonalEnterprise = (CardView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.rl_ranking_head, "field 'rlRankingHead'", RelativeLayout.class);
        target.rlRankingHead = (RelativeLayout) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_ranking_title, "field 'tvRankingTitle'", TextView.class);
        target.tvRankingTitle = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.rv_personal_total_points, "field 'rvPersonalTotalPoints'", RecyclerView.class);
        target.rvPersonalTotalPoints = (RecyclerView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.rv_enterprise_total_points, "field 'rvEnterpriseTotalPoints'", RecyclerView.class);
        target.rvEnterpriseTotalPoints = (RecyclerView) view;
        // Same pattern as the two ranking tabs: typed field, stored view and a debounced listener
        // that calls onTvViewMoreClicked.
        view = Utils.findRequiredView(source, ViewIds.tv_view_more, "field 'tvViewMore' and method 'onTvViewMoreClicked'");
        target.tvViewMore = Utils.castView(view, ViewIds.tv_view_more, "field 'tvViewMore'", TextView.class);
        viewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvViewMoreClicked();
            }
        });
        view = Utils.findRequiredViewAsType(source, ViewIds.ll_individual_ranking, "field 'llIndividualRanking'", LinearLayout.class);
        target.llIndividualRanking = (LinearLayout) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.rl_title_background, "field 'rlTitleBackground'", RelativeLayout.class);
        target.rlTitleBackground = (RelativeLayout) view;
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling this.target before anything else means a
        // second unbind finds null and throws instead of clearing the activity twice.
        RankingPointsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the activity's references to this layout's views, so code that
        // touches them after unbind sees null rather than a detached view.
        target.tbTitle = null;
        target.tvRanking = null;
        target.tvDataUpdate = null;
        target.tvIndividualRanking = null;
        target.tvEnterpriseRanking = null;
        target.llTitle = null;
        target.tvRankingNumber = null;
        target.civUserHead = null;
        target.tvUserName = null;
        target.tvType = null;
        target.tvTypeNumber = null;
        target.cvPersonalRanking = null;
        target.tvUnitName = null;
        target.tvAdmiraltyName = null;
        target.tvAverageScore = null;
        target.tvValue = null;
        target.tvEnterpriseRankingNumber = null;
        target.cvPersonalEnterprise = null;
        target.rlRankingHead = null;
        target.tvRankingTitle = null;
        target.rvPersonalTotalPoints = null;
        target.rvEnterpriseTotalPoints = null;
        target.tvViewMore = null;
        target.llIndividualRanking = null;
        target.rlTitleBackground = null;

        // The stored views are used here because the matching activity fields were nulled just
        // above; removing the listeners also drops their hold on the activity.
        individualRankingView.setOnClickListener(null);
        individualRankingView = null;
        enterpriseRankingView.setOnClickListener(null);
        enterpriseRankingView = null;
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
    }
}
