/*
 * Shows one numbered cell per exam-result item in a grid of answer-analysis options. Answered
 * cells are styled by their result code, and unanswered ones get the layout defaults back. setData
 * supplies the items and a type title; only items whose type name equals that title get text and
 * styling, but every cell gets a click handler. A tap posts a close event and then an
 * option-selected event carrying the item's serial number, both through SharedHolder's instance.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;

import java.util.List;

import res.BackgroundDrawableIds;
import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import event.CloseDialogEvent;
import event.OptionSelectedEvent;

import app.shared.SharedHolder;

public class SubjectAnalysisOptionAdapter<T> extends RecyclerView.Adapter {
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> items;
    /**
     * Type title from setData that each item is matched against. It must be non-null once rows are
     * bound, since equals is called on it.
     */
    private String itemTypeName;
    private Context context;

    // 构造函数，传递上下文
    public SubjectAnalysisOptionAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubjectAnalysisOptionViewHolder holder = (SubjectAnalysisOptionViewHolder) viewHolder;
        ListExamItemResultV2Bean.ExamItemResultVoListBean item = items.get(position);

            // Items of another type get no text or styling here, so they show whatever the holder
            // last displayed or the layout's defaults.
            if (itemTypeName.equals(item.getItemTypeName())) {
                holder.tvOptionNumber.setText(item.getSerialNo());
                // A non-null chosen option means the item was answered. Answer result "0" marks
                // the cell selected and "2" marks it unselected, both on the option background
                // with the answered text colour. Any other code leaves the cell's style unchanged.
                if (item.getResultOptionNo() != null) {
                    if ("0".equals(item.getAnswerResult())){
                        holder.tvOptionNumber.setBackgroundResource(BackgroundDrawableIds.option_background);
                        holder.tvOptionNumber.setSelected(true);
                        holder.tvOptionNumber.setTextColor(context.getResources().getColor(ColorIds.answered_option_text));
                    } else if ("2".equals(item.getAnswerResult())) {
                        holder.tvOptionNumber.setBackgroundResource(BackgroundDrawableIds.option_background);
                        holder.tvOptionNumber.setSelected(false);
                        holder.tvOptionNumber.setTextColor(context.getResources().getColor(ColorIds.answered_option_text));
                    }
                }else {
                    // Restoring the values captured when the holder was built undoes styling left
                    // over from an answered row this holder showed before.
                    holder.tvOptionNumber.setBackground(holder.defaultBackground);
                    holder.tvOptionNumber.setSelected(false);
                    holder.tvOptionNumber.setTextColor(holder.defaultTextColors);
                }
            }


        holder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On every tap the close event goes out before the selection event. The handler is
                // attached even to items whose type did not match.
                SharedHolder.getInstance().post(new CloseDialogEvent());
                SharedHolder.getInstance().post(new OptionSelectedEvent(item.getSerialNo()));
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_subject_analysis_option, parent, false);
        return new SubjectAnalysisOptionViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> items,String typeTitles) {
        this.items = items;
        this.itemTypeName = typeTitles;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class SubjectAnalysisOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_option_number)
        TextView tvOptionNumber;

        /**
         * Captured right after binding and before any onBindViewHolder call, so they hold the
         * inflated layout's own background and text colours.
         */
        final Drawable defaultBackground;
        final ColorStateList defaultTextColors;

        public SubjectAnalysisOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultBackground = tvOptionNumber.getBackground();
            defaultTextColors = tvOptionNumber.getTextColors();

        }
    }


}
