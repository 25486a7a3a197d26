/*
 * Lists the label names of a teaching collection in a RecyclerView, one text row per label.
 * setItems replaces the list and redraws all rows. Each row is inflated from one layout and bound
 * by ButterKnife in the holder constructor, and its text is set from LabelVoListBean.getLabelName.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;

import java.util.List;

import resources.Ids;
import resources.Layouts;

/**
 * Elements must be LabelVoListBean instances whatever T is, since binding casts each one.
 */
public class ShareLabelNameAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false sizes the row from the parent's layout params
        // and leaves adding the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.itemShareLabelName, parent, false);
        return new ShareLabelNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareLabelNameViewHolder holder = (ShareLabelNameViewHolder) viewHolder;
        GetTeachingGatherForPlatformBean.TeachingPlatformVoBean.LabelVoListBean bean = (GetTeachingGatherForPlatformBean.TeachingPlatformVoBean.LabelVoListBean) items.get(position);
        holder.tvLabelName.setText(bean.getLabelName());
    }

    @Override
    public int getItemCount() {
        // Returns zero until setItems is given a non-null list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ShareLabelNameViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.tvLabelName)
        TextView tvLabelName;

        public ShareLabelNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
