/*
 * Lists classes as RecyclerView rows, each with a name text and a Glide-loaded image, and
 * highlights the row whose class id equals the selected id. setData stores the items and the
 * selected id, then redraws every row. onBindViewHolder casts each item to
 * ListClassForLearningBean.ClassVoListBean, so T must be that type, and records the class id on
 * the holder. The adapter has no click handling of its own, so moving the highlight takes another
 * setData call.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListClassForLearningBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MyClassAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private String selectedClassId;
    private Context context;

    public MyClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_my_class, parent, false);
        MyClassViewHolder viewHolder = new MyClassViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyClassAdapter.MyClassViewHolder holder = (MyClassAdapter.MyClassViewHolder) viewHolder;

        //班级名称
        ListClassForLearningBean.ClassVoListBean data = (ListClassForLearningBean.ClassVoListBean) items.get(i);
        holder.tvClassName.setText(data.getClassNo());

        //班级头像
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the image loads, and centerCrop scales the image to fill the
        // view, cropping whatever overflows.
        options.placeholder(DrawableIds.class_placeholder).centerCrop();
        // When a recycled holder is bound again, the new load into the same ImageView replaces the
        // earlier request for that view.
        Glide.with(context).load(data.getImageId()).apply(options).into(holder.ivClassImg);

        holder.classId = data.getClassId();
        //点击效果
        if (selectedClassId.equals(holder.classId)) { //选中
            holder.tvClassName.setBackgroundColor(context.getResources().getColor(ColorIds.class_selected_background));
            holder.tvClassName.setTextColor(context.getResources().getColor(ColorIds.normal_text));
        } else { //未选中
            // Both branches set the background and the text color, so a recycled row never keeps
            // the other state's look.
            holder.tvClassName.setBackgroundColor(Color.WHITE);
            holder.tvClassName.setTextColor(context.getResources().getColor(ColorIds.class_unselected_text));
        }
    }

    public static class MyClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_class_img) ImageView ivClassImg;
        @BindView(ViewIds.tv_class_name) TextView tvClassName;
        public String classId;

        public MyClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * selectedClassId is read on every bind, so it has to be supplied here together with the list.
     */
    public void setData(List<T> items, String selectedClassId) {
        this.items = items;
        this.selectedClassId = selectedClassId;
        notifyDataSetChanged();
    }
}
