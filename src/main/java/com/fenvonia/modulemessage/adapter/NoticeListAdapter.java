/*
 * Feeds a RecyclerView of notices that always ends in one load-more footer row. setData swaps in a
 * list and addData appends to it. getItemCount adds one extra position for the footer, and
 * getItemViewType marks that last position, so onCreateViewHolder and onBindViewHolder pick the
 * matching holder. Tapping a notice row opens the detail screen; after a swipe, the row can be
 * deleted through the announcement API, and a successful delete drops it from the list and posts
 * read and refresh events. A shared set of open swipe layouts keeps at most one row swiped open.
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.AnnouncementApi;

import messageevent.NoticeReadEvent;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import app.shared.SharedHolder;

/**
 * T is not checked: each non-footer element is cast to ListNoticeBean.NoticeVoListBean while
 * binding, so a list of any other element type fails with ClassCastException.
 */
public class NoticeListAdapter<T> extends RecyclerView.Adapter {

    private static final int TYPE_ITEM = 0;

    private static final int TYPE_FOOTER = 1;

    private List<T> dataList;

    private Context context;

    /**
     * Read when the footer row binds: true shows the loading footer, and false collapses it to
     * zero size.
     */
    private boolean showFooter = true;

    private String imageBaseUrl;

    private AnnouncementApi noticeApi;

    /**
     * Holds the swipe layouts that are open. The drag listener keeps at most one here, and setData
     * replaces the set so rows from an old list are forgotten.
     */
    private Set<SwipeLayout> swipeLayouts;

    /**
     * context is used to load images and start the detail activity, and on delete it is cast to
     * BaseActivity.
     */
    public NoticeListAdapter(Context context, String imageBaseUrl) {
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
        swipeLayouts = new HashSet<>();
        noticeApi = HttpMethod.getInstance(context).create(AnnouncementApi.class);
    }

    /**
     * Requires setData first, because dataList starts null. The range notified starts at the index
     * of the first appended item. For example, 10 existing plus 5 new gives 10 and 5.
     */
    public void addData(List<T> data) {
        dataList.addAll(data);
        notifyItemRangeInserted(dataList.size() - data.size(), data.size());
    }

    public void setShowFooter(boolean show) {
        showFooter = show;
        notifyDataSetChanged();
    }

    /**
     * The list is stored by reference, so addData and a successful delete change the caller's list
     * too.
     */
    public void setData(List<T> dataList) {
        this.dataList = dataList;
        swipeLayouts = new HashSet<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns one more than the data size to make room for the footer. For example, 3 notices
        // give 4 rows, and position 3 is the footer. With no list set yet the count is 0, so not
        // even the footer shows.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With an empty but non-null list, position 0 is the
        // footer and is the only row.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        int viewType = getItemViewType(position);
        // 这里进来的item只有两种，正常item和FootView
        switch (viewType) {
            case TYPE_FOOTER:
                FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
            case TYPE_ITEM:
                MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
                // position can index dataList directly because the footer comes after all the
                // data, never before it.
                final ListNoticeBean.NoticeVoListBean noticeVo = (ListNoticeBean.NoticeVoListBean) dataList.get(position);
                // createTime must be a numeric string: Long.parseLong throws NumberFormatException
                // on null or non-digit text, and the bind fails.
                String userTime = TimeUtil.getMonthTime(Long.parseLong(noticeVo.getCreateTime()));
                messageViewHolder.tvCreateTime.setText(userTime);
                messageViewHolder.tvNoticeContent.setText(noticeVo.getNoticeTitle());
                messageViewHolder.tvNoticeSender.setText(noticeVo.getSender());
                // Only the exact string "0" shows the unread mark. INVISIBLE rather than GONE
                // keeps the row's layout the same whether or not the mark shows.
                if (noticeVo.getReadStatus() != null && "0".equals(noticeVo.getReadStatus())) {
                    messageViewHolder.tvReadStatus.setVisibility(View.VISIBLE);
                } else {
                    messageViewHolder.tvReadStatus.setVisibility(View.INVISIBLE);
                }
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.ic_group_placeholder).centerCrop();
                // Every row loads the same base URL with a width-200 resize query appended, and
                // the placeholder shows while the image loads.
                Glide.with(context).load(imageBaseUrl + "?x-oss-process=image/resize,w_200").apply(options).into(messageViewHolder.civGroupImage);
                messageViewHolder.rlNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转到公告详情
                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                        intent.putExtra("noticeId", noticeVo.getNoticeId());
                        intent.putExtra("noticeMemberId", noticeVo.getNoticeMemberId());
                        context.startActivity(intent);
                    }
                });

                // Each bind replaces the listener. Starting to open a row closes and forgets every
                // open one, and finishing the open records this row alone. So if A is open and B
                // is opened, A closes and only B is left in the set.
                messageViewHolder.slDelete.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDragging(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {
                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout swipe : swipeLayouts) {
                            swipe.close();
                        }
                        swipeLayouts.clear();
                        swipeLayouts.add(swipeLayout);
                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        for (SwipeLayout swipe : swipeLayouts) {
                            swipe.close();
                        }
                        swipeLayouts.clear();
                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // A row closed by any means leaves the set, so a later open does not try
                        // to close it again.
                        swipeLayouts.remove(swipeLayout);
                    }
                });

                // Needs context to be a BaseActivity, because the subscription is added to its
                // compositeSubscription after the call starts.
                messageViewHolder.tvNoticeDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request carries a list of notice ids; one tap sends a list
                        // holding just this notice's id.
                        DeleteNoticeMemberEntity entity = new DeleteNoticeMemberEntity();
                        List<String> list = new ArrayList<>();
                        list.add(noticeVo.getNoticeId());
                        entity.setNoticeIdList(list);

                        // The call runs on an IO thread and its result is handled on the main
                        // thread, where the list and toast updates below must happen. onCompleted
                        // and onError do nothing, so a failed request leaves the row in place.
                        Subscription subscription = noticeApi.deleteNoticeMember(entity)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.Subscriber<ResultBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(ResultBean resultBean) {
                                        // On "00" a success toast shows, the notice object is
                                        // removed from dataList, the whole list is redrawn, and
                                        // NoticeReadEvent and RefreshEvent are posted through
                                        // SharedHolder. On "91" reLogin runs, and any other code
                                        // shows the server's message.
                                        if ("00".equals(resultBean.getResultCd())) {
                                            ToastUtil.showShortToast("删除成功");
                                            dataList.remove(noticeVo);
                                            notifyDataSetChanged();
                                            SharedHolder.getInstance().post(new NoticeReadEvent());
                                            SharedHolder.getInstance().post(new RefreshEvent());
                                        } else if ("91".equals(resultBean.getResultCd())) {
                                            ReLoginUtil.reLogin();
                                        } else {
                                            ToastUtil.showShortToast(resultBean.getResultMsg());
                                        }
                                    }
                                });
                        ((BaseActivity) context).compositeSubscription.add(subscription);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.module_message_list_item_ndvz, parent, false);
            return new MessageViewHolder(itemView);
        } else if (viewType == TYPE_FOOTER) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.common_load_more_footview, parent, false);
            return new FootViewHolder(itemView);
        }
        return null;
    }

    /**
     * ButterKnife.bind in the constructor fills these nine annotated fields from the item view, so
     * they are ready before the first bind.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_group_image)
        CircleImageView civGroupImage;

        @BindView(R.id.tv_notice_sender)
        TextView tvNoticeSender;

        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        @BindView(R.id.tv_read_status_mark)
        TextView tvReadStatus;

        @BindView(R.id.tv_notice_delete)
        TextView tvNoticeDelete;

        @BindView(R.id.rl_notice_delete)
        RelativeLayout rlNoticeDelete;

        @BindView(R.id.sl_delete)
        SwipeLayout slDelete;

        @BindView(R.id.rl_notice)
        RelativeLayout rlNotice;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setFooterVisible(boolean visible) {
            // Hiding sets GONE and also shrinks the params to 0 by 0, so the footer takes no
            // space. Showing restores full width and content height. In both cases setLayoutParams
            // applies the changed params.
            ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                p.height = 0;
                p.width = 0;
            }
            itemView.setLayoutParams(p);
        }
    }
}
