/*
 * Lists recommended class hours in a RecyclerView, one row per RecommendTeachingRefVofListBean
 * given to setItems. Each row loads the course image with Glide and shows the class-hour number
 * with the plan name, the course name, and the class number. The entry's teachingRefId, plan name
 * and type are copied onto the holder so they can be read from it directly.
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
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListRecommendTeachingRefBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class ClassHoursAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private Context context;

    public ClassHoursAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // The list is null before setItems runs, which gives an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHoursViewHolder classHoursViewHolder = (ClassHoursViewHolder) holder;
        // Items are typed T, but each must be a RecommendTeachingRefVofListBean or this cast
        // throws ClassCastException.
        ListRecommendTeachingRefBean.RecommendTeachingRefVofListBean classHoursBean = (ListRecommendTeachingRefBean.RecommendTeachingRefVofListBean) items.get(position);
        RequestOptions requestOptions =
                new RequestOptions();
        // The default course image shows while the image loads, and centerCrop fills the view.
        requestOptions.placeholder(DrawableIds.defaultCourseImage)
                .centerCrop();
        Glide.with(context).load(classHoursBean.getTeachingGatherImgId()).apply(requestOptions).into(classHoursViewHolder.ivClassHoursImage);
        // Serial number 3 and plan name X give 第3课时：X; a null serial number or plan name appears
        // as the text null.
        classHoursViewHolder.tvClassHoursName.setText("第"+classHoursBean.getSerialNo()+"课时："+classHoursBean.getPlanName());
        classHoursViewHolder.tvCourseName.setText(classHoursBean.getTeachingGatherName());
        classHoursViewHolder.tvClassName.setText(classHoursBean.getClassNo());
        classHoursViewHolder.teachingRefId = classHoursBean.getTeachingRefId();
        classHoursViewHolder.planName = classHoursBean.getPlanName();
        classHoursViewHolder.lessonType = classHoursBean.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent but not attached, so the row gets RecyclerView layout params
        // and the RecyclerView adds it itself.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.classHoursItem, viewGroup, false);
        return new ClassHoursViewHolder(itemView);
    }





    public void setItems(List<T> items) {
        // The list is kept by reference, and a full data-set change redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }



    public static class ClassHoursViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivClassHoursImage)
        ImageView ivClassHoursImage;
        @BindView(ViewIds.tvClassHoursName)
        TextView tvClassHoursName;
        @BindView(ViewIds.tvCourseName)
        TextView tvCourseName;
        @BindView(ViewIds.tvClassName)
        TextView tvClassName;

        public String teachingRefId;
        public String planName;//课时名称
        public String lessonType;//课时类型


        public ClassHoursViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
