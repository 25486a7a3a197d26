/*
 * Lists collected courses in a RecyclerView, followed by one footer row for load-more status. The
 * row count is the item count plus one. getItemViewType marks the last position as the footer
 * (type 1) and all others as courses (type 0), and onCreateViewHolder and onBindViewHolder switch
 * on that type. setData, appendData and setFootVisible each change state and then notify the view.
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
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.Drawables;
import res.Ids;
import res.Layouts;

public class CollectedCourseAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    /**
     * Read each time the footer binds. It starts as shown, and setFootVisible changes it.
     */
    private boolean footVisible = true;


    public CollectedCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, not even the footer. Otherwise one extra row is added, so
        // an empty list gives 1.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 is the footer (type 1) and positions 0 to 2
        // are courses.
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
                // Course positions equal list indexes because the footer comes after them. Each
                // item must be a ListCollectedGatherBean.
                ListCollectedGatherReturnBean.ListCollectedGatherBean item = (ListCollectedGatherReturnBean.ListCollectedGatherBean) items.get(position);
                courseViewHolder.tvTeachingGatherName.setText(item.getTeachingGatherName());
                // The update time is parsed with no null check, so every item needs a numeric
                // update time or parseLong throws.
                courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(item.getUpdateTime())));

                //设置图片
                if(!TextUtils.isEmpty(item.getTeachingGatherImgId())){
                    // Loads the image id with a resize query for width 640, using the loading
                    // drawable as placeholder. An empty id shows the error drawable instead.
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

                courseViewHolder.teachingGatherId = item.getTeachingGatherId();
                break;
            case 1:
                // The footer's look is set from footVisible on every bind, because setFootVisible
                // only triggers a rebind.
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
                View itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.collectedCourseItem, parent, false);
                return new CourseViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(Layouts.footItem, parent, false);
                return new FootViewHolder(itemView);
            default:
                break;
        }
        // getItemViewType yields only 0 or 1, so this return is not reached through it.
        return null;
    }

    public void appendData(List<T> data){
        items.addAll(data);
        // Requires setData first. Every new row is announced, starting at the old size: 10
        // items plus 5 new gives rows 10 to 14.
        notifyItemRangeInserted(items.size()-data.size(), data.size());
    }

    /**
     * Rebinds every row so the footer picks up the new flag.
     */
    public void setFootVisible(boolean b) {
        footVisible = b;
        notifyDataSetChanged();
    }

    public void setData(List<T> data){
        items = data;
        notifyDataSetChanged();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.ivTeachingGatherImg)
        ImageView ivTeachingGatherImg;

        @BindView(Ids.tvTeachingGatherName)
        TextView tvTeachingGatherName;

        @BindView(Ids.tvUpdateTime)
        TextView tvUpdateTime;

        public String teachingGatherId;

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
            // Hiding sets GONE and shrinks the params to 0 by 0 so the row takes no space. Showing
            // restores wrap-content height and full width. The cast needs
            // RecyclerView.LayoutParams, which inflation with the RecyclerView as parent supplies.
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
