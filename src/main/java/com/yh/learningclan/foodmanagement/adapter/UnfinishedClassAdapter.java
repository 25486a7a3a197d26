/*
 * Shows one row per course gathering, each with a nested list of only its lessons that are not yet
 * learned. setItems stores the list and refreshes every row. onBindViewHolder casts each item to
 * TeachingGatherVoListBean, filters its lessons, and builds new beans whose plan names carry a
 * lesson number. It hands them to a fresh UnfinishedTeachingAdapter, whose click handler later
 * parses that number back out of the text, so the two adapters share the plan name format.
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

import res.IdRes;
import res.LayoutRes;

/**
 * 未完成课程记录
 */
public class UnfinishedClassAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<T> items;
    /**
     * Used to build the nested adapter and its layout manager for each row.
     */
    private Context context;

    public UnfinishedClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_unfinished_class, parent, false);

        return new UnfinishedClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final UnfinishedClassViewHolder viewHolder = (UnfinishedClassViewHolder) holder;

        // Throws ClassCastException if the list holds anything other than
        // TeachingGatherVoListBean.
        final ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        //课程集合名称
        viewHolder.tvTeachingGatherName.setText("课程:" + teachingGatherVoListBean.getTeachingGatherName());
        //获取教学环节数据
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoLists = new ArrayList<>();

        // i is the lesson's index in the full list, so numbering keeps the gaps: if only the first
        // and third lessons are unlearned, they show as 第1课时 and 第3课时.
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {

            // A count of null or "0" counts as not learned; any other value, such as "2", leaves
            // the lesson out.
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning() == null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning())) {

                // A new bean is built instead of editing the source one, so rebinding the same row
                // never stacks a second prefix onto the original plan name.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // For i = 1 and plan name "讲话" this gives "       第2课时：讲话";
                // UnfinishedTeachingAdapter cuts the text between 第 and 课 and after ：, so this
                // format must stay in step with it.
                teachingVoListBean.setPlanName("       " + "第" + (i + 1) + "课时：" + teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName());
                teachingVoListBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());

                teachingVoLists.add(teachingVoListBean);
            }
        }

        // Each bind installs a new adapter and layout manager, replacing those left on a recycled
        // holder.
        UnfinishedTeachingAdapter unfinishedTeachingAdapter = new UnfinishedTeachingAdapter(context);
        LinearLayoutManager teachingLinearLayoutManager = new LinearLayoutManager(context);
        viewHolder.rvTeachingVolist.setAdapter(unfinishedTeachingAdapter);
        viewHolder.rvTeachingVolist.setLayoutManager(teachingLinearLayoutManager);

        unfinishedTeachingAdapter.setItems(teachingVoLists);
    }


    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Its two fields are filled by ButterKnife.bind in the constructor.
     */
    public static class UnfinishedClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.tv_teaching_gather_name)
        TextView tvTeachingGatherName;//课程集合名称
        @BindView(IdRes.rv_teaching_volist)
        RecyclerView rvTeachingVolist;

        UnfinishedClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
