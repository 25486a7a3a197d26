/*
 * Binds one monthly study-task row per item. The row text says whether that month's task was
 * unfinished, finished or exceeded, and a finish button shows only when that month is the current
 * calendar month. setData supplies the items and the one month that every row uses, then redraws
 * the list. Button taps go to the listener from setOnItemClickListener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListMemberLearningTaskBean;

import java.util.Calendar;
import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class StudyTaskAdapter<T> extends RecyclerView.Adapter {

    private List<T> items; // 列表项目
    private OnItemClickListener itemClickListener;
    /**
     * Read once, when the adapter is created.
     */
    private int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1; // 获取当前月份（加1是因为Calendar.MONTH从0开始）
    private int month;

    // 构造函数，传递上下文
    public StudyTaskAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StudyTaskViewHolder holder = (StudyTaskViewHolder) viewHolder;
        // Items must be MemberLearningTaskVoListBean objects whatever T is, or this cast throws
        // ClassCastException.
        ListMemberLearningTaskBean.MemberLearningTaskVoListBean item = (ListMemberLearningTaskBean.MemberLearningTaskVoListBean) items.get(position);


        // The mark is parsed as an integer, and a non-numeric mark throws NumberFormatException.
        // Example: month 3 with mark "5" takes the middle branch and shows month 3 as completed;
        // mark "7" shows it as exceeded, and mark "2" as unfinished.
        if (Integer.parseInt(item.getMark()) < 5  ){
            holder.tvSurplus.setText( month + "月学习任务未完成，再接再厉～");
        } else if (Integer.parseInt(item.getMark()) == 5) {
            holder.tvSurplus.setText("太棒了，" + month + "月学习任务已完成！");
        }else if (Integer.parseInt(item.getMark()) > 5) {
            holder.tvSurplus.setText("太棒了，" + month + "月学习任务超额完成！");
        }

        // Both branches set visibility because holders are reused; GONE also takes the button out
        // of the layout.
        if (month == currentMonth){
            holder.tvToFinish.setVisibility(View.VISIBLE);
        }else {
            holder.tvToFinish.setVisibility(View.GONE);
        }

        // 设置点击事件
        if (itemClickListener != null) {
            // The handler is attached only at bind time, so a listener set after rows are bound
            // reaches them only once they rebind, for example after setData.
            holder.tvToFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder);
                }
            });
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_study_task, parent, false);
        return new StudyTaskViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<T> items, int month) {
        this.items = items;
        this.month = month;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class StudyTaskViewHolder extends RecyclerView.ViewHolder {
        // 使用ButterKnife注解绑定视图

        @BindView(ViewIds.rl_item)
        RelativeLayout rlItem;
        @BindView(ViewIds.tv_surplus)
        TextView tvSurplus;
        @BindView(ViewIds.tv_to_finish)
        TextView tvToFinish;

        public StudyTaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 定义点击事件接口
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }


    // 设置点击事件监听器的方法
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener  = itemClickListener ;
    }


}
