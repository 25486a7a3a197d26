/*
 * Shows one numbered cell per exam item of a given question type, and marks the cell selected when
 * an option has been chosen. setData supplies the items and a type title; only items whose type
 * name equals that title get their serial number and state set. Tapping any cell posts a close
 * event and then an option-selected event with the item's serial number, both through
 * SharedHolder's instance.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.List;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import event.CloseDialogEvent;
import event.OptionSelectedEvent;

import app.shared.SharedHolder;

public class SubjectOptionAdapter extends RecyclerView.Adapter {
    private List<ListExamItemV2Bean.ExamItemVoListBean> items;
    /**
     * Must be non-null before rows bind, since equals is called on it.
     */
    private String itemTypeName;
    private Context context;

    // 构造函数，传递上下文
    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubjectOptionViewHolder holder = (SubjectOptionViewHolder) viewHolder;
        ListExamItemV2Bean.ExamItemVoListBean item = items.get(position);

            // Items that do not match keep the holder's current text and state.
            if (itemTypeName.equals(item.getItemTypeName())) {
                holder.tvOptionNumber.setText(item.getSerialNo());
                // Null and empty both count as unanswered. Unanswered rows get the layout's
                // original text colour back.
                if (item.getResultOptionNo() != null && !item.getResultOptionNo().isEmpty()) {
                        // Example: a chosen option of "B" takes this branch, while null or ""
                        // takes the else branch.
                        holder.tvOptionNumber.setSelected(true);
                        holder.tvOptionNumber.setTextColor(context.getResources().getColor(ColorIds.answered_option_text));
                }else {
                    holder.tvOptionNumber.setSelected(false);
                    holder.tvOptionNumber.setTextColor(holder.defaultTextColors);
                }
            }


        holder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close event is posted first. Both events go out on every tap, whatever the
                // item's type.
                SharedHolder.getInstance().post(new CloseDialogEvent());
                SharedHolder.getInstance().post(new OptionSelectedEvent(item.getSerialNo()));
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_subject_option, parent, false);
        return new SubjectOptionViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<ListExamItemV2Bean.ExamItemVoListBean> items,String typeTitles) {
        this.items = items;
        this.itemTypeName = typeTitles;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class SubjectOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_option_number)
        TextView tvOptionNumber;

        /**
         * Taken straight after binding, so it holds the inflated layout's text colours; the
         * unanswered branch restores them on recycled holders.
         */
        ColorStateList defaultTextColors;

        public SubjectOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultTextColors = tvOptionNumber.getTextColors();

        }
    }


}
