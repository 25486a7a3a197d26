/*
 * Lists lesson beans under their prepared plan names and opens a lesson's file page when its row
 * is tapped. onBindViewHolder sets the text and attaches a click listener to the row layout. On a
 * click the listener parses the lesson number and the bare plan name out of the text built by
 * UnfinishedClassAdapter. It then routes through ArouterHelper to "/course/TeachFileActivity" with
 * those two values and the teaching reference id.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

import router.ArouterHelper;

/**
 * 未完成课程记录教学环节Adapter
 */
public class UnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    public UnfinishedTeachingAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_unfinished_teaching, parent, false);

        return new UnfinishedTeachingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        UnfinishedTeachingViewHolder holder = (UnfinishedTeachingViewHolder) viewHolder;

        // Items must be TeachingVoListBean, or this cast throws.
        final ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVo = (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(i);

        //课时  讲话  等等。。。
        holder.tvPlanName.setText(teachingVo.getPlanName());
        //课程列表
        holder.llItemTeachingVolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String planName = teachingVo.getPlanName();
                // For "       第2课时：讲话", the cut starts just after 第 and ends at the first 课,
                // giving "2". The text must contain 第 before a 课, otherwise the indexes give an
                // invalid range and substring throws.
                String teachingNo = planName.substring(planName.indexOf("第") + 1, planName.indexOf("课"));
                // Takes the text after the full-width colon, giving "讲话"; without a colon indexOf
                // returns -1, so the whole plan name is passed.
                String barePlanName = planName.substring(planName.indexOf("：") + 1);
                ArouterHelper.getInstance()
                        .build("/course/TeachFileActivity")
                        .withString("teachingRefId", teachingVo.getTeachingRefId())
                        .withString("teachingNo", teachingNo)
                        .withString("planName", barePlanName)
                        .navigation();

            }
        });
    }


    /**
     * Stores the list by reference and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind when the holder is created.
     */
    class UnfinishedTeachingViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.tv_plan_name)
        TextView tvPlanName;
        @BindView(IdRes.ll_item_teaching_volist)
        LinearLayout llItemTeachingVolist;

        public UnfinishedTeachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
