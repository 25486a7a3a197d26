/*
 * Lists upcoming lessons with their lesson number and release time. setData supplies both the
 * items and a startIndex, so the numbering continues from lessons shown before this list.
 * onBindViewHolder turns each item's send time into a short time text or a "coming soon" text. The
 * constructor ignores its Context, and nothing but the list and offset is kept.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

import res.Ids;
import res.Layouts;

public class ForeCourseListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Offset added to each row's position when numbering; it is set only by setData and is 0 until
     * then.
     */
    private int startIndex;
    public ForeCourseListAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ForeCourseListAdapterViewHolder viewHolder = (ForeCourseListAdapterViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean teachingRefLearningBoListBean =
                (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);
        // With startIndex 10, position 0 reads "第11课时：" followed by the plan name.
        viewHolder.tvForePlanName.setText("第"+(startIndex+position+1)+"课时："+ teachingRefLearningBoListBean.getPlanName());
        // An empty, null or literal "null" send time shows the placeholder text instead of a time.
        if (TextUtils.isEmpty(teachingRefLearningBoListBean.getSendTime())
                || "null".equals(teachingRefLearningBoListBean.getSendTime())){
            viewHolder.tvForeUpdateTime.setText("发布时间：敬请期待");
        }else {
            // Otherwise the send time must be a decimal long, because Long.parseLong throws
            // NumberFormatException for anything else before TimeUtil.getShortTime formats it.
            viewHolder.tvForeUpdateTime.setText("发布时间："+ TimeUtil.getShortTime(Long.parseLong(teachingRefLearningBoListBean.getSendTime())));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemForeCourseList, parent, false);
        return new ForeCourseListAdapterViewHolder(view);
    }
    /**
     * Replaces the list and the offset together and redraws all rows, since the offset changes
     * every row's number.
     */
    public void setData(List<T> list, int startIndex){
        this.items = list;
        this.startIndex = startIndex;
        notifyDataSetChanged();
    }

    public static class ForeCourseListAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.tvForePlanName)
        TextView tvForePlanName;
        @BindView(Ids.tvForeUpdateTime)
        TextView tvForeUpdateTime;

        public ForeCourseListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
