/*
 * Same row-plus-footer scheme as NoticeAdapter, reusing its FootViewHolder: while a list is set
 * the last position is always the footer, setItems rebinds everything, appendItems reports only
 * the inserted range, and setShowFoot changes only how the footer is drawn. Each item row is bound
 * from one SelectNoticeListBean.DataBean.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;

import java.util.List;

/**
 * One class's notices: title, sender, time and an unread mark, then the load-more footer.
 */
public class NoticeInClassAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<T> items;
    private boolean showFoot = true;

    public NoticeInClassAdapter(Context context) {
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
     * Requires setItems first with a list that accepts addAll. Example: 20 items plus 20 gives 40,
     * reported as 20 inserted at position 20, and the footer moves from 20 to 40.
     */
    public void appendItems(List<T> more) {
        items.addAll(more);
        notifyItemRangeInserted(items.size() - more.size(), more.size());
    }

    @Override
    public int getItemCount() {
        // Null list: no rows, not even the footer; an empty list: one row, the footer.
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
            return new NoticeAdapter.FootViewHolder(inflater.inflate(R.layout.common_load_more_footview, parent, false));
        }
        return new NoticeInClassViewHolder(inflater.inflate(R.layout.module_message_item_notice_in_class, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoticeAdapter.FootViewHolder) {
            ((NoticeAdapter.FootViewHolder) holder).setVisible(showFoot);
            return;
        }
        NoticeInClassViewHolder h = (NoticeInClassViewHolder) holder;
        // T must be SelectNoticeListBean.DataBean or this cast throws ClassCastException.
        SelectNoticeListBean.DataBean notice = (SelectNoticeListBean.DataBean) items.get(position);
        h.noticeId = notice.getNoticeId();
        h.noticeMemberId = notice.getNoticeMemberId();
        h.tvNoticeContent.setText(notice.getNoticeTitle());
        h.tvNoticeSender.setText(notice.getSender());
        // A non-null create time must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        h.tvCreateTime.setText(notice.getCreateTime() == null ? ""
                : TimeUtil.getMonthTime(Long.parseLong(notice.getCreateTime())));
        // Only a read status of exactly "0" shows the mark; null or any other value makes it
        // INVISIBLE, which keeps its space so the row layout does not shift.
        h.tvReadStatus.setVisibility("0".equals(notice.getReadStatus()) ? View.VISIBLE : View.INVISIBLE);
    }

    public static class NoticeInClassViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so holders of the view holder can read which notice and notice-member record the
         * row was bound to.
         */
        public String noticeId;
        public String noticeMemberId;
        TextView tvNoticeContent;
        TextView tvNoticeSender;
        TextView tvCreateTime;
        TextView tvReadStatus;

        NoticeInClassViewHolder(View view) {
            super(view);
            tvNoticeContent = view.findViewById(R.id.tv_notice_content);
            tvNoticeSender = view.findViewById(R.id.tv_notice_sender);
            tvCreateTime = view.findViewById(R.id.tv_create_time);
            tvReadStatus = view.findViewById(R.id.tv_read_status_mark);
        }
    }
}
