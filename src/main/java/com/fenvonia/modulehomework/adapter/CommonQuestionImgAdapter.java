/*
 * Lists question images in a RecyclerView: each item, cast to PoolImageV2Bean, supplies an image
 * id that Glide loads into a centre-cropped ImageView with a placeholder. The context given at
 * construction is the one Glide loads with, and setItems replaces the list and redraws every row.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import res.ViewIds;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

import res.DrawableIds;
import res.LayoutIds;

public class CommonQuestionImgAdapter <T>  extends RecyclerView.Adapter  {
    private List<T> items;
    /**
     * Used only for Glide.with when binding, so Glide's requests are tied to this context.
     */
    private Context context;

    public CommonQuestionImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // No list yet means zero rows rather than a NullPointerException.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemCommonQuestionImg, parent, false);
        return new CommonQuestionImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonQuestionImgViewHolder myHolder = (CommonQuestionImgViewHolder) holder;
        // T is unchecked; any item that is not a PoolImageV2Bean throws ClassCastException here.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageBean =
                (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        RequestOptions options = new RequestOptions();
        // The placeholder fills the view while loading, which also covers the previous row's image
        // when a holder is reused.
        options.placeholder(DrawableIds.defaultImage).centerCrop();
        // The image id is used directly as the load URL with a fixed resize query appended.
        Glide.with(context).load(poolImageBean.getImageId() + "?x-oss-process=image/resize,w_320").apply(
                options).into(myHolder.ivCommonQuestionImg);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class CommonQuestionImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivCommonQuestionImg)
        public ImageView ivCommonQuestionImg;

        public CommonQuestionImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
