/*
 * Shows a paged list of notices for one class group, with pull-to-refresh and load-more on scroll.
 * onCreate binds views, reads the group id from the "classId" extra, builds the adapter and API
 * service, then requests page 1. A swipe reloads page 1, and scrolling to the bottom requests the
 * next page. loadNotices is the single network entry, and its boolean parameter is true for a next
 * page and false for page 1. pageNo, isLoading and nextPageSubscription are shared by these paths.
 * Tapping a row opens NoticeDetailActivity for that notice.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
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
import com.fenvonia.modulemessage.adapter.NoticeInClassAdapter;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;

import java.util.ArrayList;
import java.util.Objects;

import api.AnnouncementApi;

import listener.ItemClickListener;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class NoticeInClassActivity extends BaseActivity{

    @BindView(IdRes.tbNotice)
    Toolbar tbNotice;

    @BindView(IdRes.llNoticeNoData)
    LinearLayout llNoticeNoData;

    @BindView(IdRes.rvNotice)
    RecyclerView rvNotice;

    @BindView(IdRes.srlNotice)
    SwipeRefreshLayout srlNotice;


    private LinearLayoutManager layoutManager;

    private NoticeInClassAdapter adapter;
    private AnnouncementApi apiService;

    /**
     * Stops a second load from starting. The scroll listener sets it before posting the request,
     * and every onNext and onError clears it.
     */
    private boolean isLoading;
    /**
     * Current page kept as text because the request entity takes strings; it is parsed with
     * Integer.valueOf each time it is stepped.
     */
    private String pageNo = "1";
    private String groupId;
    /**
     * Sent in every request and forwarded to the detail screen; this class never changes it.
     */
    private String isMine = "0";
    /**
     * Holds the latest next-page request so a page-1 reload can cancel it before it appends stale
     * rows onto the refreshed list.
     */
    private Subscription nextPageSubscription;

    /**
     * 加载通知列表.
     */
    private void loadNotices(final boolean isRefresh, SelectNoticeListEntity entity) {
        // Only page-1 loads cancel. A next-page reply arriving after a reload would otherwise
        // append page N onto the new first page.
        if (!isRefresh && nextPageSubscription != null) {
            nextPageSubscription.unsubscribe();
        }
        isLoading = true;
        // The footer shows while a request is in flight; both callbacks hide it again.
        adapter.setShowFoot(true);
        Subscription subscription = apiService
                .selectNoticeList(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectNoticeListBean>() {
                    @Override
                    public void onError(Throwable t) {
                        isLoading = false;
                        // A failed next page keeps the loaded notices; a failed first page
                        // shows the no-data view.
                        if (isRefresh) {
                            // Steps pageNo back so the next scroll retries the page that failed.
                            // For example, a failed page 3 leaves pageNo at "2", and the next load
                            // asks for 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llNoticeNoData.setVisibility(View.VISIBLE);
                        }
                        srlNotice.setRefreshing(isLoading);
                        adapter.setShowFoot(isLoading);
                        ThrowableUtil.showSnackBar(t, rvNotice);
                    }
                    @Override
                    public void onNext(SelectNoticeListBean selectNoticeListBean) {
                        isLoading = false;
                        srlNotice.setRefreshing(isLoading);
                        adapter.setShowFoot(isLoading);
                        // Only "00" changes the list and "91" triggers a new login. Any other code
                        // leaves the list as it was once the spinner and footer are off.
                        if(Objects.equals("00", selectNoticeListBean.getResultCd())){
                            llNoticeNoData.setVisibility(View.GONE);
                            // A null data list clears the adapter and shows the no-data view for
                            // a first page. For a next page it only shows the no-more-data snackbar.
                            if (selectNoticeListBean.getData() == null) {
                                if (isRefresh) {
                                    showNoMoreData();
                                } else {
                                    adapter.setItems(new ArrayList<>());
                                    llNoticeNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Next pages append. An empty page marks the end and is reported
                                // by snackbar, not by the no-data view.
                                if (isRefresh) {
                                    adapter.appendItems(selectNoticeListBean.getData());
                                    if (selectNoticeListBean.getData().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    // Page 1 replaces all items, so a reload discards every page
                                    // appended before it.
                                    adapter.setItems(selectNoticeListBean.getData());
                                    if (selectNoticeListBean.getData().isEmpty()) {
                                        llNoticeNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }else if(Objects.equals("91", selectNoticeListBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Only next-page requests are remembered for cancelling. Every request, of either kind,
        // also goes into BaseActivity's compositeSubscription.
        if (isRefresh) {
            nextPageSubscription = subscription;
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Resets pageNo to "1" as a side effect, so a swipe restarts paging. Its fields match
     * loadNextPage's entity except for the page number.
     */
    private SelectNoticeListEntity buildFirstPageEntity() {
        pageNo = "1";
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(pageNo);
        entity.setGroupType("0");
        entity.setIsMine(isMine);
        entity.setPageSize("20");
        entity.setTermId("-1");
        entity.setGroupId(groupId);
        return entity;
    }

    private void loadNextPage() {
        // Incremented before the request and undone by onError. After the first load pageNo is
        // "1", so this requests "2".
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        SelectNoticeListEntity entity = new SelectNoticeListEntity();
        entity.setCurPageNo(pageNo);
        entity.setGroupType("0");
        entity.setIsMine(isMine);
        entity.setPageSize("20");
        entity.setTermId("-1");
        entity.setGroupId(groupId);
        loadNotices(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlNotice, "没有更多数据了", ColorRes.colorAccent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityNoticeInClass);
        // View injection with ButterKnife.
        ButterKnife.bind(this);

        tbNotice.setTitle("通知");
        setSupportActionBar(tbNotice);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);


        srlNotice.setColorSchemeResources(ColorRes.colorAccent);
        srlNotice.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        // 首次加载界面时触发刷新.
        srlNotice.setRefreshing(true);
        Intent intent = getIntent();
        // Null if the extra is absent; it is sent unchanged in every request.
        groupId = intent.getStringExtra("classId");
        //设置Adapter
        adapter = new NoticeInClassAdapter<>(this);

        layoutManager = new LinearLayoutManager(this);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(layoutManager);

        HttpMethod httpMethod = HttpMethod.getInstance(LCApplication.getContext());
        apiService = httpMethod.create(AnnouncementApi.class);
        // Placed after the adapter and apiService are set, since loadNotices uses both.
        loadNotices(false, buildFirstPageEntity());

        //加载第一页数据.
        srlNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload until the refresh callback has returned.
                // buildFirstPageEntity then resets paging to page 1.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlNotice.setRefreshing(true);
                        loadNotices(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a load.
                if (dy > 0) {
                    //是否在加载数据
                    if (!isLoading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >=
                            layoutManager.getItemCount()) {
                        // Reached when the last item is on screen. For example, 8 children
                        // starting at position 12 with 20 items gives 8 + 12 >= 20. Setting the
                        // flag before the post keeps later scroll events from queuing more loads.
                        isLoading = true;

                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                   ToastUtil.showShortToast("哎呀！网络出了点问题");
                                   // Clearing the flag lets a later scroll try again once the
                                   // connection returns.
                                   isLoading = false;
                                }
                            }
                        });
                    }
                }
            }
        });

        rvNotice.addOnItemTouchListener(new ItemClickListener(rvNotice){

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only notice rows open the detail screen; other holder types are ignored.
                if(vh instanceof NoticeInClassAdapter.NoticeInClassViewHolder){
                    NoticeInClassAdapter.NoticeInClassViewHolder holder=(NoticeInClassAdapter.NoticeInClassViewHolder) vh;
                    Intent intent=new Intent(NoticeInClassActivity.this,NoticeDetailActivity.class);
                    // The detail screen receives isMine together with the row's noticeId and
                    // noticeMemberId taken from the holder.
                    intent.putExtra("isMine",isMine);
                    intent.putExtra("noticeId",holder.noticeId);
                    intent.putExtra("noticeMemberId",holder.noticeMemberId);
                    startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }
}
