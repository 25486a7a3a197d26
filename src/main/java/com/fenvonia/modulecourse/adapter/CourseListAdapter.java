/*
 * Shows a numbered list of lessons: each row gives a colored "第N课时：" prefix followed by the plan
 * name, plus an unfinished label when the lesson has no learning count. setData swaps in the list
 * and redraws. onCreateViewHolder inflates a row, and onBindViewHolder fills it and copies the
 * lesson's name, 1-based number and id onto the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

import res.Colors;
import res.Ids;
import res.Layouts;

/**
 * 课程列表适配器
 */
public class CourseListAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null, and the adapter reports zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // items is typed T, but every element must be a TeachingRefLearningBoListBean; any other
        // type fails with ClassCastException here.
        CourseListViewHolder viewHolder = (CourseListViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean teachingRefLearningBoListBean =
                (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);
        // Only the prefix is colored: position 0 gives "第1课时：" in Colors.lessonIndex, and the plan
        // name follows in the default text color.
        viewHolder.tvCourseListName.setText(Html.fromHtml("<font color='" + context.getResources().getColor(Colors.lessonIndex)
                + "'>第" + (position + 1) + "课时：</font>" + teachingRefLearningBoListBean.getPlanName()));
        viewHolder.planName = teachingRefLearningBoListBean.getPlanName();
        //课时序号从1开始
        viewHolder.position = position + 1;
        viewHolder.teachingRefId = teachingRefLearningBoListBean.getTeachingRefId();
        // A null or "0" learning count shows the unfinished label, and any other value, such as
        // "3", hides it. Both branches set the visibility, so a reused row never keeps the
        // previous row's state.
        if (teachingRefLearningBoListBean.getCountLearning() == null || "0".equals(teachingRefLearningBoListBean.getCountLearning())) {
            viewHolder.tvUnfinish.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvUnfinish.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemCourseList, parent, false);
        return new CourseListViewHolder(view);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws every row.
     */
    public void setData(List<T> list) {
        items = list;
        notifyDataSetChanged();
    }

    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.tvCourseListName)
        TextView tvCourseListName;
        @BindView(Ids.tvUnfinish)
        TextView tvUnfinish;
        /**
         * Not read by this adapter; these carry the bound lesson's plan name, 1-based number and
         * id on the holder.
         */
        public String planName;
        public int position;
        public String teachingRefId;

        public CourseListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
