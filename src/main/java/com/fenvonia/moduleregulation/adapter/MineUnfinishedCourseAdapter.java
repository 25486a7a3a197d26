/*
 * Lists courses. Each row shows the course name and a nested list that keeps only the lessons
 * whose learning count is null or "0". On every bind, onBindViewHolder builds new lesson beans
 * from the course's teaching list, numbering each by its place in the full list. It hands them to
 * a fresh MineUnfinishedTeachingAdapter, which gets its own LinearLayoutManager on the row's inner
 * RecyclerView. setItems supplies the course list; until then the count is zero.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

import resources.IdRes;
import resources.LayoutIds;

public class MineUnfinishedCourseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;

    public MineUnfinishedCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before setItems.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnfinishedCourseViewHolder unfinishedCourseViewHolder = (UnfinishedCourseViewHolder) holder;
        // Items are cast to TeachingGatherVoListBean, so the list must hold only that type.
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean) items.get(position);
        unfinishedCourseViewHolder.tvTeachingGatherName.setText("课程:" + teachingGatherVoListBean.getTeachingGatherName());
        List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoBeans = new ArrayList<>();
        // i runs over all lessons, not just the kept ones, so the label gives the lesson's place
        // in the full list. With three lessons where only the second is unlearned, the single
        // nested row reads 第2课时.
        for (int i = 0; i < teachingGatherVoListBean.getTeachingVoList().size(); i++) {// getTeachingVoList()课时总数
            // A null count and the string "0" both count as not yet learned; any other value drops
            // the lesson.
            if (teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning()== null || "0".equals(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning())) {

                // A copy is made so the prefixed name does not overwrite planName in the source
                // bean. The copy takes the count, the ref id and the class number unchanged.
                ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoBean = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
                // The leading spaces and the "第N课时：" prefix become part of the text the nested
                // list shows.
                teachingVoBean.setPlanName("       第" + (i + 1) + "课时：" + teachingGatherVoListBean.getTeachingVoList().get(i).getPlanName());
                teachingVoBean.setCountLearning(teachingGatherVoListBean.getTeachingVoList().get(i).getCountLearning());
                teachingVoBean.setTeachingRefId(teachingGatherVoListBean.getTeachingVoList().get(i).getTeachingRefId());
                teachingVoBean.setClassNo(teachingGatherVoListBean.getTeachingVoList().get(i).getClassNo());
                teachingVoBeans.add(teachingVoBean);
            }
        }
        // A new adapter and layout manager on every bind replace whatever the recycled row's inner
        // list held before.
        MineUnfinishedTeachingAdapter mineUnfinishedTeachingAdapter = new MineUnfinishedTeachingAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        unfinishedCourseViewHolder.rvTeachingVolist.setAdapter(mineUnfinishedTeachingAdapter);
        unfinishedCourseViewHolder.rvTeachingVolist.setLayoutManager(linearLayoutManager);
        // The nested adapter gets the filtered list, which is empty when every lesson has a count
        // other than "0".
        mineUnfinishedTeachingAdapter.setData(teachingVoBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.regulation_layout_unfinished_course, parent, false);
        return new UnfinishedCourseViewHolder(view);
    }

    public static class UnfinishedCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(IdRes.rv_teaching_volist)
        RecyclerView rvTeachingVolist;

        UnfinishedCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stored by reference; notifyDataSetChanged rebinds every row, rebuilding each nested list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
