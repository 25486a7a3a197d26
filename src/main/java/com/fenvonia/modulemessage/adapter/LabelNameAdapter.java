/*
 * Shows notice labels as text rows, one per element of items, and casts each element to the
 * link-label bean when binding it. Rows are inflated with the parent's context, so the adapter
 * keeps no context of its own. While items is null, the count is zero and no row is ever created
 * or bound.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.MessageResources;
import com.fenvonia.modulemessage.bean.GetNoticeBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(MessageResources.MessageLayouts.item_notice_label, parent, false);

        return new LabelNameViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LabelNameViewHolder holder = (LabelNameViewHolder) viewHolder;
        // An element of any other type throws ClassCastException here.
        GetNoticeBean.LabelBean.LinkLabelListBean labelBean = (GetNoticeBean.LabelBean.LinkLabelListBean) items.get(position);
        holder.tvLabelName.setText(labelBean.getLabelName());

    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(MessageResources.MessageIds.tv_label_name)
        TextView tvLabelName;

        public LabelNameViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
  
}
