/*
 * Shows one image cell for each element of the list given to setData. Each bind casts the element
 * to the pool image bean and builds a sized URL from its image id. Glide then loads that URL into
 * the cell, showing a placeholder first.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class JudgeImgAdapter<T> extends RecyclerView.Adapter {

    /**
     * Elements must be PoolImageV2Bean instances, since each bind casts to that type; null gives
     * no cells.
     */
    private List<T> data;
    private Context context;

    public JudgeImgAdapter(Context c) {
        this.context = c;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JudgeImgViewHolder judgeImgViewHolder = (JudgeImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) data.get(position);
        RequestOptions imgOpts = new RequestOptions();
        imgOpts.placeholder(DrawableIds.judge_img_default).centerCrop();
        // The query suffix requests an image resized to width 320. The options ask for a
        // placeholder while loading and a centre crop into the view.
        Glide.with(context).load(bean.getImageId()+ "?x-oss-process=image/resize,w_320").apply(imgOpts).into(judgeImgViewHolder.ivJudgeImg);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_judge_img, parent, false);
        return new JudgeImgViewHolder(view);
    }

    public static class JudgeImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.iv_judge_img)
        public ImageView ivJudgeImg;

        public JudgeImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept by reference, so later changes to it appear only after another notify.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
