/*
 * Shows a list of course modules as images, one per GatherCategoryListBean. Each bind starts a
 * Glide load of the module's image into the row, with a placeholder while it loads, and copies the
 * module's name and id onto the holder. setData replaces the list and redraws; a null list yields
 * no rows.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Drawables;
import res.Ids;
import res.Layouts;

/**
 * 课程模块适配器
 */
public class CourseModuleAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;


    public CourseModuleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModuleViewHolder viewHolder = (CourseModuleViewHolder) holder;
        // Elements must be GatherCategoryListBean despite the generic T, or this cast throws
        // ClassCastException.
        ListGatherCategoryBean.GatherCategoryListBean gatherCategoryListBean = (ListGatherCategoryBean.GatherCategoryListBean) items.get(position);
        // The placeholder shows until the load finishes, and centerCrop scales the image to fill
        // the view, trimming whatever overflows. Loading into the same view again replaces Glide's
        // earlier request for a reused row.
        RequestOptions options = new RequestOptions();
        options.placeholder(Drawables.imagePlaceholder).centerCrop();
        Glide.with(context).load(gatherCategoryListBean.getImageId()).apply(options).into(viewHolder.ivModule);

        // Not read here; these keep the bound module's name and id with the holder.
        viewHolder.name = gatherCategoryListBean.getName();
        viewHolder.id = gatherCategoryListBean.getId();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemCourseModule, parent, false);
        return new CourseModuleViewHolder(view);
    }

    public void setData(List<T> list) {
        items = list;
        notifyDataSetChanged();
    }

    public static class CourseModuleViewHolder extends RecyclerView.ViewHolder {
        public String id;
        public String name;
        @BindView(Ids.ivModule)
        ImageView ivModule;

        /**
         * ivModule stays null until ButterKnife.bind has run.
         */
        CourseModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
