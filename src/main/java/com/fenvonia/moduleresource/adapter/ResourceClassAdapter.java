/*
 * Shows classes in a RecyclerView as an image with the class number beneath, highlighting the
 * class whose id equals the selected class id. setItemsWithSelection supplies the list and the
 * selection together and rebinds every row. onBindViewHolder compares each row's classId with that
 * selection to choose colors and exposes the bound classId on the holder.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resource.ColorRes;
import resource.DrawableRes;
import resource.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleresource.bean.ClassBean;

import java.util.List;

/**
 * 资源班级适配器
 */
public class ResourceClassAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Elements must be ClassBean.DataBean. The list is null until setItemsWithSelection is called,
     * so no row binds before then.
     */
    private List<T> items;
    /**
     * Must be non-null whenever rows are bound, because onBindViewHolder calls equals on it. It is
     * only ever set together with items.
     */
    private String selectedClassId;

    public ResourceClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceClassViewHolder viewHolder = (ResourceClassViewHolder) holder;
        ClassBean.DataBean data = (ClassBean.DataBean) items.get(position);
        viewHolder.tvClassName.setText(data.getClassNo());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DrawableRes.PLACEHOLDER).centerCrop();
        // The appended query asks for a 480-pixel-wide resize. The image is center-cropped and a
        // placeholder shows until it loads.
        Glide.with(context).load(data.getImageId() + "?x-oss-process=image/resize,w_480").apply(requestOptions).into(viewHolder.ivClassImg);
        viewHolder.classId = data.getClassId();
        // Both branches reset the background and text color, so a recycled holder loses any
        // highlight from its previous row.
        if (selectedClassId.equals(viewHolder.classId)) {
            viewHolder.tvClassName.setBackgroundColor(context.getResources().getColor(ColorRes.COLOR_SELECTED));
            viewHolder.tvClassName.setTextColor(Color.WHITE);
        } else {
            viewHolder.tvClassName.setBackgroundColor(Color.WHITE);
            viewHolder.tvClassName.setTextColor(context.getResources().getColor(ColorRes.COLOR_TEXT));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_RESOURCE_CLASS, parent, false);
        return new ResourceClassViewHolder(view);
    }

    /**
     * This is the only way to set selectedClassId. For example, passing the tapped row's classId
     * moves the highlight to that row when all rows are rebound.
     */
    public void setItemsWithSelection(List<T> items, String selectedClassId) {
        this.items = items;
        this.selectedClassId = selectedClassId;
        notifyDataSetChanged();
    }

    public static class ResourceClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(resource.IdRes.IV_CLASS_IMG)
        ImageView ivClassImg;
        @BindView(resource.IdRes.TV_CLASS_NAME)
        TextView tvClassName;

        public String classId;

        public ResourceClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
