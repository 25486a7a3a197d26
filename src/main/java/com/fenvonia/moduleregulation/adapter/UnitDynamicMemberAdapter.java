/*
 * Shows unit dynamic entries with member name, short creation time, content and an optional
 * operator line, plus one footer row at the end. setItems replaces the list and addItems appends
 * to it, so setItems must come first. getItemCount and getItemViewType mark the last position as
 * the footer (type 1) and the rest as entries (type 0). onCreateViewHolder and onBindViewHolder
 * inflate and fill each kind, with the footer sized by footVisible.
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
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;

import java.util.List;

import resource.IdRes;
import resource.LayoutIds;

public class UnitDynamicMemberAdapter<T> extends RecyclerView.Adapter {

    /**
     * The list passed to setItems, held by reference; it is null until then, which makes the
     * adapter report no rows at all.
     */
    private List<T> items;
    /**
     * Read only when the footer row is bound; it is true by default, so the footer shows until
     * setFootVisible(false) is called.
     */
    private boolean footVisible = true;

    public UnitDynamicMemberAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                UnitDynamicViewHolder unitDynamicViewHolder = (UnitDynamicViewHolder) holder;
                // Each T is cast to the dynamic list bean, so the list must hold only those
                // objects or binding fails with ClassCastException.
                ListUnitDynamicBean.UnitDynamicVoListBean object = ((ListUnitDynamicBean.UnitDynamicVoListBean) items.get(position));
                String memberName = object.getMemberName();
                // Text is written only when the name is neither null nor the literal string
                // "null"; otherwise the view is cleared, so a recycled row shows no old name.
                unitDynamicViewHolder.tvName.setText("");
                if (memberName != null && !"null".equals(memberName)) {
                    unitDynamicViewHolder.tvName.setText(memberName);
                }
                // The creation time must be a string that parses as a long; a null or non-numeric
                // value makes parseLong throw NumberFormatException.
                unitDynamicViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(object.getCreateTime())));
                unitDynamicViewHolder.tvContent.setText(object.getContent());
                // Visibility is set in both branches because holders are reused, so an earlier
                // item's visible operator line must be hidden.
                if (object.getOperator() != null) {
                    unitDynamicViewHolder.tvOperator.setVisibility(View.VISIBLE);
                    unitDynamicViewHolder.tvOperator.setText("操作人：" + object.getOperator());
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
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemUnitDynamicMember, parent, false);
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
        // Only the final position is the footer: with 3 items the count is 4, so position 3 gives
        // 3 + 1 == 4 and type 1.
        if (1 + position == getItemCount()) {
            return 1;
        }
        return 0;
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        // The range starts at the first appended item: 5 held plus 3 added gives 3 rows from 8 -
        // 3 = 5.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        // A full refresh makes the footer row rebind and pick up the new flag.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class UnitDynamicViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.tvName)
        TextView tvName;
        @BindView(IdRes.tvCreateTime)
        TextView tvCreateTime;
        @BindView(IdRes.tvContent)
        TextView tvContent;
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
            // The cast relies on the row being inflated with the RecyclerView as parent, which
            // gives it RecyclerView layout params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (action) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Hiding alone would leave the row's space in the list, so its size also drops to
                // 0 by 0; the other branch restores full width and content height.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
