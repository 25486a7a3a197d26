/*
 * Lists unfinished lessons by their display name. A row tap opens the teaching file screen through
 * the router, passing the lesson's reference ID plus the serial number and plan name recovered
 * from that display name.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;
import router.ArouterHelper;

public class UnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    /**
     * The context argument is accepted but not stored.
     */
    public UnfinishedTeachingAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UnfinishedTeachingViewHolder viewHolder = (UnfinishedTeachingViewHolder) holder;
        // Items are cast to TeachingVoListBean, the type UnfinishedCourseAdapter builds for this
        // list.
        final ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean =
                (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);

        viewHolder.tvPlanName.setText(teachingVoListBean.getPlanName());

        viewHolder.llItemTeaching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入讲义学习界面
                String temp = teachingVoListBean.getPlanName();
                // For "         第3课时：Intro" the text between the first 第 and the first 课 gives
                // "3", and everything after the first full-width colon gives "Intro". A name
                // without 课 makes indexOf return -1 and substring throw; a name without the colon
                // yields the whole string as planName.
                String teachingNO = temp.substring(temp.indexOf("第") + 1, temp.indexOf("课"));
                String planName = temp.substring(temp.indexOf("：") + 1);
                // Navigation runs at click time, so the extras come from the bean captured when
                // the row was bound.
                ArouterHelper.getInstance().build("/course/TeachFileActivity").withString("teachingRefId", teachingVoListBean.getTeachingRefId())
                        .withString("teachingNo", teachingNO).withString("planName", planName).navigation();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_unfinished_teaching, parent, false);
        return new UnfinishedTeachingViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class UnfinishedTeachingViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_plan_name)
        TextView tvPlanName;
        @BindView(ViewIds.ll_item_teaching)
        LinearLayout llItemTeaching;

        public UnfinishedTeachingViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
