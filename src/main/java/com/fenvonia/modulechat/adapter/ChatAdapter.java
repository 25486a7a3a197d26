/*
 * Shows a chat conversation in a RecyclerView: a load-more row sits at position 0 and one row per
 * message follows it. setData supplies the logged-in member id and the message list.
 * getItemViewType compares each message's receiver id with that member id to choose one of two row
 * layouts. onCreateViewHolder builds the holder for a view type, and onBindViewHolder fills it
 * from the message at position minus one. addItemsToTop prepends older messages, and
 * setLoadMoreVisible expands or collapses the loader row.
 */
package com.fenvonia.modulechat.adapter;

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
import com.fenvonia.modulechat.R;
import com.fenvonia.modulechat.R2;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * Items are cast to DialogReceiverVoListBean when rows are typed and bound, so any other element
 * type ends in a ClassCastException.
 */
public class ChatAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;
    private Context context;
    /**
     * Starts true, so the loader row stays expanded until setLoadMoreVisible(false) is called.
     */
    private boolean loadMoreVisible = true;

    // 登陆用户Id
    private String currentMemberId;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra one is the loader row at position 0. Three messages give four rows, and
        // positions 1 to 3 map to list indexes 0 to 2. An empty non-null list still gives one row.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the loader row. Type 1 is a message whose receiver is the logged-in member.
        // Type 2 is any other message, including one with a null receiver id.
        if (position == 0) {
            return 0;
        } else {

            ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean bean = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);

            if (bean.getReceiverMemberId() != null && currentMemberId.equals(bean.getReceiverMemberId())) {
                // 接收者为登录用户

                return 1;
            } else {
                // 接收者不是登录用户

                return 2;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each case casts the holder to the class that onCreateViewHolder made for the same type,
        // so the two switches must keep the same mapping.
        switch (getItemViewType(position)) {
            case 0:
                //加载更多部分设置
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                if (loadMoreVisible) {
                    footViewHolder.setLoadingVisible(true);
                } else {
                    footViewHolder.setLoadingVisible(false);
                }
                break;

            case 1:

                // Type 1, where the receiver is the logged-in member, is bound into the
                // other-style holder inflated from item_chat_other.
                OtherViewHolder otherViewHolder = (OtherViewHolder) holder;

                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean dialogReceiverVoListBean1 = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);

                //用户头像
                RequestOptions options1 = new RequestOptions();
                options1.placeholder(R.drawable.ic_placeholder).centerCrop();
                // The resize query is appended to the stored image value and asks for a version
                // 112 pixels wide; the placeholder shows while the image loads.
                Glide.with(context).load(dialogReceiverVoListBean1.getMemberImageId() + "?x-oss-process=image/resize,w_112").apply(options1).into(otherViewHolder.civChatMemberHead);

                // createTime must be a numeric string; any other value makes Long.parseLong throw
                // NumberFormatException.
                otherViewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(dialogReceiverVoListBean1.getCreateTime())));

                otherViewHolder.tvChatContent.setText(dialogReceiverVoListBean1.getContent());

                break;

            case 2:

                // Type 2 goes into the mine-style holder inflated from item_chat_mine; the rest of
                // the binding matches type 1.
                MineViewHolder mineViewHolder = (MineViewHolder) holder;

                ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean dialogReceiverVoListBean2 = (ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean) items.get(position - 1);

                //用户头像
                RequestOptions options2 = new RequestOptions();
                options2.placeholder(R.drawable.ic_placeholder).centerCrop();
                Glide.with(context).load(dialogReceiverVoListBean2.getMemberImageId() + "?x-oss-process=image/resize,w_112").apply(options2).into(mineViewHolder.civChatMemberHead);

                mineViewHolder.tvChatTime.setText(TimeUtil.getMediumTime(Long.parseLong(dialogReceiverVoListBean2.getCreateTime())));

                mineViewHolder.tvChatContent.setText(dialogReceiverVoListBean2.getContent());

                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                View viewLoadMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                viewHolder = new FootViewHolder(viewLoadMore);
                break;
            case 1:
                View viewOther = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_other, parent, false);
                viewHolder = new OtherViewHolder(viewOther);
                break;
            case 2:
                View viewMine = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_mine, parent, false);
                viewHolder = new MineViewHolder(viewMine);
                break;

        }

        return viewHolder;
    }

    /**
     * 添加数据部分/刷新数据部分
     */
    //添加数据到头部
    public void addItemsToTop(List<T> headData) {
        // Older messages go in front, and the list passed to setData is changed in place.
        items.addAll(0, headData);
        // Inserted rows start at adapter position 1 because position 0 is the loader row.
        // Prepending two messages to three inserts rows 1 and 2 and moves the old rows to 3 to 5.
        notifyItemRangeInserted(1, headData.size());
    }

    public void setLoadMoreVisible(boolean loadMoreVisible) {
        this.loadMoreVisible = loadMoreVisible;
        notifyDataSetChanged();
    }

    public void setData(String currentMemberId, List<T> data) {
        // The member id is stored before the refresh, so every row is typed against the new id.
        this.currentMemberId = currentMemberId;
        this.items = data;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Hiding sets the row GONE and shrinks its layout to 1 by 0 pixels. Showing restores
         * wrap-content height and full width. The params are written back with setLayoutParams so
         * the change takes effect.
         */
        public void setLoadingVisible(boolean isLoading) {

            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isLoading) {
                marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                marginLayoutParams.height = 1;
                marginLayoutParams.width = 0;
            }
            itemView.setLayoutParams(marginLayoutParams);
        }
    }

    static class OtherViewHolder extends RecyclerView.ViewHolder {

        //聊天时间
        @BindView(R2.id.tv_chat_time)
        TextView tvChatTime;

        //聊天用户头像
        @BindView(R2.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;

        //聊天内容
        @BindView(R2.id.tv_chat_content)
        TextView tvChatContent;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    static class MineViewHolder extends RecyclerView.ViewHolder {

        //聊天时间
        @BindView(R2.id.tv_chat_time)
        TextView tvChatTime;

        //聊天用户头像
        @BindView(R2.id.civ_chat_member_head)
        CircleImageView civChatMemberHead;

        //聊天内容
        @BindView(R2.id.tv_chat_content)
        TextView tvChatContent;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
