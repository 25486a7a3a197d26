/*
 * Shows office records as image-and-name rows, with one footer row after them that is either shown
 * or collapsed by a flag. getItemCount and getItemViewType together put the footer at the last
 * position. onCreateViewHolder inflates the layout for each type, and onBindViewHolder fills it
 * in. setItems replaces the backing list and redraws everything, while addItems appends to that
 * same list and reports only the inserted range. Each data row also keeps its record's admin id
 * and name on the holder.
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

import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/**
 * Bound items are cast to ListAdminV2Bean.AdminListBean, so T has to be that type.
 */
public class FoodSecurityOfficeAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stays null until setItems is called; while it is null the list shows no rows at all, not
     * even the footer.
     */
    private List<T> items;
    /**
     * Starts as true, so a footer appears as soon as items are set.
     */
    private boolean footerVisible = true;
    private Context context;

    public FoodSecurityOfficeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so 3 items give a count of 4. An empty list still gives 1,
        // the footer on its own.
        return this.items == null ? 0 :this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, type 1. With a count of 4, position 3 is type 1
        // and positions 0 to 2 are type 0.
        if ((position + 1) == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            FoodSecurityOfficeViewHolder foodSecurityOfficeViewHolder = (FoodSecurityOfficeViewHolder)holder;
            // Type 0 positions run from 0 to items.size() - 1, so this index always falls inside
            // the list.
            ListAdminV2Bean.AdminListBean adminListBean = (ListAdminV2Bean.AdminListBean) items.get(position);
            //图标展示逻辑
            RequestOptions imageRequestOptions = new RequestOptions();
            // The placeholder shows while the image loads, and centerCrop fills the view by
            // cropping whatever overflows.
            imageRequestOptions.placeholder(DrawableRes.nongchangzheng).centerCrop();
            // The image id is used as the URL, with a resize query for width 280 appended.
            Glide.with(context)
                    .load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                    .apply (imageRequestOptions)
                    .into (foodSecurityOfficeViewHolder.ivSupervisionManage);
            //展示名称
            foodSecurityOfficeViewHolder.tvSupervisionManageName.setText(adminListBean.getName());
            //当前id和名称
            foodSecurityOfficeViewHolder.adminId = adminListBean.getAdminId();
            // Both fields are set on every bind because holders are recycled, and a recycled
            // holder must not keep the previous row's id or name.
            foodSecurityOfficeViewHolder.adminName = adminListBean.getName();
        } else if (viewType == 1) {
            FootViewHolder footViewHolder = (FootViewHolder)holder;
            if (footerVisible) {
                // Both branches pass the current flag, so each bind brings the footer in line with
                // footerVisible.
                footViewHolder.setFooterVisible(footerVisible);
            } else {
                footViewHolder.setFooterVisible(footerVisible);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflating against parent without attaching gives the row RecyclerView layout params;
            // RecyclerView then attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foodsecurity_office, parent, false);
            return new FoodSecurityOfficeViewHolder(view);
        } else if (viewType == 1) {
            // The footer's params need to be RecyclerView.LayoutParams because
            // FootViewHolder.setFooterVisible casts them to that type.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.foot_view, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * The public adminId and adminName fields carry the bound record's id and name with the row,
     * and they are refreshed on each bind.
     */
    public static class FoodSecurityOfficeViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(IdRes.tv_supervision_manage_name)
        TextView tvSupervisionManageName;
        public String adminId;
        public String adminName;

        FoodSecurityOfficeViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; those fields are null until this call
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When hidden, the row is GONE and sized 0 by 0, so it takes up no space. When shown, the
         * row gets wrap-content height and full width again.
         */
        public void setFooterVisible(boolean footerVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footerVisible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again requests a new layout, which is what makes the size change
            // take effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    public void addItems(List<T> moreItems) {
        // setItems must be called first with a list that supports addAll, because the new items go
        // into that same list object.
        items.addAll(moreItems);
        // This is the index of the first appended row. With 10 rows and 5 added, the size is 15
        // and the 5 rows start at 10.
        int previousItemCount =FoodSecurityOfficeAdapter.this.items.size() - moreItems.size();
        // Inserting at the old size puts the new rows where the footer was, so the footer moves
        // down. For example, with 10 rows the footer is at 10; after adding 5 it is at 15.
        notifyItemRangeInserted(previousItemCount, moreItems.size());
    }

    /**
     * The list is stored by reference, and later addItems calls grow this same object.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        // A full refresh rebinds the footer row, and that is how the new flag reaches
        // FootViewHolder.
        notifyDataSetChanged();
    }
}
