/*
 * Pages a list of units (name, license number, type) with a load-more footer as the last row.
 * getItemCount adds one slot for the footer, and getItemViewType gives that last slot type 1 and
 * every other slot type 0; creation and binding both switch on these two types. setItems replaces
 * the list, addItems appends a page and reports only the inserted range, and setFootVisible shows
 * or collapses the footer. Unit rows cast their item to ListUnitBean.UnitListBean.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.foodmanagement.bean.ListUnitBean;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

public class UnitAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Starts true, so the footer is shown until setFootVisible(false).
     */
    private boolean footVisible = true;

    public UnitAdapter(Context context) {

    }


    @Override
    public int getItemCount() {
        // The extra slot is the footer: 3 items give 4 rows with the footer at position 3, an
        // empty list gives just the footer, and a null list gives no rows at all.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 rows, position 3 gives 3 + 1 == 4, so it is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_unit, parent, false);
            holder = new UnitViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_load_more, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {

            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
            // Type 0 positions always fall below items.size(), because the footer takes the last
            // position.
            final ListUnitBean.UnitListBean unitBean = (ListUnitBean.UnitListBean) items.get(position);
            unitViewHolder.tvUnitName.setText(unitBean.getUnitName());
            unitViewHolder.tvLicenseNumber.setText(unitBean.getLicenseNumber());
            unitViewHolder.tvUnitType.setText(unitBean.getUnitType());
            // The unit's id and name are kept on the holder's public fields so they travel with
            // the row.
            unitViewHolder.unitId = unitBean.getId();
            unitViewHolder.unitName = unitBean.getUnitName();

        } else if (viewType == 1) {

            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The current flag is applied on every bind, so a recycled footer always reflects the
            // latest setFootVisible call.
            if (footVisible) {
                footViewHolder.setLayoutVisible(footVisible);
            } else {
                footViewHolder.setLayoutVisible(footVisible);
            }
        }
    }

    /**
     * The full refresh rebinds the footer so the new flag takes effect.
     */
    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        notifyDataSetChanged();
    }


    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Needs setItems to have been called with a list that supports addAll; the new items are
     * appended to that same list object.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        // The range starts at the first appended item: 10 existing plus 5 new gives 15 - 5 = 10,
        // and counts the 5 new items.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * 底部加载更多
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLayoutVisible(boolean visible) {

            // The cast assumes the RecyclerView layout params the footer gets when it is inflated
            // with the list as parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                // The size is restored on showing, since hiding set it to zero.
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the size is zeroed so the footer row takes up no space in the
                // list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // The changed params are set again so the new size is laid out.
            itemView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Filled by ButterKnife.bind; unitId and unitName are set on each bind, not by the binding.
     */
    public static class UnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(IdRes.tv_unit_name)
        TextView tvUnitName;
        @BindView(IdRes.tv_license_number)
        TextView tvLicenseNumber;
        @BindView(IdRes.tv_unit_type)
        TextView tvUnitType;
        public String unitId;
        public String unitName;

        UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
