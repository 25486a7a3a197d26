/*
 * Shows a list of food units followed by one load-more footer row. Every position but the last is
 * a unit row bound from items, and the last is the footer. The count is the list size plus one, or
 * zero when items is null. The view type derived from the position picks both the holder that is
 * created and the binding branch. When showFooter is false, the footer collapses to zero size.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.RegulationResources;
import com.fenvonia.moduleregulation.bean.ListUnitBean;

import java.util.List;

public class FoodUnitAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private boolean showFooter;

    // The last position is the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With three units the count is 4, so position 3 gives 1 (the footer) and positions 0 to 2
        // give 0. An empty list gives a single footer at position 0.
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a unit row and type 1 inflates the footer. Any other value falls through
        // to null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RegulationResources.RegulationLayouts.item_food_unit, parent, false);
            return new FoodUnitViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(RegulationResources.RegulationLayouts.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                FoodUnitViewHolder foodUnitViewHolder = (FoodUnitViewHolder) viewHolder;
                // Type 0 means position is below items.size(), so this get never reaches the
                // footer slot.
                ListUnitBean.UnitListBean unitListBean = (ListUnitBean.UnitListBean) items.get(position);
                foodUnitViewHolder.tvUnitName.setText(unitListBean.getUnitName());
                foodUnitViewHolder.tvLicenseNumber.setText(unitListBean.getLicenseNumber());
                foodUnitViewHolder.tvUnitType.setText(unitListBean.getUnitType());
                foodUnitViewHolder.itemId = unitListBean.getId();
                break;

            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                // Visibility is applied again on every bind, because a recycled footer keeps
                // whatever size it was last given.
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
        }
    }
    
    @Override
    public int getItemCount() {
        // Adds one slot for the footer. Null items give no rows at all, not even the footer.
        return items == null ? 0 : items.size() + 1;
    }

    public static class FoodUnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(RegulationResources.RegulationIds.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(RegulationResources.RegulationIds.tv_unit_name)
        TextView tvUnitName;
        @BindView(RegulationResources.RegulationIds.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(RegulationResources.RegulationIds.tv_unit_type)
        TextView tvUnitType;

        public String itemId;
        FoodUnitViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(RegulationResources.RegulationIds.tv_load_more)
        TextView tvLoadMore;
        @BindView(RegulationResources.RegulationIds.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Showing restores wrap-content height and full width. Hiding sets GONE together with a 0
         * by 0 size, so the row takes no space in the list.
         */
        public void setFooterVisible(boolean isVisible){
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Setting the changed params back requests a new layout, so the new size takes effect.
            itemView.setLayoutParams(lp);
        }
    }
}
