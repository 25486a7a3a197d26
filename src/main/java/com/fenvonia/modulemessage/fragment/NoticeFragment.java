/*
 * Shows the recent-notice list in a RecyclerView, filled from AnnouncementApi.listRecentNotice in
 * pages of 20, with pull-to-refresh and a load of the next page when the list is scrolled to its
 * end. onCreateView binds the views and creates the adapter and API, then either requests page 1
 * or rebinds the saved lastBean. loadNotices runs each request on an io scheduler, delivers it on
 * the main thread and hands it to bindNotices, which replaces or appends rows. loadNextPage
 * advances pageNo before a request, and rollBackPage steps it back when an appended page fails.
 * The loading flag keeps the scroll listener from starting a second page load, and a
 * NoticeReadEvent from SharedHolder also reloads page 1.
 */
package com.fenvonia.modulemessage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.adapter.NoticeAdapter;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;

import app.shared.SharedHolder;

import event.RefreshEvent;

import java.util.ArrayList;

import listener.ItemClickListener;

import api.AnnouncementApi;

import messageevent.NoticeReadEvent;

import rx.Subscriber;

/**
 * The three view fields are package-private and unassigned here because NoticeFragment_ViewBinding
 * assigns them during ButterKnife.bind; they are null until onCreateView binds them.
 */
public class NoticeFragment extends Fragment {
    @BindView(R.id.llFragmentNoticeNoData)
    LinearLayout llFragmentNoticeNoData;
    @BindView(R.id.rvFragmentNotice)
    RecyclerView rvFragmentNotice;
    @BindView(R.id.srlFragmentNotice)
    SwipeRefreshLayout srlFragmentNotice;
    private NoticeAdapter adapter;
    private AnnouncementApi api;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the latest response with result code "00", whether from a first or an appended page;
     * onCreateView rebinds from it only while pageNo is "1".
     */
    private ListRecentNoticeBean lastBean;
    /**
     * True from the start of a request, or from the scroll trigger, until onNext or onError; while
     * it is true the scroll listener starts no further page.
     */
    private boolean loading;
    /**
     * Current page as a decimal string; loadNextPage and rollBackPage parse it with
     * Integer.valueOf, so it must stay numeric.
     */
    private String pageNo = "1";

    /**
     * append chooses between adding rows after the current ones and replacing them. It also
     * decides whether a failure shows the no-data view (first page) or rolls pageNo back (appended
     * page). The Subscriber is added to the host's compositeSubscription, so the host activity
     * must be a BaseActivity or the cast throws.
     */
    private void loadNotices(final boolean append, ListRecentNoticeEntity listRecentNoticeEntity) {
        this.loading = true;
        this.adapter.setShowFoot(this.loading);
        Subscriber<ListRecentNoticeBean> subscriber = new Subscriber<ListRecentNoticeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ListRecentNoticeBean listRecentNoticeBean) {
                // Loading, spinner and footer are reset before the result code is checked, so they
                // clear for every response, not only for "00".
                NoticeFragment.this.loading = false;
                NoticeFragment.this.srlFragmentNotice.setRefreshing(NoticeFragment.this.loading);
                NoticeFragment.this.adapter.setShowFoot(NoticeFragment.this.loading);
                if ("00".equals(listRecentNoticeBean.getResultCd())) {
                    NoticeFragment.this.lastBean = listRecentNoticeBean;
                    NoticeFragment.this.bindNotices(append, NoticeFragment.this.lastBean);
                } else if ("91".equals(listRecentNoticeBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
                // An appended page whose code is not "00" undoes the step loadNextPage made, so
                // the next scroll asks for the same page again. For example, pageNo "3" goes back
                // to "2", and the retry requests "3".
                if (append && !"00".equals(listRecentNoticeBean.getResultCd())) {
                    NoticeFragment.this.rollBackPage();
                }
            }

            @Override
            public void onError(Throwable e) {
                NoticeFragment.this.loading = false;
                NoticeFragment.this.srlFragmentNotice.setRefreshing(NoticeFragment.this.loading);
                // VISIBLE: the no-data view is shown when a first-page load fails.
                if (!append) {
                    NoticeFragment.this.llFragmentNoticeNoData.setVisibility(View.VISIBLE);
                }
                NoticeFragment.this.adapter.setShowFoot(NoticeFragment.this.loading);
                // Same rollback as in onNext for a failed appended page; a failed first page
                // leaves pageNo at the "1" set by firstPageEntity.
                if (append) {
                    NoticeFragment.this.rollBackPage();
                }
                ThrowableUtil.showSnackBar(e, NoticeFragment.this.rvFragmentNotice);
            }
        };
        ((BaseActivity) getActivity()).compositeSubscription.add(this.api.listRecentNotice(listRecentNoticeEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * Resets pageNo to "1" as a side effect, so every load built from it restarts paging even
     * before its response arrives.
     */
    private ListRecentNoticeEntity firstPageEntity() {
        this.pageNo = "1";
        ListRecentNoticeEntity listRecentNoticeEntity = new ListRecentNoticeEntity();
        listRecentNoticeEntity.setCurPageNo(this.pageNo);
        listRecentNoticeEntity.setPageSize("20");
        return listRecentNoticeEntity;
    }

    /**
     * Advances pageNo before the request, e.g. "2" becomes "3", and asks for 20 rows of that page;
     * loadNotices calls rollBackPage if the page fails.
     */
    private void loadNextPage() {
        this.pageNo = String.valueOf(Integer.valueOf(this.pageNo).intValue() + 1);
        ListRecentNoticeEntity listRecentNoticeEntity = new ListRecentNoticeEntity();
        listRecentNoticeEntity.setCurPageNo(this.pageNo);
        listRecentNoticeEntity.setPageSize("20");
        loadNotices(true, listRecentNoticeEntity);
    }

    private void rollBackPage() {
        this.pageNo = String.valueOf(Integer.valueOf(this.pageNo).intValue() - 1);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(this.srlFragmentNotice, "没有更多数据了", R.color.colorPrimary);
    }

    /**
     * Hides the no-data view first; the branches below show it again only for a missing or empty
     * first page.
     */
    private void bindNotices(boolean append, ListRecentNoticeBean listRecentNoticeBean) {
        this.llFragmentNoticeNoData.setVisibility(View.GONE);
        // A null list clears the adapter and shows the no-data view for a first page. For an
        // appended page it only shows the no-more-data snackbar.
        if (listRecentNoticeBean.getNoticeVoList() == null) {
            if (append) {
                showNoMoreData();
            } else {
                this.adapter.setItems(new ArrayList());
                this.llFragmentNoticeNoData.setVisibility(View.VISIBLE);
            }
        } else if (append) {
            this.adapter.appendItems(listRecentNoticeBean.getNoticeVoList());
            // An empty appended page only shows the snackbar; pageNo keeps that page's number, so
            // a later scroll asks for the page after it.
            if (listRecentNoticeBean.getNoticeVoList().isEmpty()) {
                showNoMoreData();
            }
        } else {
            this.adapter.setItems(listRecentNoticeBean.getNoticeVoList());
            if (listRecentNoticeBean.getNoticeVoList().isEmpty()) {
                this.llFragmentNoticeNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called through the bus registered in onCreateView when a NoticeReadEvent is posted; it
     * reloads page 1 without starting the swipe spinner.
     */
    @org.greenrobot.eventbus.Subscribe
    public void noticeRead(NoticeReadEvent noticeReadEvent) {
        loadNotices(false, firstPageEntity());
    }

    /**
     * Order matters: views are bound before use, and the adapter and api exist before the first
     * loadNotices call, which uses both.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_notice, viewGroup, false);
        ButterKnife.bind(this, rootView);
        this.srlFragmentNotice.setColorSchemeResources(R.color.colorPrimary);
        // The spinner's end offset is 24dp converted to pixels for the screen density, e.g. 48
        // pixels at density 2.0.
        this.srlFragmentNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics()));
        this.adapter = new NoticeAdapter<>(getActivity());
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.rvFragmentNotice.setAdapter(this.adapter);
        this.rvFragmentNotice.setLayoutManager(this.layoutManager);
        this.api = HttpMethod.getInstance(LCApplication.getContext()).create(AnnouncementApi.class);
        // lastBean outlives the view, so a recreated view rebinds from it instead of fetching
        // again, unless later pages were appended; then page 1 is fetched again.
        if (this.lastBean == null || !"1".equals(this.pageNo)) {
            this.srlFragmentNotice.setRefreshing(true);
            loadNotices(false, firstPageEntity());
        } else {
            // No request is in flight, so the footer is hidden before the saved page is bound.
            this.adapter.setShowFoot(false);
            bindNotices(false, this.lastBean);
        }
        this.srlFragmentNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the main-thread Handler so it runs after the refresh
                // callback returns; a RefreshEvent is posted on SharedHolder first.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        SharedHolder.getInstance().post(new RefreshEvent());
                        NoticeFragment.this.srlFragmentNotice.setRefreshing(true);
                        NoticeFragment.this.loadNotices(false, NoticeFragment.this.firstPageEntity());
                    }
                });
            }
        });
        this.rvFragmentNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled down to its last item
                if (dy > 0 && !NoticeFragment.this.loading && NoticeFragment.this.layoutManager.getChildCount() + NoticeFragment.this.layoutManager.findFirstVisibleItemPosition() >= NoticeFragment.this.layoutManager.getItemCount()) {
                    // loading is set before the deferred network check so that further scroll
                    // callbacks in the same gesture queue no more loads. Example: 8 children shown
                    // from first position 12 with 20 items gives 8 + 12 >= 20, so the next page is
                    // requested.
                    NoticeFragment.this.loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                NoticeFragment.this.loadNextPage();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                                // Cleared so that a later scroll can try again.
                                NoticeFragment.this.loading = false;
                            }
                        }
                    });
                }
            }
        });
        ItemClickListener itemClickListener = new ItemClickListener(this.rvFragmentNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only MessageViewHolder rows open NoticeActivity; clicks on any other holder type
                // are ignored.
                if (viewHolder instanceof NoticeAdapter.MessageViewHolder) {
                    NoticeAdapter.MessageViewHolder messageViewHolder = (NoticeAdapter.MessageViewHolder) viewHolder;
                    Intent intent = new Intent(NoticeFragment.this.getActivity(), NoticeActivity.class);
                    intent.putExtra("groupId", messageViewHolder.groupId);
                    intent.putExtra("imageId", messageViewHolder.imageId);
                    NoticeFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
            }
        };
        this.rvFragmentNotice.addOnItemTouchListener(itemClickListener);
        // Registered last and unregistered in onDestroyView, so events such as NoticeReadEvent
        // reach the fragment only while its view exists.
        SharedHolder.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }
}
