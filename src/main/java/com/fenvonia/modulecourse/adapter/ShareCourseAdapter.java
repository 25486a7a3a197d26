/*
 * Shows shared course gathers, one row per item, each with a cover, a name, HOT/NEW tags, a price
 * label and a short update time. setItems stores the list and rebinds all rows. onBindViewHolder
 * reads each element as a ListPlatformGatherBean, sets every view from it and stores the gather id
 * on the holder. There is no footer or paging in this list.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import courseres.Color;
import courseres.Drawable;
import courseres.Id;
import courseres.Layout;

public class ShareCourseAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    /**
     * Null until setItems runs; getItemCount then returns 0.
     */
    private List<T> items;


    public ShareCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.item_share_course, parent, false);
        return new ShareCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShareCourseViewHolder holder = (ShareCourseViewHolder) viewHolder;
        ListPlatformGatherReturnBean.ListPlatformGatherBean bean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
        if("0".equals(bean.getNewTeaching())){
            holder.ivNewCourse.setVisibility(View.GONE);
        } else if("1".equals(bean.getNewTeaching())){
            holder.ivNewCourse.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(Drawable.img_placeholder)
                .centerCrop();
        // The image id is loaded as given, with no resize query. It is center-cropped, and a
        // placeholder shows while it loads.
        Glide.with(context)
                .load(bean.getTeachingGatherImgId())
                .apply(options)
                .into(holder.ivTeachingGatherImg);
        holder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // When both flags are "1", both tags show. With a single flag, tvHot is reused with the
        // text "HOT" or "NEW" and tvNew is hidden.
        if("1".equals(bean.getIsHot()) && "1".equals(bean.getIsNew())){
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.VISIBLE);
        } else if("1".equals(bean.getIsHot())){
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("HOT");
            holder.tvNew.setVisibility(View.GONE);
        } else if("1".equals(bean.getIsNew())){
            holder.tvHot.setVisibility(View.VISIBLE);
            holder.tvHot.setText("NEW");
            holder.tvNew.setVisibility(View.GONE);
        } else {
            holder.tvHot.setVisibility(View.GONE);
            holder.tvNew.setVisibility(View.GONE);
        }
        // A non-empty price marks a paid course, and privilege must then parse as a decimal
        // integer. A positive privilege shows the click-to-learn label. Otherwise the price gets
        // the yuan prefix, so "99" shows "¥ 99". A null or empty price shows the free label in the
        // free color, and privilege is not read.
        if(bean.getPrice() != null && !bean.getPrice().isEmpty()){
            if(Integer.parseInt(bean.getPrivilege()) > 0 ){
                holder.tvPrice.setTextColor(context.getResources().getColor(Color.color_price));
                holder.tvPrice.setText("点击学习");
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(Color.color_price));
                holder.tvPrice.setText("¥ " + bean.getPrice());
            }
        } else {
            holder.tvPrice.setTextColor(context.getResources().getColor(Color.color_free));
            holder.tvPrice.setText("免费");
        }
        // updateTime must be the decimal string of a long; TimeUtil.getShortTime turns it into the
        // displayed text.
        holder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        // Kept on the holder so the id always matches the row the holder currently shows.
        holder.teachingGatherId=bean.getTeachingGatherId();
    }

    /**
     * Stores the caller's list by reference and rebinds all rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public static class ShareCourseViewHolder extends RecyclerView.ViewHolder{
        @BindView(Id.ll_content)
        RelativeLayout llContent;
        @BindView(Id.iv_new_course)
        ImageView ivNewCourse;
        @BindView(Id.rl_course_img)
        RelativeLayout rlCourseImg;
        @BindView(Id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(Id.tv_new)
        TextView tvNew;
        @BindView(Id.tv_hot)
        TextView tvHot;
        @BindView(Id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(Id.tv_price)
        TextView tvPrice;
        @BindView(Id.tv_update_time)
        TextView tvUpdateTime;
        public String teachingGatherId;

        public ShareCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
