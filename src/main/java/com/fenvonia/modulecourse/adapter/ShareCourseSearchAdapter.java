/*
 * Shows search results for shared course collections in a RecyclerView. The caller passes a list
 * through setItems, which replaces the list and redraws every row. Each row is inflated from one
 * layout, its views bound by ButterKnife in the holder's constructor, then filled in
 * onBindViewHolder from a ListPlatformGatherBean. Binding sets the image, name, hot or new tag,
 * price text and update time, and copies the row's id, name, time, collected flag, privilege and
 * price onto public fields of the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import resources.Colors;
import resources.Drawables;
import resources.Ids;
import resources.Layouts;

/**
 * The type parameter is not checked: every element must be a ListPlatformGatherBean, or binding
 * throws ClassCastException.
 */
public class ShareCourseSearchAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public ShareCourseSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemShareCourseSearch, parent, false);
        return new ShareCourseSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareCourseSearchViewHolder holder = (ShareCourseSearchViewHolder) viewHolder;
        ListPlatformGatherReturnBean.ListPlatformGatherBean bean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options
                .placeholder(Drawables.imagePlaceholder)
                .centerCrop();
        Glide.with(context).load(bean.getTeachingGatherImgId()).apply(options).into(holder.ivTeachingGatherImg);
        holder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // Only tvHot carries text. It reads HOT when the row is hot, even if it is also new, and
        // NEW when the row is only new. tvNew is shown only when both flags are "1", and any other
        // flag value counts as not set.
        if ("1".equals(bean.getIsHot()) && "1".equals(bean.getIsNew())) {
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.VISIBLE);
        } else if ("1".equals(bean.getIsHot())) {
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.GONE);
        } else if ("1".equals(bean.getIsNew())) {
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("NEW");
            holder.tvNew.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.GONE);
            holder.tvNew.setVisibility(View.GONE);
        }
        // A null or empty price means free. Otherwise privilege must parse as an int, and a value
        // above zero shows "点击学习" instead of the price. For example, price "99" with privilege "0"
        // shows ¥99 and marks the holder paid.
        if (bean.getPrice() != null && !bean.getPrice().isEmpty()) {
            if (Integer.parseInt(bean.getPrivilege()) > 0) {
                holder.tvPrice.setTextColor(context.getResources().getColor(Colors.paidPrice));
                holder.tvPrice.setText("点击学习");
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(Colors.paidPrice));
                holder.tvPrice.setText("¥" + bean.getPrice());
                holder.price = bean.getPrice();
                holder.free = false;
            }
        } else {
            holder.tvPrice.setTextColor(context.getResources().getColor(Colors.freePrice));
            holder.tvPrice.setText("免费");
            holder.free = true;
        }
        // updateTime must be a numeric string, parsed as a long; TimeUtil formats it once for the
        // label and again for shortUpdateTime.
        holder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        holder.gatherId = bean.getTeachingGatherId();
        holder.shortUpdateTime = TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime()));
        holder.gatherName = bean.getTeachingGatherName();
        holder.collected = bean.getCollected();
        holder.privilege = bean.getPrivilege();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, yields no rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ShareCourseSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.ivTeachingGatherImg)
        ImageView ivTeachingGatherImg;
        @BindView(Ids.rlCourseImg)
        RelativeLayout rlCourseImg;
        @BindView(Ids.tvTeachingGatherName)
        TextView tvTeachingGatherName;
        @BindView(Ids.tvPrice)
        TextView tvPrice;
        @BindView(Ids.tvUpdateTime)
        TextView tvUpdateTime;
        @BindView(Ids.llContent)
        RelativeLayout llContent;

        @BindView(Ids.tvHot)
        TextView tvHot;

        @BindView(Ids.tvNew)
        TextView tvNew;

        /**
         * Row data copied at bind time, so the values of the row can be read from the holder
         * itself.
         */
        public String gatherId;
        public String shortUpdateTime;
        public String gatherName;
        public String collected;
        public String privilege;
        public String price;
        public boolean free;


        ShareCourseSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
