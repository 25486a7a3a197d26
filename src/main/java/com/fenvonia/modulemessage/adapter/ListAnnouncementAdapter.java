/*
 * Shows announcements in a RecyclerView, with one row per item followed by a single load-more
 * footer, and each row can be swiped open to show a delete control. setItems replaces the list,
 * appendItems extends it, and setHasMore shows or collapses the footer. Tapping a row opens
 * GetAnnouncementActivity. Deletes go through DeleteClickListener and DeleteResultSubscriber,
 * which use the package-visible context, items and api fields. A shared set of open swipe layouts
 * keeps only one row open.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.activity.GetAnnouncementActivity;
import com.fenvonia.modulemessage.bean.ListAnnouncementBean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import resources.IdRes;
import resources.LayoutRes;

import api.AnnouncementApi;

public class ListAnnouncementAdapter<T> extends RecyclerView.Adapter {



    /**
     * Package-visible for the delete classes; DeleteClickListener casts it to BaseActivity.
     */
    Context context;
    /**
     * Null until setItems runs. Every element is cast to
     * ListAnnouncementBean.AnnouncementVoListBean when bound.
     */
    List<T> items;
    AnnouncementApi api;
    /**
     * Starts true, so the footer shows until setHasMore(false).
     */
    private boolean hasMore = true;
    /**
     * Holds the swipe layouts currently open, at most one after onOpen. setItems replaces it with
     * an empty set.
     */
    private Set<SwipeLayout> swipeLayouts;

    public ListAnnouncementAdapter(Context context) {
        this.api = HttpMethod.getInstance(context).create(AnnouncementApi.class);
        this.context = context;
        swipeLayouts = new HashSet<>();
    }

    /**
     * setItems must run first, since items starts null. The range starts at the old size: 5 items
     * plus 3 appended gives size 8, so 3 rows are inserted from 8 - 3 = 5, and the footer moves to
     * 8.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        this.notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // A full refresh makes the footer row rebind with the new flag.
        this.notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // The list is kept by reference, so later appends and deletes change the caller's list
        // too. The new empty set drops layouts tracked for the old rows.
        this.items = items;
        this.swipeLayouts = new HashSet<>();
        this.notifyDataSetChanged();
    }

    /**
     * With no list set, nothing is shown, not even the footer.
     */
    @Override
    public int getItemCount() {
        // one extra row for the load-more footer
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 items the count is 4, so position 3 gets type 1
        // and positions 0 to 2 get type 0; an empty list gives only the footer at 0.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final ListAnnouncementViewHolder listAnnouncementViewHolder =
                    (ListAnnouncementViewHolder) holder;


            final ListAnnouncementBean.AnnouncementVoListBean announcementVoListBean =
                    (ListAnnouncementBean.AnnouncementVoListBean) items.get(position);

            listAnnouncementViewHolder.tvAnnouncementTitle.setText(announcementVoListBean.getTitle());
            listAnnouncementViewHolder.tvAnnouncementContent.setText(announcementVoListBean.getContent());
            // createTime must be a decimal number string; otherwise Long.parseLong throws
            // NumberFormatException during binding.
            listAnnouncementViewHolder.tvAnnouncementCreateTime.
                    setText(TimeUtil.getShortTime(Long.parseLong(announcementVoListBean.getCreateTime())));
            // Stored on the holder so the row tap below reads the id of whatever this holder
            // currently shows.
            listAnnouncementViewHolder.announcementId = announcementVoListBean.getId();

            // keeps at most one row swiped open at a time
            listAnnouncementViewHolder.slAnnouncement.setDragChangeListener(new SwipeLayout.DragChangeListener() {
                @Override
                public void onDrag(SwipeLayout swipeLayout) {

                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {

                }

                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    // Closes whichever row was open before recording this one as the only open
                    // layout.
                    Iterator<SwipeLayout> iterator = swipeLayouts.iterator();
                    while (iterator.hasNext()) {
                        SwipeLayout swipeLayout1 = iterator.next();
                        swipeLayout1.close();
                    }
                    swipeLayouts.clear();
                    swipeLayouts.add(swipeLayout);
                }

                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    // Closing at drag start means the old row starts closing as soon as a new one
                    // moves.
                    Iterator<SwipeLayout> iterator = swipeLayouts.iterator();
                    while (iterator.hasNext()) {
                        SwipeLayout swipeLayout1 = iterator.next();
                        swipeLayout1.close();
                    }
                    swipeLayouts.clear();
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    // Removes only this layout; closing a row that isn't tracked leaves the set as
                    // it is.
                    swipeLayouts.remove(swipeLayout);
                }
            });

            // The listener captures this bean. The result handler finds the row again by the bean,
            // not by the captured position, and each bind replaces the listener from an earlier
            // bind of a recycled holder.
            listAnnouncementViewHolder.tvDeleteAnnouncement.setOnClickListener(
                    new DeleteClickListener(this, announcementVoListBean, position));

                // The id is read from the holder at tap time, and "isSender" is always true for
                // this adapter.
                listAnnouncementViewHolder.rlAnnoncement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        Intent intent = new Intent(context, GetAnnouncementActivity.class);
                        intent.putExtra("id", listAnnouncementViewHolder.announcementId);
                        intent.putExtra("isSender", true);
                        context.startActivity(intent);
                }
            });
        } else if (viewType == 1){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer shows at its natural height while more pages are expected and collapses
            // otherwise.
            if (hasMore) {
                footViewHolder.setLoading(hasMore);
            } else {
                footViewHolder.setLoading(hasMore);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only types 0 and 1 come from getItemViewType; any other type returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes.listAnnouncementItem, viewGroup, false);
            return new ListAnnouncementViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes.footItem, viewGroup, false);
            return new FootViewHolder(view);
        } else {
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
                // -2 and -1 are LayoutParams.WRAP_CONTENT and MATCH_PARENT, so the footer spans
                // the width at its natural height.
                layoutParams.height = -2;
                layoutParams.width = -1;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // GONE alone keeps the old size; zero width and height stop the footer from taking
                // space in the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again requests a layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * A row holding a swipe layout with the announcement text and a delete control; announcementId
     * is overwritten on each bind.
     */
    public static class ListAnnouncementViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.slAnnouncement)
        SwipeLayout slAnnouncement;
        @BindView(IdRes.rlDeleteAnnouncement)
        RelativeLayout rlDeleteAnnouncement;
        @BindView(IdRes.rlAnnoncement)
        RelativeLayout rlAnnoncement;
        @BindView(IdRes.tvDeleteAnnouncement)
        TextView tvDeleteAnnouncement;
        @BindView(IdRes.tvAnnouncementTitle)
        TextView tvAnnouncementTitle;
        @BindView(IdRes.tvAnnouncementContent)
        TextView tvAnnouncementContent;
        @BindView(IdRes.tvAnnouncementCreateTime)
        TextView tvAnnouncementCreateTime;
        public String announcementId;

        public ListAnnouncementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
