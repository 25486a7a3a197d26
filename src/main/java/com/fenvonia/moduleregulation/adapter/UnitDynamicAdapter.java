/*
 * Shows a list of dated entries, each with a name, a creation time and content text, followed by
 * one load-more footer row. As in the food-unit list, the last position is the footer and the
 * count is the list size plus one, or zero when items is null. The memberMode flag decides whether
 * a row's name comes from the member or from the unit. When showFooter is false, the footer
 * collapses to zero size.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.RegulationResources;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

public class UnitDynamicAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private boolean showFooter;
    /**
     * True shows member names and false shows unit names. Only one of the two can ever appear in a
     * row.
     */
    private boolean memberMode;

    // The last position is the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With two entries the count is 3, so position 2 is the footer and positions 0 and 1 are
        // entry rows.
        return position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates an entry row and type 1 inflates the footer. Other values return null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(RegulationResources.RegulationLayouts.item_unit_dynamic, parent, false);
            return new UnitDynamicViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(RegulationResources.RegulationLayouts.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)){
            case 0:
                UnitDynamicViewHolder unitDynamicViewHolder = (UnitDynamicViewHolder) viewHolder;
                // Type 0 means position is below items.size(), and each element must be an entry
                // bean for this cast to pass.
                ListUnitDynamicBean.UnitDynamicVoListBean unitDynamicVoListBean = (ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position);
                String memberName = unitDynamicVoListBean.getMemberName();
                String unitName = unitDynamicVoListBean.getUnitName();
                // Cleared first, because a recycled holder would otherwise keep the previous
                // entry's name whenever neither branch below sets one.
                unitDynamicViewHolder.tvName.setText("");
                // A null value or the literal text "null" leaves the name blank. For example, with
                // memberMode true and memberName "null", the name stays empty even when unitName
                // is set.
                if (memberName != null && !"null".equals(memberName) && memberMode) {
                    unitDynamicViewHolder.tvName.setText(memberName);
                }

                if (unitName != null && !"null".equals(unitName) && !memberMode) {
                    unitDynamicViewHolder.tvName.setText(unitName);
                }

                // createTime must hold decimal digits that fit in a long. Non-numeric text or null
                // makes Long.parseLong throw NumberFormatException and stops this bind.
                unitDynamicViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(unitDynamicVoListBean.getCreateTime())));
                unitDynamicViewHolder.tvContent.setText(unitDynamicVoListBean.getContent());
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                // Reapplied on every bind so that a recycled footer matches the current showFooter
                // value.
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
        // Adds one slot for the footer. A null list yields no rows, including no footer.
        return items == null ? 0 : items.size() + 1;
    }

    public static class UnitDynamicViewHolder extends RecyclerView.ViewHolder {
        @BindView(RegulationResources.RegulationIds.tv_name)
        TextView tvName;
        @BindView(RegulationResources.RegulationIds.tv_create_time)
        TextView tvCreateTime;
        @BindView(RegulationResources.RegulationIds.tv_content)
        TextView tvContent;

        public UnitDynamicViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(RegulationResources.RegulationIds.tv_load_more)
        TextView tvLoadMore;
        @BindView(RegulationResources.RegulationIds.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Showing restores wrap-content height and full width. Hiding sets GONE and a 0 by 0 size,
         * so the footer takes no room.
         */
        public void setFooterVisible(boolean isVisible){
            // The cast holds because the footer is inflated against the RecyclerView parent, which
            // gives it RecyclerView layout params.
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
            // Writing the params back requests a layout, so the new size is used.
            itemView.setLayoutParams(lp);
        }
    }
}
