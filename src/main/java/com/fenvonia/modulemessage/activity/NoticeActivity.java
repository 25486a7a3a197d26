/*
 * Shows a paged notice list for the group id passed in the intent, with pull-to-refresh and
 * loading more pages on scroll. Pages of 20 are fetched through AnnouncementApi.listNotice on an
 * io thread. Results are delivered on the main thread to one subscriber, which replaces the
 * adapter data for a first page or appends it for a next page. The page number in curPageNo and
 * the loading flag are shared by the refresh listener, the scroll listener and the response
 * handlers.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.fenvonia.modulemessage.adapter.NoticeListAdapter;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;

import app.shared.SharedHolder;

import java.util.ArrayList;

import res.ColorRes;
import res.LayoutRes;

import api.AnnouncementApi;

import rx.Subscription;
import rx.Subscriber;
import res.IdRes;

public class NoticeActivity extends BaseActivity {

    @BindView(IdRes.tb_notice)
    Toolbar tbNotice;
    @BindView(IdRes.rv_notice)
    RecyclerView rvNotice;
    @BindView(IdRes.ll_notice_no_data)
    LinearLayout llNoticeNoData;
    @BindView(IdRes.srl_notice)
    SwipeRefreshLayout srlNotice;

    private NoticeListAdapter noticeListAdapter;
    private LinearLayoutManager layoutManager;
    private AnnouncementApi noticeApi;
    private String groupId;
    private String imageId;
    /**
     * Held as a decimal string because the entity setter takes a string; loadNextPage and onError
     * parse it with Integer.valueOf, so it must stay numeric.
     */
    private String curPageNo = "1";
    /**
     * True while a next page is being requested; the scroll listener only starts a request when it
     * is false, and both onNext and onError reset it.
     */
    private boolean loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_notice);
        ButterKnife.bind(this);
        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlNotice.setColorSchemeResources(ColorRes.color_accent);
        // Places the refresh spinner 24dp down, converted to pixels with the screen density, for
        // example 72 px at density 3.
        srlNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first request and is stopped in onNext or onError.
        srlNotice.setRefreshing(true);

        groupId = getIntent().getStringExtra("groupId");
        imageId = getIntent().getStringExtra("imageId");

        noticeListAdapter = new NoticeListAdapter(this, imageId);
        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(noticeListAdapter);
        rvNotice.setLayoutManager(layoutManager);

        // Must be created before the first loadNotices call, which uses it.
        noticeApi = HttpMethod.getInstance(LCApplication.getContext())
                .create(AnnouncementApi.class);


        loadNotices(false, buildFirstPageEntity());


        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload to the main thread's queue instead of running it inside the
                // refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        loadNotices(false, buildFirstPageEntity());
                        // Clears any next-page state and hides the footer; the request just
                        // started is a first-page load, which does not use the flag.
                        loading = false;
                        noticeListAdapter.setShowFooter(loading);
                    }
                });
            }
        });


        // Load the next page once the list is scrolled down to its last item
        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    if (!loading) {
                        // Last-item check: with 8 children laid out, the first visible at position
                        // 12 and 20 items, 8 + 12 = 20 >= 20, so the next page is requested.
                        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // Set before posting so that scroll events arriving before the post
                            // runs do not queue more requests.
                            loading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {

                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage();
                                    } else {
                                        // Reset with no network so that a later scroll can try
                                        // again.
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }

                }
            }
        });
        // Paired with the unregister in onDestroy.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Also resets curPageNo to "1", so a following loadNextPage asks for page "2".
     */
    private ListNoticeEntity buildFirstPageEntity() {
        curPageNo = "1";
        ListNoticeEntity listNoticeEntity = new ListNoticeEntity();
        listNoticeEntity.setCurPageNo(curPageNo);
        listNoticeEntity.setPageSize("20");
        listNoticeEntity.setGroupId(groupId);
        return listNoticeEntity;
    }


    /**
     * isLoadNextPage picks between appending to the list and replacing it, and it decides how
     * onError recovers.
     */
    private void loadNotices(final boolean isLoadNextPage, ListNoticeEntity entity) {
        Subscription subscription = noticeApi.listNotice(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListNoticeBean>() {
                    @Override
                    public void onNext(ListNoticeBean listNoticeBean) {

                        // Any delivered response ends loading and stops the spinner, whatever its
                        // result code.
                        loading = false;
                        srlNotice.setRefreshing(loading);

                        noticeListAdapter.setShowFooter(loading);

                        if ("00".equals(listNoticeBean.getResultCd())) {

                            llNoticeNoData.setVisibility(View.GONE);

                            // A total count of "0" clears the list and shows the empty view,
                            // whichever request asked.
                            if ("0".equals(listNoticeBean.getTotalCount())) {
                                noticeListAdapter.setData(new ArrayList<>());
                                llNoticeNoData.setVisibility(View.VISIBLE);
                            } else {

                                if (isLoadNextPage) {
                                    noticeListAdapter.addData(listNoticeBean.getNoticeVoList());
                                    // An empty next page means the end of the list and only shows
                                    // a snackbar; the current items stay.
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    noticeListAdapter.setData(listNoticeBean.getNoticeVoList());
                                    if (listNoticeBean.getNoticeVoList().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(listNoticeBean.getResultCd())) {

                            // Result code "91" calls ReLoginUtil.reLogin(); any other code leaves
                            // the list as it was.
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed first page shows the no-data view. A failed next page keeps
                        // the listed notices and is asked for again on the next scroll.
                        if (isLoadNextPage) {
                            // Undoes the increment from loadNextPage, for example a failed request
                            // for page "3" sets curPageNo back to "2".
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        loading = false;
                        srlNotice.setRefreshing(loading);

                        noticeListAdapter.setShowFooter(loading);
                        ThrowableUtil.showSnackBar(e, rvNotice);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Added to compositeSubscription together with the activity's other requests.
        compositeSubscription.add(subscription);
    }


    private void loadNextPage() {
        // Advances the page before building the request, for example "1" becomes "2".
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        ListNoticeEntity listNoticeEntity = new ListNoticeEntity();
        listNoticeEntity.setCurPageNo(curPageNo);
        listNoticeEntity.setPageSize("20");
        listNoticeEntity.setGroupId(groupId);
        // The scroll listener has already set the flag; the footer is shown here until a response
        // hides it.
        loading = true;
        noticeListAdapter.setShowFooter(loading);
        loadNotices(true, listNoticeEntity);
    }


    private void showNoMoreData() {
        // Shown on the refresh layout in the accent color when a next page comes back empty.
        SnackBarUtil.show(srlNotice, "没有更多数据了", ColorRes.color_accent);
    }
}
