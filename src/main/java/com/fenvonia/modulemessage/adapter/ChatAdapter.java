/*
 * Shows recent dialogs as rows followed by a single load-more footer. setItems supplies the list
 * by reference, appendItems adds a page to it in place, and setShowFoot decides whether the footer
 * shows a loader or collapses to zero size. Each item is cast to
 * ListRecentDialogBean.DialogVoListBean. The row fills its views from the bean and copies the
 * member name, dialog id and receiver id onto the holder, so code holding the holder can read them
 * without the list.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ChatAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used only for Glide requests.
     */
    private Context      context;
    /**
     * Starts true, so the footer shows its loader until setShowFoot(false).
     */
    private boolean      showFoot = true;
    private List<T> items;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and no footer. An empty list gives 1, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Type 1 is the footer. With 3 items the count is 4, so position 3 gives 4 == 4 and is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // the last position holds the load-more footer
        if ((position + 1) == getItemCount()) {
            return 1;
        }
        return 0;
    }

    /**
     * Appends to the list held by reference, so setItems must have been called first. The range
     * passed starts at the first new one: 10 existing plus 5 new gives 10 and 5.
     */
    public void appendItems(List<T> newItems) {
        items.addAll(newItems);
        // The start equals the footer's old position, so the new rows are reported as inserted
        // before it and the footer moves to the end.
        notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                ListRecentDialogBean.DialogVoListBean bean = (ListRecentDialogBean.DialogVoListBean) items.get(position);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_placeholder)
                        .centerCrop();
                // Appends an image-processing query that asks for a copy 200 pixels wide.
                Glide.with(context)
                        .load(bean.getMemberImageId() + "?x-oss-process=image/resize,w_200")
                        .apply(requestOptions)
                        .into(messageViewHolder.civContentType);
                messageViewHolder.tvNoticeName.setText(bean.getMemberName());
                // INVISIBLE keeps the row's layout height. Both branches set visibility because
                // holders are reused.
                if (bean.getContent()!=null&&!bean.getContent().isEmpty()) {
                    messageViewHolder.tvNoticeContent.setVisibility(View.VISIBLE);
                    messageViewHolder.tvNoticeContent.setText(bean.getContent());
                } else {
                    messageViewHolder.tvNoticeContent.setVisibility(View.INVISIBLE);
                }
                if (bean.getUpdateTime()!=null&&!bean.getUpdateTime().isEmpty()) {
                    messageViewHolder.tvCreateTime.setVisibility(View.VISIBLE);
                    // The update time is a numeric string in the form TimeUtil.getShortTime reads
                    // as a long. A non-numeric value makes Long.parseLong throw
                    // NumberFormatException.
                    messageViewHolder.tvCreateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
                } else {
                    messageViewHolder.tvCreateTime.setVisibility(View.INVISIBLE);
                }
                // Shows the badge only for a non-empty count other than "0". GONE removes it from
                // the layout.
                if (bean.getCountUnread()!=null&&!bean.getCountUnread().isEmpty()&&!"0".equals(bean.getCountUnread())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                    messageViewHolder.tvReadStatus.setText(bean.getCountUnread());
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.GONE);
                }
                messageViewHolder.memberName = bean.getMemberName();
                messageViewHolder.dialogId = bean.getDialogId();
                messageViewHolder.receiverMemberId=bean.getReceiverMemberId();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass showFoot on, so the footer follows the flag.
                if (showFoot) {
                    footViewHolder.setLoading(showFoot);
                } else if (!showFoot) {
                    footViewHolder.setLoading(showFoot);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types follow getItemViewType. Any value other than 0 or 1 returns null.
        if (viewType == 0) {
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
            return new MessageViewHolder(holderView);
        } else if (viewType == 1) {
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_foot_load, parent, false);
            return new FootViewHolder(holderView);
        }
        return null;
    }

    /**
     * Redraws every row, including the footer, so the new state is applied.
     */
    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civContentType)
        CircleImageView civContentType;

        @BindView(R.id.tvNoticeName)
        TextView        tvNoticeName;
        /**
         * Copied from the bean on each bind.
         */
        public String memberName;
        public String dialogId;
        public String receiverMemberId;

        @BindView(R.id.tvNoticeContent)
        TextView tvNoticeContent;

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        @BindView(R.id.tvReadStatus)
        TextView tvReadStatus;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pbLoadMore)
        ProgressBar pbLoadMore;

        @BindView(R.id.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Hiding sets GONE and shrinks the params to 0 by 0 so the footer takes no space. Showing
         * restores full width and wrap-content height. The params are set again so the layout
         * picks up the change.
         */
        public void setLoading(boolean loading) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (loading) {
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
}
