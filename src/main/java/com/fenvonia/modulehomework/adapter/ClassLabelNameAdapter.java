/*
 * Shows one row per item, each a text view holding the label name of an item that is cast to
 * LabelVoListBean when bound; setItems swaps the whole list and redraws every row.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import res.ViewIds;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.GetTeachingGatherInfoBean;

import java.util.List;

import res.LayoutIds;

public class ClassLabelNameAdapter<T>  extends RecyclerView.Adapter {

    private List<T> items;

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, gives zero rows instead of a
        // NullPointerException.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemClassLabelName, parent, false);
        return new LabelNamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelNamesViewHolder classNamesViewHolder = (LabelNamesViewHolder) holder;
        // The generic T is not checked here: an item of any other type fails with
        // ClassCastException.
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean labelVoListBean = (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) items.get(position);
        classNamesViewHolder.tvLabelName.setText(labelVoListBean.getLabelName());
    }

    public void setItems(List<T> items) {
        // The list is stored by reference, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public static class LabelNamesViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvLabelName)
        TextView tvLabelName;

        public LabelNamesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
