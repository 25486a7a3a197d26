/*
 * Lists unfinished course groups, each row showing the group name and a nested list of its
 * lessons. onBindViewHolder keeps only lessons whose learning count is null or "0", copies them
 * into new beans with a display name built as "第<serial>课时：<plan>" behind leading spaces, and
 * hands them to a fresh UnfinishedTeachingAdapter. That adapter parses the serial number and plan
 * name back out of this display string, so the two formats must change together.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.ViewIds;

/**
 * T is not constrained, but binding casts each item to TeachingGatherVoListBean, so any other
 * element type fails with ClassCastException.
 */
public class UnfinishedCourseAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public UnfinishedCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setItems is called the list is null and the adapter reports no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UnfinishedCourseAdapter.UnfinishedCourseViewHolder viewHolder = (UnfinishedCourseAdapter.UnfinishedCourseViewHolder) holder;
        //课程
        ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean) items.get(position);
        //内容
        viewHolder.tvTeachingGatherName.setText("课程:" + teachingGatherVoListBean.getTeachingGatherName());

        List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoListBeans;
        teachingVoListBeans = new ArrayList<>();
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {
            // A lesson with count null or "0" is kept and "2" drops it; a course whose lessons
            // have all been started still shows its name over an empty list.
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning() == null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning())) {
                ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = new ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean();
                // With serial number 3 and plan "Intro" the label is "         第3课时：Intro"; the
                // first 第, the first 课 and the full-width colon are what the child adapter splits
                // on.
                teachingVoListBean.setPlanName("         第" + teachingGatherVoListBean.getTeachingVoList().get(i).getSerialNo() + "课时：" + teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName());
                teachingVoListBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());
                teachingVoListBean.setClassNo(teachingGatherVoListBean.getTeachingVoList().get(i).getClassNo());
                teachingVoListBeans.add(teachingVoListBean);
            }
        }

        // A new child adapter and layout manager are set on every bind, so a recycled row drops
        // its previous lesson list.
        UnfinishedTeachingAdapter simulationTestAdapter = new UnfinishedTeachingAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        viewHolder.rvTeaching.setAdapter(simulationTestAdapter);
        viewHolder.rvTeaching.setLayoutManager(linearLayoutManager);
        simulationTestAdapter.setItems(teachingVoListBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_unfinished_course, parent, false);
        return new UnfinishedCourseAdapter.UnfinishedCourseViewHolder(view);
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class UnfinishedCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(ViewIds.rv_teaching)
        RecyclerView rvTeaching;

        UnfinishedCourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
