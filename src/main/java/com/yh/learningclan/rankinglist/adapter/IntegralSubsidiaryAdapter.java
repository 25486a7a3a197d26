/*
 * Feeds a RecyclerView with integral detail rows followed by one trailing footer row. getItemCount
 * adds the footer, getItemViewType marks the last position as the footer, and onCreateViewHolder
 * and onBindViewHolder switch on that type. The items list and the showFooter flag are state
 * shared by these methods. setItems, appendItems and setShowFooter change that state and then
 * notify the view so that rows are rebound.
 */
package com.yh.learningclan.rankinglist.adapter;

import com.yh.learningclan.rankinglist.R;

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
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;

/**
 * Describe:  个人积分明细adapter
 */
public class IntegralSubsidiaryAdapter<T> extends RecyclerView.Adapter {


    /**
     * Starts true and is read only when the footer row is bound.
     */
    private boolean showFooter = true;

    /**
     * Starts as an empty list, but setItems can replace it with any list, including null.
     */
    List<T> items = new ArrayList<>();


    public IntegralSubsidiaryAdapter(Context context) {

    }


    @Override
    public int getItemCount() {
        // One extra row is counted for the footer. For example, 3 items give 4 rows with the
        // footer at position 3. A null list gives no rows at all, so there is no footer either.
        return this.items == null ? 0 : this.items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 3 gives 3 + 1 == 4 == getItemCount(), so type 1 (footer). Every
        // lower position gives type 0.
        if (position + 1 ==getItemCount()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType){
            case 0:
                IntegralSubsidiaryViewHolder viewHolder = (IntegralSubsidiaryViewHolder) holder;

                // The footer is always last, so position is within items here, but each element
                // must be a ScoreVoListBean or the cast throws.
                ListMsaMemberScoreDetailBean.ScoreVoListBean pointsDetailListBean = (ListMsaMemberScoreDetailBean.ScoreVoListBean) this.items.get(position);

                viewHolder.tvIntegralName.setText(pointsDetailListBean.getName());
                // createTime must be a string holding a long value. Otherwise parseLong throws and
                // the bind fails.
                viewHolder.tvIntegralTime.setText(TimeUtil.getDateTime(Long.parseLong(pointsDetailListBean.getCreateTime())));
                // A score of 5 shows as "+5分".
                viewHolder.tvIntegralNumber.setText("+"+pointsDetailListBean.getScore()+"分");

                break;

            case 1:
                IntegralSubsidiaryAdapter.FootViewHolder footViewHolder = (IntegralSubsidiaryAdapter.FootViewHolder) holder;
                // Both branches pass the same flag, so the footer's visibility simply follows
                // showFooter.
                if (showFooter) {
                    footViewHolder.setVisible(showFooter);
                } else {
                    footViewHolder.setVisible(showFooter);
                }
                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType ==0){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_integral_subsidiary, parent, false);
            return new IntegralSubsidiaryViewHolder(v);
        }else if (viewType ==1){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_foot_view, parent, false);
            return new IntegralSubsidiaryAdapter.FootViewHolder(v);
        }

        // getItemViewType yields only 0 or 1, so this return is not reached through it.
        return null;

    }


    public static class IntegralSubsidiaryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_integral_name)
        TextView tvIntegralName;

        @BindView(R.id.tv_integral_time)
        TextView tvIntegralTime;

        @BindView(R.id.tv_integral_number)
        TextView tvIntegralNumber;

        public IntegralSubsidiaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Hiding sets GONE and also zeroes the size so the footer takes no space in the list.
         * Showing restores wrap-content height and full width. The cast needs the item to carry
         * RecyclerView layout params, and setLayoutParams applies the change.
         */
        public void setVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
     * The inserted range starts at the old size. With 10 rows held and 5 appended, the size
     * becomes 15 and rows 10 to 14 are reported. items must not be null at this point.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }


    /**
     * 设置是否显示
     * @param showFooter
     */
    public void setShowFooter(boolean showFooter) {
        // Rebinds every row so that the footer picks up the new flag.
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * The caller's list is kept by reference, so later appendItems calls add into that same list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


}
