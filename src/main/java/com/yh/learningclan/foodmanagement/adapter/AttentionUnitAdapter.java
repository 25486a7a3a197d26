/*
 * Feeds a RecyclerView with one row per attention unit, showing its name, licence number and type.
 * setItems swaps in the whole list and redraws. On each bind the row's views are set from the
 * entry, and the unit's id and name are copied onto the holder for code that holds the holder to
 * read.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;

import java.util.List;

public class AttentionUnitAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    /**
     * The context argument is accepted but not stored; row inflation uses the parent's context.
     */
    public AttentionUnitAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttentionUnitViewHolder unitViewHolder = (AttentionUnitViewHolder) holder;
        // The element type must be ListAttentionUnitBean.UnitListBean whatever T is declared as,
        // or the cast throws when the row is bound.
        ListAttentionUnitBean.UnitListBean item
                = (ListAttentionUnitBean.UnitListBean) items.get(position);
        unitViewHolder.tvUnitName.setText(item.getUnitName());
        unitViewHolder.tvLicenseNumber.setText(item.getLicenseNumber());
        unitViewHolder.tvUnitType.setText(item.getUnitType());
        // Set on every bind because holders are recycled; a reused holder otherwise would still
        // carry the previous unit's id.
        unitViewHolder.unitId = item.getId();
        unitViewHolder.unitName = item.getUnitName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载ItemView
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attention_unit, parent, false);
        return new AttentionUnitViewHolder(itemView);

    }

    public static class AttentionUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUnitName)
        TextView tvUnitName;
        @BindView(R.id.tvLicenseNumber)
        TextView tvLicenseNumber;
        @BindView(R.id.tvUnitType)
        TextView tvUnitType;

        public String unitId;
        public String unitName;

        public AttentionUnitViewHolder(View itemView) {
            super(itemView);

            // 绑定ButterKnife
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The list reference is kept as is, not copied, and all rows are redrawn. A null list makes
     * getItemCount return zero.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
