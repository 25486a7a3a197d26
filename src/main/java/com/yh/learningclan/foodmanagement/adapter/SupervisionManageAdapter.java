/*
 * Shows a paged list of admin entries with one extra footer row at the end for loading progress.
 * setItems installs the first page, addItems appends later pages to that same list, and
 * setLoadingMore switches the footer between shown and collapsed. View type 0 is an admin row,
 * bound with Glide from ListAdminV2Bean.AdminListBean. View type 1 is the footer, which is always
 * the last position.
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

import res.R;
import res.R2;

import com.bumptech.glide.Glide;

public class SupervisionManageAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    /**
     * Read only when the footer is bound; false keeps the footer collapsed to zero size.
     */
    private boolean loadingMore = false;

    public SupervisionManageAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // One more than the list size, for the footer: 10 items give 11 rows, with the footer at
        // position 10. A null list gives 0 rows, footer included.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; every other position maps straight to the same
        // index in items.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Type 0 casts the item to ListAdminV2Bean.AdminListBean, so T must be that type.
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                SupervisionManageViewHolder supervisionManageViewHolder = (SupervisionManageViewHolder) holder;
                ListAdminV2Bean.AdminListBean adminListBean = (ListAdminV2Bean.AdminListBean) items.get(position);

                RequestOptions options1 = new RequestOptions();
                options1.placeholder(R.mipmap.ph_people).centerCrop();
                Glide.with(context)
                        .load(adminListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options1)
                        .into(supervisionManageViewHolder.ivSupervisionManage);
                supervisionManageViewHolder.tvSupervisionManageName.setText(adminListBean.getName());
                supervisionManageViewHolder.adminId = adminListBean.getAdminId();
                supervisionManageViewHolder.name = adminListBean.getName();

                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer is reset on every bind, so a new setLoadingMore value reaches it
                // through the full redraw that the setter triggers.
                if (loadingMore) {
                    footViewHolder.setFootVisible(true);
                } else {
                    footViewHolder.setFootVisible(false);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 0 or 1; getItemViewType only returns those two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_supervision_manage_right_item, parent, false);
                holder = new SupervisionManageViewHolder(view);
                break;
            case 1:
                View foot = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_foot, parent, false);
                holder = new FootViewHolder(foot);
                break;
            default:
                break;
        }
        return holder;
    }




    public static class SupervisionManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_supervision_manage)
        ImageView ivSupervisionManage;
        @BindView(R2.id.tv_supervision_manage_name)
        TextView tvSupervisionManageName;
        public String adminId;
        public String name;

        SupervisionManageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets GONE and a 0 by 0 size, so the footer takes no space in the list; showing
         * restores match-parent width and wrap-content height. The params are set back on the view
         * so the new size takes effect.
         */
        public void setFootVisible(boolean flag) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (flag) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * setItems must have been called first with a list that supports addAll. The new items go into
     * that same list, so the caller's list grows too. The range passed on starts at the first new
     * item and counts the new items: 10 existing plus 5 added gives start 15 - 5 = 10, count 5.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * 加载中……
     *
     * @param loadingMore 是否显示底部加载中
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        // A full redraw rebinds every row, not only the footer.
        notifyDataSetChanged();
    }

    /**
     * Keeps the list itself, so later addItems calls append into it.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
