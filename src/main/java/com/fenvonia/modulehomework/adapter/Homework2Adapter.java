/*
 * Shows a paged list of homework rows followed by one load-more footer row. getItemCount adds the
 * footer to the item count, getItemViewType marks the last position as type 1, and
 * onCreateViewHolder and onBindViewHolder branch on that type. Homework rows show names, class, a
 * send~finish time range and a status label, tint the subject badge with a random colour and copy
 * ids onto the holder; the footer is expanded or collapsed by footerVisible. setItems must come
 * before addItems, which appends to that same list.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import res.ViewIds;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;

import java.util.List;
import java.util.Random;

import res.ColorIds;
import res.LayoutIds;

public class Homework2Adapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Starts true, so the footer is expanded until setFooterVisible(false) is called.
     */
    private boolean footerVisible = true;
    private Context context;

    public Homework2Adapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 5 items give 6 rows with the footer at position 5. With a
        // null list there is no footer row either.
        return items == null ? 0 : items.size() + 1;
    }

    // The last position is the load-more footer.
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemHomework, parent, false);
            return new HomeworkViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemLoadMore, parent, false);
            return new FootViewHolder(view);
        }
        // Not reached for types from getItemViewType, which returns only 0 or 1.
        return null;
    }

    /**
     * Shared by all binds; each bind of a homework row draws a new colour, so a row's badge colour
     * can change when it is rebound.
     */
    private Random random = new Random();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) holder;
                // The footer holds the last position, so position is below items.size() here;
                // items must be HomeworkVoListBean or the cast throws.
                ListHomeworkBean.HomeworkVoListBean homeworkVoListBean = (ListHomeworkBean.HomeworkVoListBean) items.get(position);
                homeworkViewHolder.tvHomeworkName.setText(homeworkVoListBean.getHomeworkName());
                homeworkViewHolder.tvSubjectName.setText(homeworkVoListBean.getSubjectName());
                homeworkViewHolder.tvClassName.setText(homeworkVoListBean.getClassNo());
                // sendTime and finishTime are numeric strings parsed with Long.parseLong; a null
                // or non-numeric value throws NumberFormatException.
                homeworkViewHolder.tvAssessmentTime.setText(TimeUtil.getDateTime(
                        Long.parseLong(homeworkVoListBean.getSendTime())) + "~" + TimeUtil.getDateTime(
                        Long.parseLong(homeworkVoListBean.getFinishTime())));
                // A null status throws NullPointerException in this string switch. statusCode
                // reduces the status: "0" stays "0", "1" or "3" give "1", and "2", "4" or any
                // other value give "2".
                switch (homeworkVoListBean.getStatus()) {
                    case "0":
                        homeworkViewHolder.statusCode = "0";
                        homeworkViewHolder.tvStatus.setTextColor(context.getResources().getColor(ColorIds.textUnsubmitted));
                        // Unsubmitted rows show "已过期" only once the current time from TimeUtil is
                        // past finishTime, e.g. finishTime 1000 and now 1500; otherwise the label
                        // is hidden.
                        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(homeworkVoListBean.getFinishTime())) {
                            //过期
                            homeworkViewHolder.tvStatus.setVisibility(View.VISIBLE);
                            homeworkViewHolder.tvStatus.setText("已过期");
                        } else {
                            homeworkViewHolder.tvStatus.setVisibility(View.GONE);
                        }
                        break;
                    case "1":
                    case "3":
                        homeworkViewHolder.statusCode = "1";
                        homeworkViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        homeworkViewHolder.tvStatus.setText("已提交");
                        homeworkViewHolder.tvStatus.setTextColor(context.getResources().getColor(ColorIds.textSubmitted));
                        break;
                    case "2":
                    case "4":
                        homeworkViewHolder.statusCode = "2";
                        homeworkViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        homeworkViewHolder.tvStatus.setText("已提交");
                        homeworkViewHolder.tvStatus.setTextColor(context.getResources().getColor(ColorIds.textSubmitted));
                        break;
                    default:
                        homeworkViewHolder.statusCode = "2";
                        homeworkViewHolder.tvStatus.setVisibility(View.VISIBLE);
                        homeworkViewHolder.tvStatus.setText("已提交");
                        homeworkViewHolder.tvStatus.setTextColor(context.getResources().getColor(ColorIds.textSubmitted));
                        break;
                }
                // Fully opaque colour with each RGB channel drawn from 0 to 255; the subject
                // view's background must be a GradientDrawable or the cast below throws
                // ClassCastException.
                homeworkViewHolder.color = Color.argb(
                        0xff, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                ((GradientDrawable) homeworkViewHolder.tvSubjectName.getBackground()).setColor(homeworkViewHolder.color);
                // Copied onto the holder so code that has the holder can read this row's ids, name
                // and deadline.
                homeworkViewHolder.classId = homeworkVoListBean.getClassId();
                homeworkViewHolder.homeworkClassId = homeworkVoListBean.getHomeworkClassId();
                homeworkViewHolder.homeworkId = homeworkVoListBean.getHomeworkId();
                homeworkViewHolder.homeworkResultId = homeworkVoListBean.getHomeworkResultId();
                homeworkViewHolder.homeworkName = homeworkVoListBean.getHomeworkName();
                homeworkViewHolder.finishTime = homeworkVoListBean.getFinishTime();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer is expanded or collapsed according to footerVisible.
                if (footerVisible) {
                    footViewHolder.setLoading(footerVisible);
                } else {
                    footViewHolder.setLoading(footerVisible);
                }
                break;
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list given to setItems, so that list must be non-null and mutable,
     * and the caller's list changes too. The insert range is computed after addAll: 10 items plus
     * 5 gives size 15, notified as 5 rows from position 10, which pushes the footer down.
     */
    public void addItems(List<T> moreItems) {
        items.addAll(moreItems);
        notifyItemRangeInserted(items.size() - moreItems.size(), moreItems.size());
    }

    public void setFooterVisible(boolean footerVisible) {
        // Rebinds every row so the footer picks up the new flag.
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvSubjectName)
        TextView tvSubjectName;
        @BindView(ViewIds.tvHomeworkName)
        TextView tvHomeworkName;
        @BindView(ViewIds.tvClassName)
        TextView tvClassName;
        @BindView(ViewIds.tvStatus)
        TextView tvStatus;
        @BindView(ViewIds.tvAssessmentTime)
        TextView tvAssessmentTime;
        /**
         * Set in onBindViewHolder to the reduced status code "0", "1" or "2".
         */
        public String statusCode;
        public String homeworkId;
        public String homeworkClassId;
        public String homeworkResultId;
        public String classId;
        private int color;
        public String finishTime;
        public String homeworkName;

        HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(ViewIds.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets GONE and shrinks the row to zero width and height; showing restores
         * wrap-content height and full width and makes it visible.
         */
        public void setLoading(boolean isLoading) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isLoading) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Re-setting the params applies the changed size and requests a new layout.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
