/*
 * Feeds a RecyclerView with notice rows followed by one footer row. setItems supplies the list,
 * getItemCount adds one to its size, and getItemViewType marks the last position as the footer, so
 * onCreateViewHolder and onBindViewHolder both split on type 0 or 1. A notice row shows the name,
 * the content, the part of the creation time before the first space, a read-status view and an
 * icon chosen by content type. The footer is shown or collapsed by the footVisible flag, and
 * setFootVisible changes that flag and rebinds every row.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;

import java.util.List;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/*
 * Simple recycler view adapter
 *
 * Shows multiple item types data set on 1 page
 *
 */

public class SysNoticeAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so appendItems writes into the same list the caller passed to
     * setItems.
     */
    private List<T> items;

    /**
     * Read on every footer bind; stays true until setFootVisible(false).
     */
    private boolean footVisible = true;

    public SysNoticeAdapter(Context context) {
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 gets type 1 and positions 0 to 2 get type 0.
        int viewType = 0;
        if (position + 1 == getItemCount()) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows at all, not even the footer; an empty list gives a count of 1,
        // the footer alone.
        return (items == null ? 0 : items.size() + 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the position picks the same branch that onCreateViewHolder
        // used for this slot.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                // Type 0 positions are all below items.size(), so get never reaches the footer
                // index; the elements must be DataBean objects whatever T is.
                SelectSysNoticeListBean.DataBean data = (SelectSysNoticeListBean.DataBean) items.get(position);
                messageViewHolder.tvNoticeName.setText(data.getNoticeName());
                messageViewHolder.tvNoticeContent.setText(data.getNoticeContent());
                // Keeps only the text before the first space, so a value "day time" shows as
                // "day".
                String str = data.getCreateTime().substring(0, data.getCreateTime().indexOf(" "));
                messageViewHolder.tvCreateTime.setText(str);
                // The read-status view is shown only for the exact string "0"; any other value,
                // null included, hides it.
                if ("0".equals(data.getReadStatus())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.GONE);
                }

                // These three values are copied onto the holder so that whoever holds the holder
                // can read them without a list lookup.
                messageViewHolder.contentType = data.getContentType();
                messageViewHolder.sysNoticeId = data.getSysNoticeId();
                messageViewHolder.noticeType = data.getNoticeType();

                // Several codes share an icon: "6", "7" and any unlisted code such as "11" fall
                // back to icon3, while "12" and "13" reuse icon4.
                switch (data.getContentType()) {
                    case "0":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon0);
                        break;
                    case "1":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon1);
                        break;
                    case "2":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon2);
                        break;
                    case "3":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon3);
                        break;
                    case "4":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon4);
                        break;
                    case "5":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon5);
                        break;
                    case "6":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon3);
                        break;
                    case "7":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon3);
                        break;
                    case "8":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon8);
                        break;
                    case "9":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon9);
                        break;
                    case "10":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon10);
                        break;
                    case "12":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon4);
                        break;
                    case "13":
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon4);
                        break;
                    default:
                        messageViewHolder.ivContentType.setImageResource(DrawableRes.icon3);
                        break;
                }
                break;
            }
            case 1: {
                FootViewHolder loader = (FootViewHolder) holder;
                if (footVisible) {
                    loader.setLoadingVisible(footVisible);
                } else {
                    loader.setLoadingVisible(footVisible);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the notice row and type 1 the footer; attachToRoot false lets
        // RecyclerView add the view itself while the view still gets layout params from the
        // parent.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.messageItem, parent, false);
            return new MessageViewHolder(view);
        } else if (viewType == 1) {
            View footView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.footItem, parent, false);
            return new FootViewHolder(footView);
        }
        return null;
    }

    /**
     * setItems must have supplied a modifiable list first. With 5 items and 3 appended the size
     * becomes 8, so positions 5 to 7 are reported as inserted and the footer moves to 8.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        // Rebinds every row, though only the footer reads the flag.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Holder for a notice row; ButterKnife fills the annotated view fields, and onBindViewHolder
     * sets the three string fields for each notice it binds.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.ivContentType)
        ImageView ivContentType;
        @BindView(IdRes.tvNoticeName)
        TextView tvNoticeName;
        @BindView(IdRes.tvNoticeContent)
        public TextView tvNoticeContent;
        @BindView(IdRes.tvCreateTime)
        TextView tvCreateTime;
        @BindView(IdRes.tvReadStatus)
        public TextView tvReadStatus;

        //消息类型
        public String contentType;
        //相应数据的id
        public String sysNoticeId;
        public String noticeType;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and runs its constructor,
            // which assigns the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder whose setLoadingVisible expands or collapses the whole footer row.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLoadingVisible(boolean visible) {
            // The cast holds because the view was inflated with the RecyclerView as its parent,
            // which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Width and height are zeroed along with hiding, so the collapsed footer takes up
                // no space in the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again requests a new layout, so the size change takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
