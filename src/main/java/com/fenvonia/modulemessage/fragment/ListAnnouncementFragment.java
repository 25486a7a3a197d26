/*
 * Lists announcements in pages of 20, fetched through AnnouncementApi.listAnnouncement on the io
 * scheduler and shown on the main thread. The first load starts when the view is built, and page 1
 * is reloaded on swipe-to-refresh and when an AnnouncementPublishedEvent or
 * AnnouncementDeletedEvent arrives. Scrolling to the end appends the next page. The request entity
 * always takes the current pageNumber, so each caller sets pageNumber before building it. The
 * loading flag makes sure only one request at a time is started from scrolling.
 */
package com.fenvonia.modulemessage.fragment;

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

import rx.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.adapter.ListAnnouncementAdapter;
import com.fenvonia.modulemessage.bean.ListAnnouncementBean;
import com.fenvonia.modulemessage.entity.ListAnnouncementEntity;

import org.greenrobot.eventbus.Subscribe;

import api.AnnouncementApi;

import messageevent.AnnouncementDeletedEvent;
import event.AnnouncementPublishedEvent;

import modulemessage.R;
import modulemessage.R2;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import app.shared.SharedHolder;

public class ListAnnouncementFragment extends Fragment {
    @BindView(R2.id.ll_fragment_list_announcement_no_data)
    LinearLayout llFragmentListAnnouncementNoData;
    @BindView(R2.id.rv_fragment_list_announcement)
    RecyclerView rvFragmentListAnnouncement;
    @BindView(R2.id.srl_fragment_list_announcement)
    SwipeRefreshLayout srlFragmentListAnnouncement;
    /**
     * Set when a request starts or a scroll triggers paging, and cleared on response, on error or
     * when there is no network.
     */
    private boolean loading;
    /**
     * The page number last requested, as a string. A failed next-page request moves it back by
     * one.
     */
    private String pageNumber = "1";
    private AnnouncementApi announcementService;
    Unbinder unbinder;
    private ListAnnouncementAdapter announcementAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Despite its name, this builds the entity for whatever pageNumber holds. Refresh paths set
     * "1" first, and loadNextPage increments it first.
     */
    private ListAnnouncementEntity buildFirstPageEntity() {
        ListAnnouncementEntity entity = new ListAnnouncementEntity();
        entity.setCurPageNo(pageNumber);
        entity.setPageSize("20");
        return entity;
    }

    private void loadAnnouncements(final boolean isNext, ListAnnouncementEntity announcementEntity) {
        loading = true;
        // The adapter's hasMore flag is true while a request is running and false again once it
        // ends.
        announcementAdapter.setHasMore(true);
        Subscription subs = announcementService.listAnnouncement(announcementEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAnnouncementBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed first page shows the empty view. A failed next page keeps
                        // the listed items and is asked for again on the next scroll.
                        loading = false;
                        srlFragmentListAnnouncement.setRefreshing(loading);
                        if (isNext) {
                            pageNumber = String.valueOf(Integer.valueOf(pageNumber) - 1);
                        } else {
                            llFragmentListAnnouncementNoData.setVisibility(View.VISIBLE);
                        }
                        announcementAdapter.setHasMore(loading);
                        ThrowableUtil.showSnackBar(throwable, srlFragmentListAnnouncement);
                    }

                    @Override
                    public void onNext(ListAnnouncementBean response) {
                        loading = false;
                        srlFragmentListAnnouncement.setRefreshing(loading);
                        announcementAdapter.setHasMore(loading);
                        // Only "00" updates the list. "91" calls ReLoginUtil.reLogin(), and any
                        // other code leaves the list unchanged.
                        if ("00".equals(response.getResultCd())) {
                            // The empty view is hidden first, and each branch below shows it again
                            // only in its empty case.
                            llFragmentListAnnouncementNoData.setVisibility(View.GONE);
                            // A null first page hides the RecyclerView and shows the empty view in
                            // its place. A null next page keeps the listed items.
                            if (response.getAnnouncementVoList() == null) {
                                if (isNext) {
                                    showNoMoreData();
                                } else {
                                    rvFragmentListAnnouncement.setVisibility(View.GONE);
                                    llFragmentListAnnouncementNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Makes the RecyclerView visible again in case an earlier null
                                // first page had hidden it.
                                rvFragmentListAnnouncement.setVisibility(View.VISIBLE);
                                if (isNext) {//分页是true
                                    announcementAdapter.appendItems(response.getAnnouncementVoList());
                                    if (response.getAnnouncementVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {//刷新加载是false
                                    announcementAdapter.setItems(response.getAnnouncementVoList());
                                    if (response.getAnnouncementVoList().isEmpty()) {
                                        //数据为空，显示空view
                                        llFragmentListAnnouncementNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(response.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subs);
    }

    /**
     * For example, "2" becomes "3" and page 3 is requested. If it fails, onError sets pageNumber
     * back to "2".
     */
    private void loadNextPage() {
        int currPage = Integer.valueOf(pageNumber);
        currPage++;
        pageNumber = String.valueOf(currPage);
        loadAnnouncements(true, buildFirstPageEntity());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentListAnnouncement, "没有更多数据了", R.color.colorPrimary);
    }

    //增加公告成功刷新列表
    @Subscribe
    public void addAnnouncementSuccess(AnnouncementPublishedEvent event) {
        // The reset has to come before buildFirstPageEntity, which reads pageNumber as it stands.
        pageNumber = "1";
        loadAnnouncements(false, buildFirstPageEntity());
    }

    //删除公告成功刷新列表
    @Subscribe
    public void deleteListAnnouncement(AnnouncementDeletedEvent event) {
        pageNumber = "1";
        loadAnnouncements(false, buildFirstPageEntity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_announcement, container, false);
        unbinder = ButterKnife.bind(this, v);
        srlFragmentListAnnouncement.setColorSchemeResources(R.color.colorPrimary);
        srlFragmentListAnnouncement.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));// end 动画结束位置
        announcementService = HttpMethod.getInstance(getActivity()).create(AnnouncementApi.class);
        announcementAdapter = new ListAnnouncementAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());

        rvFragmentListAnnouncement.setAdapter(announcementAdapter);
        rvFragmentListAnnouncement.setLayoutManager(linearLayoutManager);

        // Requests the page held in pageNumber, which is "1" for a new fragment instance.
        loadAnnouncements(false, buildFirstPageEntity());

        srlFragmentListAnnouncement.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh spinner is turned on again before the reload. onNext and
                        // onError turn it off.
                        srlFragmentListAnnouncement.setRefreshing(true);
                        pageNumber = "1";
                        loadAnnouncements(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentListAnnouncement.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 下拉到底部时，上拉加载更多
                if (dy > 0 && !loading && (linearLayoutManager.getChildCount()
                        + linearLayoutManager.findFirstVisibleItemPosition()) >= linearLayoutManager.getItemCount()) {
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                                // Clearing loading lets the next scroll try again once there is a
                                // connection.
                                loading = false;
                            }
                        }
                    });
                }
            }
        });
        // Registers for the publish and delete events. onDestroyView unregisters, so no events are
        // handled while there is no view.
        SharedHolder.getInstance().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A response that arrives after this point would find them null.
        unbinder.unbind();
        SharedHolder.getInstance().unregister(this);
    }
}
