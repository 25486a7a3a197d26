/*
 * Shows announcements in a RecyclerView, with one row per item and a single load-more footer at
 * the end, and marks unread items with a visible status label. Items come in through setItems and
 * appendItems, and setHasMore shows or collapses the footer. Rows here have no tap or delete
 * handling, and all state lives in the item list and the hasMore flag.
 */
package com.fenvonia.modulemessage.adapter;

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
import com.fenvonia.modulemessage.bean.ListUnitAnnouncementBean;

import java.util.List;

import resources.IdRes;
import resources.LayoutRes;

public class ListUnitAnnouncementAdapter<T> extends RecyclerView.Adapter {


/**
 * Null until setItems runs. Every element is cast to
 * ListUnitAnnouncementBean.AnnouncementVoListBean when bound.
 */
private List<T> items;
    private boolean hasMore = true;

    public ListUnitAnnouncementAdapter(Context context){

    }

    /**
     * setItems must run first. With 2 items and 4 appended, the size becomes 6, so 4 rows are
     * inserted from 2 and the footer moves to 6.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        this.notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // The list is kept by reference, not copied; null gives no rows and no footer.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // one extra row for the load-more footer
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the last position: 0 items give a count of 1, with only the footer at
        // 0.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final ListUnitAnnouncementViewHolder listUnitAnnouncementViewHolder =
                    (ListUnitAnnouncementViewHolder) holder;


            final ListUnitAnnouncementBean.AnnouncementVoListBean announcementVoListBean =
                    (ListUnitAnnouncementBean.AnnouncementVoListBean) items.get(position);

            listUnitAnnouncementViewHolder.tvListUnitAnnouncementTitle.setText(announcementVoListBean.getTitle());
            listUnitAnnouncementViewHolder.tvListUnitAnnouncementContent.setText(announcementVoListBean.getContent());
            // Long.parseLong throws NumberFormatException if createTime isn't a decimal number
            // string.
            listUnitAnnouncementViewHolder.tvListUnitAnnouncementCreateTime.
                    setText(TimeUtil.getShortTime(Long.parseLong(announcementVoListBean.getCreateTime())));
            listUnitAnnouncementViewHolder.announcementId = announcementVoListBean.getId();

            // Only read status "0" shows the label. Any other value, null included, hides it,
            // which also resets a recycled row.
            if ("0".equals(announcementVoListBean.getReadStatus())){
                listUnitAnnouncementViewHolder.tvListUnitAnnouncementReadStatus.setVisibility(View.VISIBLE);
            } else {
                listUnitAnnouncementViewHolder.tvListUnitAnnouncementReadStatus.setVisibility(View.GONE);
            }
        } else if (viewType == 1){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer shows while more pages are expected and collapses otherwise.
            if (hasMore) {
                footViewHolder.setLoading(hasMore);
            } else {
                footViewHolder.setLoading(hasMore);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes.listUnitAnnouncementItem, viewGroup, false);
            return new ListUnitAnnouncementViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes.footItem, viewGroup, false);
            return new FootViewHolder(view);
        } else {
            // Only types 0 and 1 come from getItemViewType.
            return null;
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

        public void setLoading(boolean loading) {
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (loading) {
                // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the footer fills the width at its
                // natural height.
                layoutParams.height = -2;
                layoutParams.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Zero size together with GONE keeps the collapsed footer from taking space in the
                // list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again requests a layout with the new size.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Row holder for one announcement; the read-status label's visibility is set on every bind.
     */
    public static class ListUnitAnnouncementViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.tvListUnitAnnouncementTitle)
        TextView tvListUnitAnnouncementTitle;
        @BindView(IdRes.tvListUnitAnnouncementContent)
        TextView tvListUnitAnnouncementContent;
        @BindView(IdRes.tvListUnitAnnouncementCreateTime)
        TextView tvListUnitAnnouncementCreateTime;
        public String announcementId;
        @BindView(IdRes.tvListUnitAnnouncementReadStatus)
        TextView tvListUnitAnnouncementReadStatus;

        public ListUnitAnnouncementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
