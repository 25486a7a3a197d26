/*
 * Fills the eight view fields of an AverageAccuracyViewHolder from its item view and empties them
 * again in unbind. Every lookup checks both that the id exists under source and that the view has
 * the field's type, so the holder's fields must be reachable from this package and the item layout
 * must contain each id. The first missing or mistyped view raises an exception naming its quoted
 * field, and the fields after it stay unset.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AverageAccuracyAdapter$AverageAccuracyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbind has run.
     */
    private AverageAccuracyAdapter.AverageAccuracyViewHolder target;

    public AverageAccuracyAdapter$AverageAccuracyViewHolder_ViewBinding(AverageAccuracyAdapter.AverageAccuracyViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredViewAsType(source, ViewIds.iv_first, "field 'ivFirst'", ImageView.class);
        target.ivFirst = (ImageView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.iv_second, "field 'ivSecond'", ImageView.class);
        target.ivSecond = (ImageView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.iv_third, "field 'ivThird'", ImageView.class);
        target.ivThird = (ImageView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_ranking, "field 'tvRanking'", TextView.class);
        target.tvRanking = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.rl_ranking, "field 'rlRanking'", RelativeLayout.class);
        target.rlRanking = (RelativeLayout) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvUnitName = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_admiralty_name, "field 'tvAdmiraltyName'", TextView.class);
        target.tvAdmiraltyName = (TextView) view;
        view = Utils.findRequiredViewAsType(source, ViewIds.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvIntegral = (TextView) view;
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind throw instead of repeating
        // the work.
        AverageAccuracyAdapter.AverageAccuracyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners were attached during binding, so nulling the fields is the whole cleanup.
        target.ivFirst = null;
        target.ivSecond = null;
        target.ivThird = null;
        target.tvRanking = null;
        target.rlRanking = null;
        target.tvUnitName = null;
        target.tvAdmiraltyName = null;
        target.tvIntegral = null;
    }
}
