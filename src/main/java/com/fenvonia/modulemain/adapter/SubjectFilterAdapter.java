/*
 * RecyclerView adapter that shows subject names as filter chips, with at most one selected at a
 * time. It changes in place a Boolean flag list supplied by the host, with one flag per item.
 * updateItems sets the data and the expanded flag. getItemCount shows at most six rows unless the
 * list is expanded. A click toggles the tapped row's flag and keeps the chosen subject id in
 * selectedId for the host to read through getSelectedId.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import java.util.List;

public class SubjectFilterAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items; // 存储传入的数据列表
    private boolean expanded; // 是否展开
    /**
     * Read by position in onBindViewHolder, so it needs at least as many entries as there are rows
     * shown.
     */
    private List<Boolean> selectedStates; // 存储每个条目的选中状态
    // 将初始值设置为""而不是null
    private String selectedId = "";

    // 构造函数，接收上下文和选中状态列表
    public SubjectFilterAdapter(Context context, List<Boolean> selectedStates) {
        this.context = context;
        this.selectedStates = selectedStates;
    }

    // 清除所有选中状态
    private void clearSelection() {
        // Resets all flags without notifying; the click handler calls notifyDataSetChanged after
        // marking the new row.
        for (int i = 0; i < selectedStates.size(); i++) {
            selectedStates.set(i, false);
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    // 更新数据和展开状态
    public void updateItems(List<T> newItems, boolean expand) {
        this.items = newItems;
        this.expanded = expand;
        // Rebinds everything, so both the new list and the switch between the six-row limit and
        // the full list take effect.
        notifyDataSetChanged();
    }

    // 返回当前显示的条目数
    @Override
    public int getItemCount() {
        // Example: 9 subjects give 9 rows when expanded and 6 when collapsed, 3 subjects give 3 in
        // both states, and null items give 0.
        if (expanded) {
            // 返回全部数据
            return items != null ? items.size() : 0;
        } else {
            // 返回前6个数据
            return items != null && items.size() > 6 ? 6 : (items != null ? items.size() : 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_home_filter, parent, false);
        return new ItemFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemFilterViewHolder itemHolder = (ItemFilterViewHolder) holder;
        // Each item is cast to SubjectVoListBean regardless of T; any other element type throws
        // ClassCastException.
        ListGatherRefSubjectBean.SubjectVoListBean subjectBean = (ListGatherRefSubjectBean.SubjectVoListBean) items.get(position);
        // Both branches set the selected state and the color (R.color.first for selected,
        // R.color.second for the rest), so recycled holders never show stale styling.
        if (selectedStates.get(position)) {
            itemHolder.tvFilter.setSelected(true);
            itemHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.first));
        } else {
            itemHolder.tvFilter.setSelected(false);
            itemHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.second));
        }
        itemHolder.tvFilter.setText(subjectBean.getSubjectName());

        itemHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row deselects only it and empties selectedId. Tapping
                // another row clears every flag, marks this row, stores its subject id and rebinds
                // all rows so the old highlight disappears.
                if (selectedStates.get(position)) {
                    // 如果当前条目已经选中，则取消选中
                    itemHolder.tvFilter.setSelected(false);
                    itemHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.second));
                    selectedStates.set(position, false);
                    selectedId = "";
                } else {
                    // 如果当前条目未选中，则清除所有选中状态
                    clearSelection();
                    // 然后将当前条目的状态设置为true
                    selectedStates.set(position, true);
                    // 更新选中的ID
                    selectedId = subjectBean.getSubjectId();
                    // 通知适配器数据更新
                    notifyDataSetChanged();
                }
            }
        });
    }

    // ItemViewHolder 定义
    class ItemFilterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvFilter)
        TextView tvFilter;

        public ItemFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
