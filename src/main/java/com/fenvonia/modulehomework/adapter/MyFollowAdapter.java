/*
 * Shows a list of followed teaching gathers, one row per item with a cover image, a name and a
 * short update time. setList replaces the whole list and redraws every row. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it from the item at that position. The list is typed
 * T, but each element is cast to ListCollectedGathersBean.ListCollectedGatherBean, so callers must
 * pass only that type or binding throws ClassCastException.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.bean.ListCollectedGathersBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MyFollowAdapter<T> extends RecyclerView.Adapter<MyFollowAdapter.MyFollowViewHolder> {
    private Context context;
    /**
     * Null until setList is first called; getItemCount reports 0 for null, so nothing is bound
     * before then.
     */
    private List<T> list;

    public MyFollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyFollowViewHolder holder, int position) {
        ListCollectedGathersBean.ListCollectedGatherBean listCollectedGatherBean =
                (ListCollectedGathersBean.ListCollectedGatherBean) list.get(position);
        // A new options object is built for each bind, so the default drawable shows while Glide
        // loads the cover into the recycled ImageView.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DrawableIds.img_default);
        Glide.with(context).load(listCollectedGatherBean.getTeachingGatherImgId()).apply(requestOptions).into(holder.ivMyFollow);
        holder.tvMyFollowName.setText(listCollectedGatherBean.getTeachingGatherName());
        // updateTime must hold a decimal long; null or non-numeric text makes Long.parseLong
        // throw, and the bind fails.
        holder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(listCollectedGatherBean.getUpdateTime())));
        // Keeps the gather id on the holder, so code that receives this holder can tell which item
        // the row shows; each rebind overwrites it.
        holder.gatherId = listCollectedGatherBean.getTeachingGatherId();
    }

    @NonNull
    @Override
    public MyFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_my_follow, parent, false);
        MyFollowViewHolder holder = new MyFollowViewHolder(view);
        return holder;
    }

    public void setList(List<T> list) {
        this.list = list;
        // There is no per-item diff, so every visible row rebinds even when only one element
        // changed.
        notifyDataSetChanged();
    }

    public static class MyFollowViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_my_follow)
        ImageView ivMyFollow;
        @BindView(ViewIds.tv_my_follow_name)
        TextView tvMyFollowName;
        @BindView(ViewIds.tv_time)
        TextView tvTime;
        public String gatherId;// 课程id

        public MyFollowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
