/*
 * Lists course entries in a RecyclerView, followed by one load-more footer row. Position decides
 * the row type: every position but the last is a course row (type 0) filled from a
 * ListGatherRefBean.GatherRefListBean, and the last is the footer (type 1). The footer's
 * visibility comes from setFooterVisible. setItems must run before addItems, which appends to the
 * same list and notifies only the inserted range. Course rows load their image with Glide and copy
 * the entry's ids and names onto the holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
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
import com.fenvonia.modulehomework.bean.ListGatherRefBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class ClassCourseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private Context context;
    /**
     * Starts true, so the footer shows until setFooterVisible(false) is called.
     */
    private boolean footerVisible=true;
    public ClassCourseAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer, so 5 items give 6 rows. A null list gives 0, so
        // no footer appears before setItems.
        return items == null ? 0 : items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 5 items getItemCount is 6, and position 5 gives
        // lastItem 6, which returns type 1.
        int lastItem = position + 1;

        if (lastItem == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                ClassCourseViewHolder homeworkListViewHolder = (ClassCourseViewHolder) holder;
                ListGatherRefBean.GatherRefListBean gatherRefListBean = (ListGatherRefBean.GatherRefListBean) items.get(position);
                // Only "0" hides the marker and only "1" shows it; any other value leaves whatever
                // visibility the recycled holder last had.
                if ("0".equals(gatherRefListBean.getNewTeaching())){
                    homeworkListViewHolder.ivNewCourse.setVisibility(View.GONE);
                }else if ("1".equals(gatherRefListBean.getNewTeaching())){
                    homeworkListViewHolder.ivNewCourse.setVisibility(View.VISIBLE);
                }
                RequestOptions requestOptions =
                        new RequestOptions();
                // The placeholder shows while Glide loads the image, and centerCrop fills the
                // image view.
                requestOptions.placeholder(DrawableIds.defaultCourseImage)
                        .centerCrop();
                Glide.with(context).load(gatherRefListBean.getTeachingGatherImgId()).apply(requestOptions).into(homeworkListViewHolder.ivCourseImage);
                homeworkListViewHolder.tvCourseName.setText(gatherRefListBean.getTeachingGatherName());
                homeworkListViewHolder.tvClassName.setText(gatherRefListBean.getClassNo());
                // updateTime must parse as a long, which TimeUtil.getShortTime then formats for
                // display.
                homeworkListViewHolder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(gatherRefListBean.getUpdateTime())));
                // The entry's ids and text are copied onto the holder's public fields, so they can
                // be read from the holder alone.
                homeworkListViewHolder.teachingGatherId = gatherRefListBean.getTeachingGatherId();
                homeworkListViewHolder.classId = gatherRefListBean.getClassId();
                homeworkListViewHolder.courseName = gatherRefListBean.getTeachingGatherName();
                homeworkListViewHolder.classNo = gatherRefListBean.getClassNo();
                homeworkListViewHolder.updateTime = gatherRefListBean.getUpdateTime();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the current flag through, so the footer matches footerVisible
                // on every bind.
                if (footerVisible) {
                    footViewHolder.applyVisibility(footerVisible);
                }else{
                    footViewHolder.applyVisibility(footerVisible);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the course row with the adapter's context; type 1 inflates the footer
        // layout with the parent's context.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(LayoutIds.classCourseItem, viewGroup, false);
            return new ClassCourseViewHolder(itemView);
        }else if (viewType == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds.loadMoreFooter, viewGroup, false);
            return new FootViewHolder(itemView);
        }
        return null;
    }


    public void addItems(List<T> list){
       // items must already have been set, and the new entries are appended to that same list
       // object.
       items.addAll(list);
       // The inserted range starts at the old size. For example, 10 items plus 5 new ones notify a
       // start of 15 − 5 = 10 and a count of 5, inserting before the footer, which moves from 10
       // to 15.
       notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    public void setFooterVisible(boolean visible) {
        // A full refresh rebinds the footer row, which is where applyVisibility picks up the new
        // flag.
        footerVisible = visible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }



    public static class ClassCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.ivNewCourse)
        ImageView ivNewCourse;
        @BindView(ViewIds.ivCourseImage)
        ImageView ivCourseImage;
        @BindView(ViewIds.tvCourseName)
        TextView tvCourseName;
        @BindView(ViewIds.tvClassName)
        TextView tvClassName;
        @BindView(ViewIds.tvTime)
        TextView tvTime;

        public String teachingGatherId;
        public String classId;
        public String courseName;
        public String classNo;
        public String updateTime;


        public ClassCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(ViewIds.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void applyVisibility(boolean visible) {
            // Relies on the item view carrying RecyclerView.LayoutParams, which it does because it
            // was inflated with the RecyclerView as parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding sets GONE and a zero size, so the footer takes no space in the list;
                // showing restores wrap-content height and full width.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params back requests a new layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
