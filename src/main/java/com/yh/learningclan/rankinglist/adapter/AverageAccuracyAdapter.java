/*
 * Shows a ranked list of MemberRankVoListBean rows with the score as a percentage, followed by one
 * footer row that is collapsed unless loading is flagged. getItemCount adds one slot for the
 * footer, getItemViewType marks only that last slot as type 1, and onCreateViewHolder and
 * onBindViewHolder switch on the same two types to build and fill the matching holder. Rows come
 * from items, which setItems replaces and appendItems extends, each followed by the matching
 * RecyclerView notification.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class AverageAccuracyAdapter<T> extends RecyclerView.Adapter {
    /**
     * Starts empty rather than null, so the first layout shows just the footer; setItems may later
     * replace it with whatever list is passed, including null.
     */
    List<T> items = new ArrayList<>();
    //判断是否正在加载更多
    private boolean loadingMore = false;//默认为false

    /**
     * The context is not kept; layouts are inflated from the parent's context in
     * onCreateViewHolder.
     */
    public AverageAccuracyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer; a null list gives 0, so not even the footer
        // appears.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //如果已经是最后一行，footerView显示
        if (position + 1 == getItemCount()) {
            // With 5 items the count is 6, so position 5 gives 5 + 1 == 6 and becomes the footer
            // while positions 0 to 4 are rows.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the position gives the same answer RecyclerView used to pick
        // this holder, so the casts below match it.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                AverageAccuracyAdapter.AverageAccuracyViewHolder viewHolder = (AverageAccuracyAdapter.AverageAccuracyViewHolder) holder;
                // The generic type is not checked: every row item is cast to MemberRankVoListBean,
                // so a list holding anything else throws ClassCastException here.
                ListMsaUnitRankBean.MemberRankVoListBean memberRankVoListBean = (ListMsaUnitRankBean.MemberRankVoListBean)items.get(position);
                // The first three rows show a medal image and hide the number; from position 3 on
                // only the number shows. Each branch sets all four views because a holder reused
                // from another position keeps its old visibility.
                if (position == 0) {
                    viewHolder.ivFirst.setVisibility(View.VISIBLE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                } else if (position == 1) {
                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.VISIBLE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                } else if (position == 2) {
                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.VISIBLE);
                    viewHolder.tvRanking.setVisibility(View.GONE);
                } else {
                    viewHolder.ivFirst.setVisibility(View.GONE);
                    viewHolder.ivSecond.setVisibility(View.GONE);
                    viewHolder.ivThird.setVisibility(View.GONE);
                    viewHolder.tvRanking.setVisibility(View.VISIBLE);
                    // Addition runs before the conversion to text: position 3 gives 3 + 1 = 4,
                    // then "4", so the shown rank counts from one.
                    viewHolder.tvRanking.setText(position + 1 + "");
                }
                viewHolder.tvUnitName.setText(memberRankVoListBean.getUnitName());
                viewHolder.tvAdmiraltyName.setText(memberRankVoListBean.getAdminName());
                // The score is shown as a percentage, so "92.5" becomes "92.5%". A null or empty
                // score clears the text, so a recycled holder shows no earlier row's score.
                if (memberRankVoListBean.getScore() != null && !memberRankVoListBean.getScore().isEmpty()) {
                    viewHolder.tvIntegral.setText(memberRankVoListBean.getScore() + "%");
                } else {
                    viewHolder.tvIntegral.setText("");
                }
                break;
            case 1:
                AverageAccuracyAdapter.FootViewHolder footViewHolder = (AverageAccuracyAdapter.FootViewHolder) holder;
                // The footer's size and visibility follow loadingMore on every bind.
                if (loadingMore) {
                    footViewHolder.setLoadingVisible(loadingMore);
                } else {
                    footViewHolder.setLoadingVisible(loadingMore);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_average_accuracy_ranking, parent, false);
                return new AverageAccuracyAdapter.AverageAccuracyViewHolder(view0);
            case 1:
                // Inflating against the parent without attaching gives the item RecyclerView
                // layout params, which FootViewHolder.setLoadingVisible casts and edits.
                View view1 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_rv_foot, parent, false);
                return new AverageAccuracyAdapter.FootViewHolder(view1);
            default:
                break;
        }
        // getItemViewType yields only 0 or 1, so this null is reached only for a type the adapter
        // never produces.
        return null;
    }

    /**
     * Holder for one ranking row; ButterKnife.bind fills its fields from itemView by id, so the
     * item layout must contain every bound id.
     */
    public static class AverageAccuracyViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_first)
        ImageView ivFirst;
        @BindView(ViewIds.iv_second)
        ImageView ivSecond;
        @BindView(ViewIds.iv_third)
        ImageView ivThird;
        @BindView(ViewIds.tv_ranking)
        TextView tvRanking;
        @BindView(ViewIds.rl_ranking)
        RelativeLayout rlRanking;
        @BindView(ViewIds.tv_unit_name)
        TextView tvUnitName;
        @BindView(ViewIds.tv_admiralty_name)
        TextView tvAdmiraltyName;
        @BindView(ViewIds.tv_integral)
        TextView tvIntegral;

        public AverageAccuracyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing footer row, with a load-more progress bar and text.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(ViewIds.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLoadingVisible(boolean isLoadingMore) {
            //获取RecyclerView中的item的LayoutParams
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isLoadingMore) {//正在加载的时候，显示正在加载的itemView
                // WRAP_CONTENT and MATCH_PARENT give a full-width row sized to its content again,
                // undoing an earlier collapse.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);//可视
            } else {//不是正在加载的时候，隐藏正在加载的itemView
                // Zeroing width and height along with GONE makes the footer take no room in the
                // list; setLayoutParams below applies the new size.
                itemView.setVisibility(View.GONE);//不可视
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * New items go after the current ones. The range passed on starts at the first added item and
     * counts the added items: 10 existing plus 5 new gives start 10, count 5.
     */
    public void appendItems(List<T> offlineCourseBeanList) {
        // The current list must accept additions; a null list, or one that cannot grow, passed to
        // setItems makes this call throw.
        items.addAll(offlineCourseBeanList);
        notifyItemRangeInserted(items.size() - offlineCourseBeanList.size(), offlineCourseBeanList.size());
    }

    public void setItems(List<T> items) {
        // The list is stored as passed, not copied, so later changes the caller makes to it appear
        // only on the next bind; notifyDataSetChanged redraws every row, the footer included.
        this.items = items;
        notifyDataSetChanged();
    }
}
