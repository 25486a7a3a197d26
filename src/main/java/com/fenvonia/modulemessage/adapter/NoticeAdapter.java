/*
 * Shows a list of recent-notice records as rows followed by one footer row. getItemCount counts
 * the list plus the footer, getItemViewType marks the last position as the footer, and the create
 * and bind methods branch on that type. setItems replaces the list with a full rebind, appendItems
 * grows it in place and reports only the new range, and setShowFoot changes only how the footer is
 * drawn, never the count.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Recent group notices: one row per group (its picture, name, latest notice and unread count),
 * then the load-more footer.
 */
public class NoticeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    private List<T> items;
    private boolean showFoot = true;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Needs a prior setItems with a list that accepts addAll, and grows that caller's list.
     * Example: 10 items plus 5 gives 15, reported as 5 rows inserted at 10, which pushes the
     * footer from 10 to 15.
     */
    public void appendItems(List<T> more) {
        items.addAll(more);
        notifyItemRangeInserted(items.size() - more.size(), more.size());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, footer included; an empty list gives 1, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(inflater.inflate(R.layout.common_load_more_footview, parent, false));
        }
        return new MessageViewHolder(inflater.inflate(R.layout.module_message_item_recent_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).setVisible(showFoot);
            return;
        }
        MessageViewHolder h = (MessageViewHolder) holder;
        // T must be the recent-notice record type, or this cast throws ClassCastException.
        ListRecentNoticeBean.NoticeVoListBean notice = (ListRecentNoticeBean.NoticeVoListBean) items.get(position);
        h.groupId = notice.getGroupId();
        h.imageId = notice.getImageId();
        h.tvGroupName.setText(notice.getOrgName());
        h.tvNoticeTitle.setText(notice.getNoticeTitle());
        // A non-null create time must be numeric text for Long.parseLong.
        h.tvCreateTime.setText(notice.getCreateTime() == null ? ""
                : TimeUtil.getMonthTime(Long.parseLong(notice.getCreateTime())));
        // Null or exactly "0" hides the badge; the text is still set on each bind, so a recycled
        // row drops its old number.
        boolean unread = notice.getCountUnread() != null && !"0".equals(notice.getCountUnread());
        h.tvUnread.setVisibility(unread ? View.VISIBLE : View.GONE);
        h.tvUnread.setText(notice.getCountUnread());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_group_placeholder).centerCrop();
        // Requests a 200-wide resize through a query appended to the stored address; the
        // placeholder shows until the image loads.
        Glide.with(context).load(notice.getImageId() + "?x-oss-process=image/resize,w_200").apply(options).into(h.civGroupImage);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public String groupId;
        public String imageId;
        CircleImageView civGroupImage;
        TextView tvGroupName;
        TextView tvNoticeTitle;
        TextView tvCreateTime;
        TextView tvUnread;

        MessageViewHolder(View view) {
            super(view);
            civGroupImage = view.findViewById(R.id.civ_group_image);
            tvGroupName = view.findViewById(R.id.tv_group_name);
            tvNoticeTitle = view.findViewById(R.id.tv_notice_content);
            tvCreateTime = view.findViewById(R.id.tv_create_time);
            tvUnread = view.findViewById(R.id.tv_unread_count);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        FootViewHolder(View view) {
            super(view);
        }

        void setVisible(boolean visible) {
            // The cast relies on inflation with the RecyclerView as parent, which gives
            // RecyclerView layout params; hiding sets a 0 by 0 size as well as GONE so the row
            // takes no space.
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            p.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            p.width = visible ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
            itemView.setLayoutParams(p);
        }
    }
}
