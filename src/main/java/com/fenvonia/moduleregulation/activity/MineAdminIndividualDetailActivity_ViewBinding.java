/*
 * All wiring happens in the constructor, in one pass over the ids. unbind undoes it and works only
 * once, because a second call finds target already null and throws. The single view that gets a
 * listener is kept in its own field so that unbind can detach it later. The target's fields hold
 * references that are valid only between these two calls.
 */
package com.fenvonia.moduleregulation.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R2;

/**
 * Wires the annotated fields of MineAdminIndividualDetailActivity to views in source and routes
 * clicks on ll_unfinished_count to onLlUnfinishedCountClicked.
 */
public class MineAdminIndividualDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind call is detected.
     */
    private MineAdminIndividualDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener; the target's llUnfinishedCount field is
     * cleared separately.
     */
    private View unfinishedCountView;

    public MineAdminIndividualDetailActivity_ViewBinding(final MineAdminIndividualDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.tbIndividualDetail = Utils.findRequiredViewAsType(source, R2.id.tb_individual_detail, "field 'tbIndividualDetail'", Toolbar.class);
        target.civHead = Utils.findRequiredViewAsType(source, R2.id.cv_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R2.id.tv_name, "field 'tvName'", TextView.class);
        target.personnelType = Utils.findRequiredViewAsType(source, R2.id.personnel_type, "field 'personnelType'", AppCompatSpinner.class);
        target.acsYear = Utils.findRequiredViewAsType(source, R2.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
        // Looked up once as a plain View so that the same object can be cast into the field and
        // also given the click listener below.
        view = Utils.findRequiredView(source, R2.id.ll_unfinished_count, "field 'llUnfinishedCount' and method 'onLlUnfinishedCountClicked'");
        target.llUnfinishedCount = Utils.castView(view, R2.id.ll_unfinished_count, "field 'llUnfinishedCount'", RelativeLayout.class);
        unfinishedCountView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured constructor argument rather than this.target, so the handler
                // would still reach the activity after unbind; removing the listener in unbind
                // prevents that.
                target.onLlUnfinishedCountClicked();
            }
        });
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R2.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvFinishedCount = Utils.findRequiredViewAsType(source, R2.id.tv_finished_count, "field 'tvFinishedCount'", TextView.class);
        target.tvUnfinishedCount = Utils.findRequiredViewAsType(source, R2.id.tv_unfinished_count, "field 'tvUnfinishedCount'", TextView.class);
        target.tvCountLearning = Utils.findRequiredViewAsType(source, R2.id.tv_count_learning, "field 'tvCountLearning'", TextView.class);
        target.tvLearningTimes = Utils.findRequiredViewAsType(source, R2.id.tv_learning_times, "field 'tvLearningTimes'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, R2.id.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.tvRemainLearningTimes = Utils.findRequiredViewAsType(source, R2.id.tv_remain_learning_times, "field 'tvRemainLearningTimes'", TextView.class);
        target.llMyLearning = Utils.findRequiredViewAsType(source, R2.id.ll_my_learning, "field 'llMyLearning'", RelativeLayout.class);
        target.rvFragmentPlantfromCourse = Utils.findRequiredViewAsType(source, R2.id.rv_fragment_plantfrom_course, "field 'rvFragmentPlantfromCourse'", RecyclerView.class);
        target.tvStatsYear = Utils.findRequiredViewAsType(source, R2.id.tv_stats_year, "field 'tvStatsYear'", TextView.class);
    }

    @Override
    public void unbind() {
        MineAdminIndividualDetailActivity target = this.target;
        // A null target means bindings were already cleared, so a second call fails here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer holds the activity even while the view fields
        // are still being nulled.
        this.target = null;

        target.tbIndividualDetail = null;
        target.civHead = null;
        target.tvName = null;
        target.personnelType = null;
        target.acsYear = null;
        target.llUnfinishedCount = null;
        target.tvTotalCount = null;
        target.tvFinishedCount = null;
        target.tvUnfinishedCount = null;
        target.tvCountLearning = null;
        target.tvLearningTimes = null;
        target.tvPercentage = null;
        target.tvRemainLearningTimes = null;
        target.llMyLearning = null;
        target.rvFragmentPlantfromCourse = null;
        target.tvStatsYear = null;

        // Dropping the listener frees the anonymous handler, which keeps the activity reachable
        // through its captured target.
        unfinishedCountView.setOnClickListener(null);
        unfinishedCountView = null;
    }
}
