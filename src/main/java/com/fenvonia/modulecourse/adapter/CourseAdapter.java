/*
 * Shows course entries in a RecyclerView with a load-more footer after them. Each row shows the
 * class number, a new marker and a status label. getItemCount adds one footer row, getItemViewType
 * gives 1 for the last position and 0 otherwise, and onCreateViewHolder and onBindViewHolder
 * branch on it. Binding also stores a free flag and the item's ids on the holder. setData must
 * come before appendData, and setFootVisible triggers a rebind so the footer shows or hides.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Drawables;
import res.Ids;
import res.Layouts;

public class CourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    private boolean footVisible = true;

    public CourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows at all. Otherwise it is the items plus the footer, so 5 items
        // give 6 rows.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items the footer is position 5 (5 + 1 == 6), and positions 0 to 4 are courses.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                // Position is the list index because courses come before the footer. Items must be
                // ListGatherRefBean.GatherRefListBean.
                ListGatherRefBean.GatherRefListBean item = (ListGatherRefBean.GatherRefListBean) items.get(position);
                courseViewHolder.tvClassName.setText(item.getClassNo());
                courseViewHolder.tvTeachingGatherName.setText(item.getTeachingGatherName());
                // A null update time leaves the text unset. Otherwise it must be a numeric string
                // for Long.parseLong.
                if(item.getUpdateTime() != null){
                    courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getUpdateTime())));
                }

                // The marker shows only when isNew is exactly "1". Null or any other value hides
                // it.
                if("1".equals(item.getIsNew())){
                    courseViewHolder.ivIsnew.setVisibility(View.VISIBLE);
                }else{
                    courseViewHolder.ivIsnew.setVisibility(View.GONE);
                }
                //设置图片
                if(!TextUtils.isEmpty(item.getTeachingGatherImgId())){
                    // Uses a resize query for width 640, the loading drawable as placeholder, and
                    // center crop. An empty or null id shows the error drawable.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(Drawables.loading)
                            .centerCrop();
                    Glide.with(context)
                            .load(item.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_640")
                            .apply(options)
                            .into(courseViewHolder.ivTeachingGatherImg);
                }else{
                    courseViewHolder.ivTeachingGatherImg.setImageResource(Drawables.error);
                }

                // The label appears when isOpen is "2" and the authority time is missing or below
                // the current time. For example, isOpen "2" with a null time shows it, and isOpen
                // "1" hides it whatever the time.
                if("2".equals(item.getIsOpen()) && (item.getAuthorityTime() == null || Long.parseLong(item.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
                    courseViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
                    courseViewHolder.tvIsOpen.setText("付费");
                }else{
                    courseViewHolder.tvIsOpen.setVisibility(View.GONE);
                }

                // This is the same test as the label's, so free is false exactly when the label is
                // visible.
                if("2".equals(item.getIsOpen()) && (item.getAuthorityTime() == null || Long.parseLong(item.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
                    courseViewHolder.free = false;
                }else{
                    courseViewHolder.free = true;
                }

                courseViewHolder.teachingGatherId = item.getTeachingGatherId();
                courseViewHolder.classId = item.getClassId();
                break;
            case 1:
                // The footer's look follows footVisible on each bind.
                FootViewHolder vh = (FootViewHolder) holder;
                if (footVisible) {
                    vh.setFootShown(footVisible);
                } else {
                    vh.setFootShown(footVisible);
                }
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.courseItem, parent, false);
                return new CourseViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.footItem, parent, false);
                return new FootViewHolder(itemView);
            default:
                break;
        }
        return null;
    }

    public void appendData(List<T> data){
        items.addAll(data);
        // Requires setData first. Every new row is announced, starting at the old size: 10
        // items plus 5 new gives rows 10 to 14.
        notifyItemRangeInserted(items.size()-data.size(), data.size());
    }

    /**
     * Full rebind, so the footer row rereads footVisible.
     */
    public void setFootVisible(boolean b) {
        footVisible = b;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list as is, and appendData later adds into this same list.
     */
    public void setData(List<T> data){
        items = data;
        notifyDataSetChanged();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.ivTeachingGatherImg)
        ImageView ivTeachingGatherImg;

        @BindView(Ids.ivIsnew)
        ImageView ivIsnew;

        @BindView(Ids.tvTeachingGatherName)
        TextView tvTeachingGatherName;

        @BindView(Ids.tvClassName)
        TextView tvClassName;

        @BindView(Ids.tvUpdateTime)
        TextView tvUpdateTime;

        @BindView(Ids.tvIsOpen)
        TextView tvIsOpen;

        public boolean free;
        public String teachingGatherId;

        public String classId;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.pbLoadMore)
        ProgressBar pbLoadMore;

        @BindView(Ids.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置加载更多界面
         *
         * @param b true 显示 false 隐藏
         */
        public void setFootShown(boolean b) {
            // A hidden footer is GONE with 0 by 0 params, so it takes no space. Shown, it is
            // wrap-content tall and full width. The params must be RecyclerView.LayoutParams,
            // which inflation with the RecyclerView as parent gives.
            View v = itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            if (b) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            v.setLayoutParams(layoutParams);
        }
    }
}
