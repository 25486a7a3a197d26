/*
 * Connects MineUnitIndividualDetailActivity to its inflated layout. The constructor finds each
 * required view by id, checks its type and stores it in the matching activity field. It also
 * routes clicks on the unfinished-count row to onLlUnfinishedCountClicked. unbind reverses this
 * once: it nulls every bound field and detaches the row's listener.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class MineUnitIndividualDetailActivity_ViewBinding implements Unbinder {
    private MineUnitIndividualDetailActivity target;
    /**
     * Kept only so that unbind can remove the click listener from the row.
     */
    private View unfinishedCountView;

    public MineUnitIndividualDetailActivity_ViewBinding(MineUnitIndividualDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout lacks the id or the view has another type,
        // and the quoted text names the field in that failure message.
        target.tbIndividualDetail = Utils.findRequiredViewAsType(source, IdRes.tb_individual_detail, "field 'tbIndividualDetail'", Toolbar.class);
        target.civHead = Utils.findRequiredViewAsType(source, IdRes.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, IdRes.tv_name, "field 'tvName'", TextView.class);
        target.acsYear = Utils.findRequiredViewAsType(source, IdRes.acs_year, "field 'acsYear'", AppCompatSpinner.class);
        target.tvStatsYear = Utils.findRequiredViewAsType(source, IdRes.tv_stats_year, "field 'tvStatsYear'", TextView.class);
        target.tvCountLearning = Utils.findRequiredViewAsType(source, IdRes.tv_count_learning, "field 'tvCountLearning'", TextView.class);
        target.tvLearningTimes = Utils.findRequiredViewAsType(source, IdRes.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, IdRes.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, IdRes.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvFinishedCount = Utils.findRequiredViewAsType(source, IdRes.tv_finished_count, "field 'tvFinishedCount'", TextView.class);
        target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, IdRes.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
        target.tvRemainLearningTimes = Utils.findRequiredViewAsType(source, IdRes.tv_remain_learning_times, "field 'tvRemainLearningTimes'", TextView.class);
        target.rvFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, IdRes.rv_fragment_plantfrom_course, "field 'rvFragmentPlantfromCourse'", RecyclerView.class);
        View view;
        // The row is looked up as a plain View, since only its click is used and no field stores
        // it.
        view = Utils.findRequiredView(source, IdRes.ll_unfinished_count, "method 'onLlUnfinishedCountClicked'");
        unfinishedCountView = view;
        // DebouncingOnClickListener ignores a repeated click delivered before the main thread
        // re-enables it. This helps keep a quick double tap from starting the unfinished-course
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLlUnfinishedCountClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MineUnitIndividualDetailActivity target = this.target;
        // Calling unbind a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIndividualDetail = null;
        target.civHead = null;
        target.tvName = null;
        target.acsYear = null;
        target.tvStatsYear = null;
        target.tvCountLearning = null;
        target.tvLearningTimes = null;
        target.tvPercentage = null;
        target.tvTotalCount = null;
        target.tvFinishedCount = null;
        target.tvUnfinishedCount = null;
        target.tvRemainLearningTimes = null;
        target.rvFragmentPlantfromCourse = null;

        // Removing the listener drops its captured reference to the activity, so the row no longer
        // holds it.
        unfinishedCountView.setOnClickListener(null);
        unfinishedCountView = null;
    }
}
