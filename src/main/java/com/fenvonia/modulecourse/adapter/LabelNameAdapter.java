/*
 * Shows label names, one text view per LabelVoListBean, from a list given through setData. The
 * adapter holds no context: rows are inflated from the parent's context. A null list yields no
 * rows.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;

import java.util.List;

import res.Ids;
import res.Layouts;

/**
 * 标签
 */
public class LabelNameAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelNameViewHolder viewHolder = (LabelNameViewHolder) holder;
        // Elements must be LabelVoListBean instances, or this cast throws ClassCastException.
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean labelVoListBean = (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) items.get(position);
        viewHolder.tvLabelName.setText(labelVoListBean.getLabelName());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemLabelName, parent, false);
        return new LabelNameViewHolder(view);
    }

    /**
     * Keeps the given list itself and redraws all rows; passing null empties the view.
     */
    public void setData(List<T> list) {
        items = list;
        notifyDataSetChanged();
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(Ids.tvLabelName)
        TextView tvLabelName;

        public LabelNameViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
