/*
 * Lists platform course gathers, with one extra footer row at the end. getItemCount adds that row
 * after the items, and getItemViewType marks only the last position as type 1. onCreateViewHolder
 * and onBindViewHolder branch on that type to build and fill either a CourseViewHolder or a
 * FootViewHolder. setItems replaces the list. appendItems grows it in place and announces only the
 * new rows. setFooterVisible shows or collapses the footer. Each course row copies its gather id
 * and collected flag onto its holder.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import courseres.Drawable;
import courseres.Id;
import courseres.Layout;

/**
 * 平台课程列表
 */
public class PlantformCourseAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> items;
    /**
     * Starts true, so the footer shows until setFooterVisible(false) is called.
     */
    private boolean footerVisible=true;

    public PlantformCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so 10 items give a count of 11. A null list gives 0 rows,
        // with no footer either.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 10 items, positions 0 to 9 return 0 and
        // position 10 returns 1.
        if (position+1!= getItemCount())
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
                // Elements must be ListPlatformGatherBean. position is below items.size() here,
                // because the footer holds the last index.
                ListPlatformGatherReturnBean.ListPlatformGatherBean listPlatformGatherBean = (ListPlatformGatherReturnBean.ListPlatformGatherBean) items.get(position);
                courseViewHolder.tvTeachingGatherName.setText(listPlatformGatherBean.getTeachingGatherName());
                // The collected tag shows only for the exact string "1"; null or any other value
                // hides it.
                if("1".equals(listPlatformGatherBean.getCollected())){
                    courseViewHolder.tvIsCollected.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.tvIsCollected.setVisibility(View.GONE);
                }
                // A null or empty image id sets the default course drawable instead of making a
                // request. This also replaces any image a recycled row still shows. Otherwise a
                // center-cropped copy resized to width 640 is loaded, with a placeholder shown
                // meanwhile.
                if (!TextUtils.isEmpty(listPlatformGatherBean.getTeachingGatherImgId())) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(Drawable.img_placeholder)
                            .centerCrop();
                    Glide.with(context)
                            .load(listPlatformGatherBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_640")
                            .apply(options)
                            .into(courseViewHolder.ivTeachingGatherImg);
                } else {
                    courseViewHolder.ivTeachingGatherImg.setImageResource(Drawable.img_default_course);
                }
                courseViewHolder.teachingGatherId = listPlatformGatherBean.getTeachingGatherId();
                courseViewHolder.collected=listPlatformGatherBean.getCollected();
                break;

            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                // Both branches pass the same flag, so the footer follows footerVisible.
                if(footerVisible)
                    footViewHolder.setVisible(footerVisible);
                else
                    footViewHolder.setVisible(footerVisible);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.item_plantform_course,
                    parent, false);
            return new CourseViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.item_foot_view,
                    parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Stores the list by reference. appendItems later adds into this same object, which the caller
     * also holds.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must first have been given a mutable, non-null list. Every new row is announced,
     * starting at the old size: 20 items plus 5 new ones gives rows 20 to 24.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // Computed after addAll, so the new size minus the added count is the old size. The rows
        // go in before the footer, which moves to the new last position.
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(Id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(Id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(Id.tv_is_collected)
        TextView tvIsCollected;
        public String teachingGatherId;
        public String collected;

        CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(Id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(Id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding combines GONE with zero width and height, so the footer takes no space in the
         * list. Showing restores wrap-content height and full width. The cast requires the
         * RecyclerView to have given the item RecyclerView.LayoutParams.
         */
        public void setVisible(boolean isVisible) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            // Setting the params again requests a new layout, so the size change takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebinds every row, including the footer, so the new flag reaches FootViewHolder.setVisible.
     */
    public void setFooterVisible(boolean footerVisible){
        this.footerVisible=footerVisible;
        notifyDataSetChanged();
    }
}
