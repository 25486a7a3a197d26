/*
 * Shows unit dynamic entries as a shortened creation time, justified content text and an optional
 * operator line, followed by a single footer row. setItems replaces the backing list and addItems
 * appends to it, so setItems comes first. The last position is the footer (type 1) and all earlier
 * ones are entries (type 0). onCreateViewHolder and onBindViewHolder inflate and fill each kind,
 * sizing the footer by footVisible.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.JustifyTextView;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

import resource.IdRes;
import resource.LayoutIds;

/**
 * 单位内容的Adapter
 */
public class UnitDynamicUnitAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference from setItems and null before it, in which case the adapter has no rows,
     * footer included.
     */
    private List<T> items;
    /**
     * True by default, so the footer shows until setFootVisible(false) is called.
     */
    private boolean footVisible = true;

    public UnitDynamicUnitAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                UnitDynamicViewHolder unitDynamicViewHolder = (UnitDynamicViewHolder) holder;
                // Positions below items.size() are entries, and each item is cast to the dynamic
                // list bean, so items of other types fail here.
                ListUnitDynamicBean.UnitDynamicVoListBean object = ((ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position));
                // getCreateTime must give a string that parses as a long, or parseLong throws
                // NumberFormatException.
                unitDynamicViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(object.getCreateTime())));
                unitDynamicViewHolder.tvContent.setText(object.getContent());
                // Both branches set visibility because recycled holders keep the previous item's
                // state.
                if (object.getOperator() != null) {
                    unitDynamicViewHolder.tvOperator.setVisibility(View.VISIBLE);
                    unitDynamicViewHolder.tvOperator.setText("操作人：" + object.getOperator() );
                } else {
                    unitDynamicViewHolder.tvOperator.setVisibility(View.GONE);
                }
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (true == footVisible) {
                    footViewHolder.applyVisibility(footVisible);
                } else {
                    footViewHolder.applyVisibility(footVisible);
                }
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemUnitDynamicUnit, parent, false);
            return new UnitDynamicViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemFoot, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // one extra row for the footer
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty, non-null list still gives one row, the footer: the count is 1, and position 0
        // gives 0 + 1 == 1, so type 1.
        if (1 + position == getItemCount()) {
            return 1;
        }
        return 0;
    }

    public void addItems(List<T> items) {
        // Requires setItems to have run, since it appends into the list stored there, which is
        // also the caller's list.
        this.items.addAll(items);
        // The range starts at the first new item: 2 held plus 4 added gives 4 rows from 6 - 4 = 2.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        // A full refresh rebinds the footer so it applies the new flag.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class UnitDynamicViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.tvCreateTime)
        TextView tvCreateTime;
        @BindView(IdRes.tvContent)
        JustifyTextView tvContent;
        @BindView(IdRes.tvOperator)
        TextView tvOperator;

        public UnitDynamicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void applyVisibility(boolean action) {
            // The cast holds because the row is inflated with the RecyclerView as parent, giving
            // it RecyclerView layout params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (action) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE alone keeps the row's space, so width and height also drop to 0; showing it
                // again restores full width and content height.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
