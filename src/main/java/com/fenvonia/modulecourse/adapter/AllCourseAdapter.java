/*
 * Shows a list of course items in a RecyclerView, with one extra load-more footer row after the
 * items. setData replaces the list and redraws, appendData adds rows to the end of that same list,
 * and setFootEnabled shows or collapses the footer. onCreateViewHolder picks the item or footer
 * layout by view type. onBindViewHolder casts each element to ListGatherRefBean.GatherRefListBean,
 * fills the views, and copies the element's ids and names into public holder fields. setData must
 * be given a non-null list before appendData, since appendData adds into the stored list.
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

/**
 * T is unchecked: onBindViewHolder casts every element to ListGatherRefBean.GatherRefListBean, so
 * any other element type fails with ClassCastException at bind time.
 */
public class AllCourseAdapter<T> extends RecyclerView.Adapter {
    // The last position is always the load-more footer.
    private static final int ITEM_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    /**
     * Null until setData; while null the adapter reports zero rows, so not even the footer
     * appears.
     */
    private List<T> data;
    private Context context;
    /**
     * Read only when the footer row binds; it starts true, so the loading footer shows by default.
     */
    private boolean footEnabled = true;
    public AllCourseAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // Adds one row for the footer: 10 items give 11 rows, positions 0 to 9 being items and 10
        // the footer.
        return data == null ? 0 : data.size() +1;
    }
    @Override
    public int getItemViewType(int position) {
        // With 11 rows, position 10 gives 10 + 1 == 11 and so the footer type; every lower
        // position is an item.
        if(position + 1 == getItemCount()) {
            return FOOTER_TYPE;
        }else{
            return ITEM_TYPE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_all_course, parent, false);
            return new AllCourseViewHolder(view);
        }else if(viewType == FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_foot, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, which matches the holder as long as every list
        // change was announced.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE) {
            AllCourseViewHolder allCourseViewHolder = (AllCourseViewHolder) holder;
            // position is below data.size() here, because the only row past the list is the
            // footer.
            ListGatherRefBean.GatherRefListBean gatherRefListBean = (ListGatherRefBean.GatherRefListBean) data.get(position);
            allCourseViewHolder.tvClassName.setText(gatherRefListBean.getClassNo());
            allCourseViewHolder.tvTeachingGatherName.setText(gatherRefListBean.getTeachingGatherName());
            // Skipped when null; otherwise the string must parse as a long or Long.parseLong
            // throws NumberFormatException.
            if(gatherRefListBean.getUpdateTime() != null){
                allCourseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(gatherRefListBean.getUpdateTime())));
            }

            // Only the exact string "1" shows the new badge; null or any other value hides it, and
            // calling equals on the literal needs no null check.
            if("1".equals(gatherRefListBean.getIsNew())){
                allCourseViewHolder.ivIsnew.setVisibility(View.VISIBLE);
            }else{
                allCourseViewHolder.ivIsnew.setVisibility(View.GONE);
            }
            // With a non-empty image id, Glide loads it with a fixed resize query string appended,
            // showing course_placeholder while loading and center-cropping; with a null or empty
            // id the course_default drawable is set instead.
            if(!TextUtils.isEmpty(gatherRefListBean.getTeachingGatherImgId())){
                RequestOptions options = new RequestOptions();
                options.placeholder(Drawables.course_placeholder).centerCrop();
                Glide.with(context)
                        .load(gatherRefListBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_640")
                        .apply(options)
                        .into(allCourseViewHolder.ivTeachingGatherImg);
            }else{
                allCourseViewHolder.ivTeachingGatherImg.setImageResource(Drawables.course_default);
            }

            // The "付费" label shows when isOpen is "2" and the authority time is absent or earlier
            // than now: authorityTime 1000 with a current time of 2000 shows it, a time after now
            // hides it. The || short-circuits, so parseLong only runs on a non-null value.
            if("2".equals(gatherRefListBean.getIsOpen()) && (gatherRefListBean.getAuthorityTime() == null
                    || Long.parseLong(gatherRefListBean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())) {
                allCourseViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
                allCourseViewHolder.tvIsOpen.setText("付费");
            }else{
                allCourseViewHolder.tvIsOpen.setVisibility(View.GONE);
            }

            // Same test as the label above, so isFree is false exactly when that label is visible.
            if("2".equals(gatherRefListBean.getIsOpen()) && (gatherRefListBean.getAuthorityTime() == null
                    || Long.parseLong(gatherRefListBean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
                allCourseViewHolder.isFree = false;
            }else{
                allCourseViewHolder.isFree = true;
            }
            // These copies let code holding only the holder read the row's ids, names and time
            // without going back to the list.
            allCourseViewHolder.teachingGatherId = gatherRefListBean.getTeachingGatherId();
            allCourseViewHolder.classId = gatherRefListBean.getClassId();
            allCourseViewHolder.updateTime = gatherRefListBean.getUpdateTime();
            allCourseViewHolder.teachingGatherImgId = gatherRefListBean.getTeachingGatherImgId();
            allCourseViewHolder.teachingGatherName = gatherRefListBean.getTeachingGatherName();
            allCourseViewHolder.classNo = gatherRefListBean.getClassNo();


        } else if (itemViewType == FOOTER_TYPE) {
            // Both branches pass footEnabled on unchanged, so the footer's visibility always
            // follows the flag.
            if(footEnabled) {
                ((FootViewHolder) holder).setLoadingVisible(footEnabled);
            }else{
                ((FootViewHolder) holder).setLoadingVisible(footEnabled);
            }
        }
    }

    /**
     * Adds into the very list given to setData, so that list object grows too and setData must
     * have run first.
     */
    public void appendData(List<T> data) {
        this.data.addAll(data);
        // Announces every new row, starting at the old size. Example: 10 old plus 5 new gives
        // rows 10 to 14.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    /**
     * Rebinds every row, not just the footer, so the new flag reaches the footer holder.
     */
    public void setFootEnabled(boolean footEnabled) {
        this.footEnabled = footEnabled;
        notifyDataSetChanged();
    }

    /**
     * Stores the reference, not a copy; a null list leaves the adapter empty, footer included.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Footer row; its two views are bound, but setLoadingVisible acts on the whole item view.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(Ids.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Setting GONE alone would leave the row's space, so hiding also shrinks it to 0 by 0,
         * while showing restores full width and wrapped height.
         */
        public void setLoadingVisible(boolean visible) {
            // The cast holds because views laid out by a RecyclerView carry
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params applies the changed size and requests a new layout pass.
            itemView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Holds one course row's views plus the plain fields copied in onBindViewHolder; isFree is
     * false exactly for rows that show the paid label.
     */
    public static class AllCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.iv_teaching_gather_img) ImageView ivTeachingGatherImg;
        @BindView(Ids.iv_isnew) ImageView ivIsnew;
        @BindView(Ids.tv_is_open) TextView tvIsOpen;
        @BindView(Ids.tv_teaching_gather_name) TextView tvTeachingGatherName;
        @BindView(Ids.tv_class_name) TextView tvClassName;
        @BindView(Ids.tv_update_time) TextView tvUpdateTime;

        public String teachingGatherId;
        public String classId;
        public String updateTime;
        public String teachingGatherImgId;
        public String teachingGatherName;
        public String classNo;
        public boolean isFree;

        AllCourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
