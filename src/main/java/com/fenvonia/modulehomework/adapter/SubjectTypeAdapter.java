/*
 * Shows one line per question type in an exam, with that type's item count. Item types "0", "1"
 * and "4" map to the single-choice, multiple-choice and true/false labels, and a count of "0"
 * hides the line. setData replaces the list and refreshes.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.GetExamV2Bean;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class SubjectTypeAdapter<T> extends RecyclerView.Adapter {

    private List<T> items; // 列表项目
    private Context context;

    // 构造函数，传递上下文
    public SubjectTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubjectTypeViewHolder holder = (SubjectTypeViewHolder) viewHolder;
        // Items must be ExamCountItemListBean objects whatever T is. The item type must be
        // non-null, since a switch on a null String throws NullPointerException.
        GetExamV2Bean.ExamVoBean.ExamCountItemListBean item = (GetExamV2Bean.ExamVoBean.ExamCountItemListBean) items.get(position);

        // Example: type "1" with count "3" shows the multiple-choice label followed by 3. Any
        // other type code matches no case, so the row keeps its earlier visibility and text.
        switch (item.getItemType()) {
            case "0":
                // Counts are compared as strings, so only the exact text "0" hides the line. Each
                // branch sets visibility because holders are recycled.
                if (!"0".equals(item.getCountItem())){
                    holder.tvSubjectType.setVisibility(View.VISIBLE);
                    holder.tvSubjectType.setText("单选题：" + item.getCountItem());
                }else {
                    holder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
            case "1":
                if (!"0".equals(item.getCountItem())){
                    holder.tvSubjectType.setVisibility(View.VISIBLE);
                    holder.tvSubjectType.setText("多选题：" + item.getCountItem());
                }else {
                    holder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
            case "4":
                if (!"0".equals(item.getCountItem())){
                    holder.tvSubjectType.setVisibility(View.VISIBLE);
                    holder.tvSubjectType.setText("判断题：" + item.getCountItem());
                }else {
                    holder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建自定义的ViewHolder对象
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_subject_type, parent, false);
        return new SubjectTypeViewHolder(view);
    }

    // 数据设置和刷新
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // 自定义的ViewHolder类
    public static class SubjectTypeViewHolder extends RecyclerView.ViewHolder {
        // 使用ButterKnife注解绑定视图
        @BindView(ViewIds.tv_subject_type)
        TextView tvSubjectType;

        public SubjectTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
