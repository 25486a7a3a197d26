/*
 * Shows a list of images in a RecyclerView. setData stores the list and rebinds everything,
 * onCreateViewHolder inflates one item layout per row, and onBindViewHolder loads each item's
 * image into that row's ImageView with Glide. Despite the type parameter, binding casts every item
 * to PoolImageV2Bean, so the list must hold only those objects.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MultipleImgAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public MultipleImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData call, shows no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultipleImgViewHolder multipleImgViewHolder = (MultipleImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolOptionListBean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions optionRequestOptions = new RequestOptions();
        optionRequestOptions.placeholder(DrawableIds.placeholder).centerCrop();
        // The image id is used as the URL with a resize width of 320 appended; for example, id
        // "a.png" loads "a.png?x-oss-process=image/resize,w_320". The placeholder shows while
        // loading, then centerCrop fills the view.
        Glide.with(context)
                .load(poolOptionListBean.getImageId() + "?x-oss-process=image/resize,w_" + 320)
                .apply(optionRequestOptions)
                .into(multipleImgViewHolder.ivMultipleImg);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_multiple_img, parent, false);
        return new MultipleImgViewHolder(inflate);
    }

    public void setData(List<T> multipleImg) {
        this.items = multipleImg;
        // Keeps the caller's list rather than a copy, so later edits to that list appear only
        // after another notify call.
        notifyDataSetChanged();
    }

    public static class MultipleImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_multiple_img)
        public ImageView ivMultipleImg;

        public MultipleImgViewHolder(View itemView) {
            super(itemView);
            // Fills ivMultipleImg through the matching _ViewBinding class, located by this
            // holder's class name.
            ButterKnife.bind(this, itemView);
        }
    }
}
