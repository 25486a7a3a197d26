/*
 * Lists course hours, one row per item cast to TeachingRefLearningBoListBean, with a star image
 * picked by finishedThisYear, a 1-based serial number, the plan name and a not-finished label
 * shown when the learning count is null or "0". Binding also copies the plan name and teaching ref
 * id onto the holder for code that has only the holder. setItems replaces the list and redraws all
 * rows.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import res.ViewIds;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListTeachingRefBean;

import java.util.List;

import res.DrawableIds;
import res.LayoutIds;

public class CourseHourAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    /**
     * The context argument is not stored.
     */
    public CourseHourAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemCourseHour, parent, false);
        return new CourseHourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseHourViewHolder courseHourViewHolder = (CourseHourViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean teachingRefLearningBoListBean =
                (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);
        // Only "0", "1" and "2" set an image; any other value, or null, leaves the star as it was.
        if ("0".equals(teachingRefLearningBoListBean.getFinishedThisYear())) {
            courseHourViewHolder.ivStar.setImageResource(DrawableIds.icFinishedThisYear0);
        } else if ("1".equals(teachingRefLearningBoListBean.getFinishedThisYear())) {
            courseHourViewHolder.ivStar.setImageResource(DrawableIds.icFinishedThisYear1);
        } else if ("2".equals(teachingRefLearningBoListBean.getFinishedThisYear())) {
            courseHourViewHolder.ivStar.setImageResource(DrawableIds.icFinishedThisYear2);
        }
        // Serial numbers count from 1: position 0 shows "1：" with a full-width colon.
        courseHourViewHolder.tvSerialNumber.setText((position + 1) + "：");
        courseHourViewHolder.tvCourseListName.setText(teachingRefLearningBoListBean.getPlanName());
        // Kept on the holder so code holding only the view holder can read this row's plan name
        // and teaching ref id.
        courseHourViewHolder.planName = teachingRefLearningBoListBean.getPlanName();
        courseHourViewHolder.teachingRefId = teachingRefLearningBoListBean.getTeachingRefId();
        // Both branches set the visibility, so a reused holder does not carry the previous row's
        // state; null or "0" shows the label, while for example "3" hides it.
        if (teachingRefLearningBoListBean.getCountLearning() == null || "0".equals(teachingRefLearningBoListBean.getCountLearning())) {
            courseHourViewHolder.tvNoFinish.setVisibility(View.VISIBLE);
        } else {
            courseHourViewHolder.tvNoFinish.setVisibility(View.GONE);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class CourseHourViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivStar)
        ImageView ivStar;
        @BindView(ViewIds.tvSerialNumber)
        TextView tvSerialNumber;
        @BindView(ViewIds.tvCourseListName)
        TextView tvCourseListName;
        @BindView(ViewIds.tvNoFinish)
        TextView tvNoFinish;
        public String planName;
        public String teachingRefId;

        public CourseHourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
