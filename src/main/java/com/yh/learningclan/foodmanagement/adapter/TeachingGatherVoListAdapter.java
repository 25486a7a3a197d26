/*
 * Shows courses, each row holding the course name and a nested list of that course's lessons that
 * have not been learned yet. On each bind the row's lessons are filtered and renamed into new
 * beans. A new TeachingVoListAdapter with a LinearLayoutManager is then attached to the row's
 * inner RecyclerView and given the filtered list. Items must be
 * ListGatherAndTeachingRefBean.TeachingGatherVoListBean, which the bind casts to.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

import res.R;
import res.R2;

/**
 * 课程列表 Adapter.
 */
public class TeachingGatherVoListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used to build the inner adapter and layout manager for each row.
     */
    private Context context;
    private List<T> items;

    public TeachingGatherVoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeachingGatherVoListViewHolder holder = (TeachingGatherVoListViewHolder) viewHolder;

        ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);

        holder.tvTeachingGatherName.setText("课程:" + teachingGatherVoListBean.getTeachingGatherName());

        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> list = new ArrayList<>();

        // 只保留未学习的课时
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {
            // A lesson counts as unlearned when its count is null or exactly the string "0"; any
            // other value, such as "00", drops it. getTeachingVoList must be non-null, and an
            // empty list gives an empty inner list.
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning() == null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning())) {
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // The lesson number comes from its place in the full list, not the filtered one:
                // if lessons 1 and 2 are learned, the first entry shown is labelled 3. The label,
                // with leading spaces, goes into a new bean, so the source beans are left
                // unchanged.
                teachingVoListBean.setPlanName("       第" + (i + 1) + "课时：" + teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName());
                teachingVoListBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());
                list.add(teachingVoListBean);
            }
        }
        // A fresh inner adapter on every bind means a recycled row starts collapsed again,
        // whatever the row it showed before had been set to.
        TeachingVoListAdapter teachingVoListAdapter = new TeachingVoListAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvTeachingVolist.setAdapter(teachingVoListAdapter);
        holder.rvTeachingVolist.setLayoutManager(linearLayoutManager);
        teachingVoListAdapter.setItems(list);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teaching_gather_vo_list_item, parent, false);

        return new TeachingGatherVoListViewHolder(view);
    }

    public static class TeachingGatherVoListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R2.id.rv_teaching_volist)
        RecyclerView rvTeachingVolist;

        TeachingGatherVoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}
