/*
 * Binds and unbinds ClassDetailVoteDetailActivity's view fields. The constructor looks up each
 * view under the source view by its resource id and stores it, cast to the field's type, in the
 * matching activity field. unbind drops this object's reference to the activity and sets all those
 * fields back to null. An instance serves one bind and one unbind; a second unbind throws.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Implements Unbinder, so whoever binds the activity gets back an object whose unbind releases the
 * views.
 */
public class ClassDetailVoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a repeated call.
     */
    private ClassDetailVoteDetailActivity target;

    /**
     * source is the root searched for every id; when bound through ButterKnife.bind(activity), it
     * is the activity window's decor view.
     */
    public ClassDetailVoteDetailActivity_ViewBinding(ClassDetailVoteDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not in the layout or
        // the view has a different type; the quoted field text is used in that message.
        target.tbClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_vote_detail, "field 'tbClassDetailVoteDetail'", Toolbar.class);
        target.tvClassDetailVoteDetailName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_name, "field 'tvClassDetailVoteDetailName'", TextView.class);
        target.tvClassDetailVoteDetailSender = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_sender, "field 'tvClassDetailVoteDetailSender'", TextView.class);
        target.tvClassDetailVoteDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_create_time, "field 'tvClassDetailVoteDetailCreateTime'", TextView.class);
        target.tvClassDetailVoteDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_finish_time, "field 'tvClassDetailVoteDetailFinishTime'", TextView.class);
        target.tvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_label, "field 'tvClassDetailVoteDetailLabel'", TextView.class);
        target.rvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_label, "field 'rvClassDetailVoteDetailLabel'", RecyclerView.class);
        target.tvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_people, "field 'tvClassDetailVoteDetailPeople'", TextView.class);
        target.rvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_people, "field 'rvClassDetailVoteDetailPeople'", RecyclerView.class);
        target.tvClassDetailVoteDetailResultLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_result_label, "field 'tvClassDetailVoteDetailResultLabel'", TextView.class);
        target.tvClassDetailVoteDetailVoteCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_count, "field 'tvClassDetailVoteDetailVoteCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteRealCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_real_count, "field 'tvClassDetailVoteDetailVoteRealCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteNoCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_no_count, "field 'tvClassDetailVoteDetailVoteNoCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteAbstainCount = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_vote_abstain_count, "field 'tvClassDetailVoteDetailVoteAbstainCount'", TextView.class);
        target.tvClassDetailVoteDetailMyVote = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_vote_detail_my_vote, "field 'tvClassDetailVoteDetailMyVote'", TextView.class);
        target.bcClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.bc_class_detail_vote_detail, "field 'bcClassDetailVoteDetail'", BarChart.class);
        target.rvClassDetailVoteDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_vote_detail_comment, "field 'rvClassDetailVoteDetailComment'", RelativeLayout.class);
        target.llClassDetailVoteDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_vote_detail_content, "field 'llClassDetailVoteDetailContent'", LinearLayout.class);
        // Lookups run in order, so a failure throws before any later field is set, and those later
        // fields stay null.
        target.srlClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_vote_detail, "field 'srlClassDetailVoteDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the member reference is
        // nulled.
        ClassDetailVoteDetailActivity target = this.target;
        // A second unbind lands here, because the first one already nulled the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        // Each bound field is nulled so the activity keeps no view references after unbinding;
        // none of these views got a listener, so nothing else needs removing.
        target.tbClassDetailVoteDetail = null;
        target.tvClassDetailVoteDetailName = null;
        target.tvClassDetailVoteDetailSender = null;
        target.tvClassDetailVoteDetailCreateTime = null;
        target.tvClassDetailVoteDetailFinishTime = null;
        target.tvClassDetailVoteDetailLabel = null;
        target.rvClassDetailVoteDetailLabel = null;
        target.tvClassDetailVoteDetailPeople = null;
        target.rvClassDetailVoteDetailPeople = null;
        target.tvClassDetailVoteDetailResultLabel = null;
        target.tvClassDetailVoteDetailVoteCount = null;
        target.tvClassDetailVoteDetailVoteRealCount = null;
        target.tvClassDetailVoteDetailVoteNoCount = null;
        target.tvClassDetailVoteDetailVoteAbstainCount = null;
        target.tvClassDetailVoteDetailMyVote = null;
        target.bcClassDetailVoteDetail = null;
        target.rvClassDetailVoteDetailComment = null;
        target.llClassDetailVoteDetailContent = null;
        target.srlClassDetailVoteDetail = null;
    }
}
