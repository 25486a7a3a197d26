/*
 * Shows a paged announcement list from AnnouncementApi.listUnitAnnouncement. onCreateView wires
 * views, service and adapter and makes the first load; pull-to-refresh, end-of-list scrolling and
 * an AnnouncementChangedEvent each set pageNumber and call loadAnnouncements, which requests on an
 * IO thread and updates views on the main thread. All three paths share pageNumber and the loading
 * flag.
 */
package com.fenvonia.modulemessage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.GetAnnouncementActivity;
import com.fenvonia.modulemessage.adapter.ListUnitAnnouncementAdapter;
import com.fenvonia.modulemessage.bean.ListUnitAnnouncementBean;
import com.fenvonia.modulemessage.entity.ListAnnouncementEntity;

import org.greenrobot.eventbus.Subscribe;

import api.AnnouncementApi;

import app.shared.SharedHolder;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import messageevent.AnnouncementChangedEvent;

import rx.Subscription;

import rx.schedulers.Schedulers;

/**
 * Announcements received by the member's unit, 20 a page with pull-to-refresh and scroll paging.
 * A tap opens the announcement read-only; reading or deletion elsewhere reloads page 1.
 */
public class ListUnitAnnouncementFragment extends Fragment {
    LinearLayout llNoData;
    RecyclerView rvList;
    SwipeRefreshLayout srlList;
    /**
     * True between a request's start and its answer or error; only the scroll listener checks it.
     */
    private boolean loading;
    /**
     * Text that is parsed to step it; set it before loadAnnouncements, since buildEntity reads it
     * then.
     */
    private String pageNumber = "1";
    private AnnouncementApi announcementService;
    private ListUnitAnnouncementAdapter<ListUnitAnnouncementBean.AnnouncementVoListBean> adapter;
    private LinearLayoutManager linearLayoutManager;

    private ListAnnouncementEntity buildEntity() {
        ListAnnouncementEntity entity = new ListAnnouncementEntity();
        entity.setCurPageNo(pageNumber);
        entity.setPageSize("20");
        return entity;
    }

    private void loadAnnouncements(final boolean isNext) {
        // Lets the error path see whether pageNumber moved during the request. Example: page 3
        // fails with pageNumber still "3", so it drops to "2" and the next scroll asks for 3
        // again; after a refresh reset it to "1", nothing is rolled back.
        final String requestedPage = pageNumber;
        loading = true;
        // Set true for the life of the request; both the error and the answer set it false again.
        adapter.setHasMore(true);
        // The call runs on an IO thread and results arrive on the main thread, which the view
        // updates below need.
        Subscription subs = announcementService.listUnitAnnouncement(buildEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnitAnnouncementBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        srlList.setRefreshing(false);
                        adapter.setHasMore(false);
                        if (isNext) {
                            if (requestedPage.equals(pageNumber)) {
                                pageNumber = String.valueOf(Integer.parseInt(pageNumber) - 1);
                            }
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        ThrowableUtil.showSnackBar(throwable, srlList);
                    }

                    @Override
                    public void onNext(ListUnitAnnouncementBean response) {
                        loading = false;
                        srlList.setRefreshing(false);
                        adapter.setHasMore(false);
                        if ("00".equals(response.getResultCd())) {
                            // Hidden first, then shown again only for a first-page load that
                            // returns a null or empty list.
                            llNoData.setVisibility(View.GONE);
                            if (response.getAnnouncementVoList() == null) {
                                if (!isNext) {
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (isNext) {
                                adapter.appendItems(response.getAnnouncementVoList());
                                // An empty next page only shows a message; pageNumber stays on
                                // that page, so a further scroll asks for the one after it.
                                if (response.getAnnouncementVoList().isEmpty()) {
                                    SnackBarUtil.show(srlList, "没有更多数据了", R.color.colorPrimary);
                                }
                            } else {
                                adapter.setItems(response.getAnnouncementVoList());
                                if (response.getAnnouncementVoList().isEmpty()) {
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(response.getResultCd())) {
                            // Result code 91 goes to the re-login helper; any code other than 00
                            // or 91 ends with only the loading state cleared.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subs);
    }

    /**
     * Resets to page 1 and reloads as a replacement, exactly as a pull-to-refresh does.
     */
    @Subscribe
    public void announcementChanged(AnnouncementChangedEvent event) {
        pageNumber = "1";
        loadAnnouncements(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_unit_announcement, container, false);
        llNoData = v.findViewById(R.id.ll_fragment_list_unit_announcement_no_data);
        rvList = v.findViewById(R.id.rv_fragment_list_unit_announcement);
        srlList = v.findViewById(R.id.srl_fragment_list_unit_announcement);
        srlList.setColorSchemeResources(R.color.colorPrimary);
        // 24 dp converted to pixels for the spinner's end offset; on a display with density 3 that
        // is 72 px.
        srlList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        announcementService = HttpMethod.getInstance(getActivity()).create(AnnouncementApi.class);
        adapter = new ListUnitAnnouncementAdapter<>(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(linearLayoutManager);
        loadAnnouncements(false);
        srlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = "1";
                loadAnnouncements(false);
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on downward scrolls when no request is running and visible rows plus the
                // first visible position reach the item count. Example: 8 visible, first at 13, 21
                // items gives 21 >= 21, so the next page loads.
                if (dy > 0 && !loading && linearLayoutManager.getChildCount()
                        + linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount()) {
                    pageNumber = String.valueOf(Integer.parseInt(pageNumber) + 1);
                    loadAnnouncements(true);
                }
            }
        });
        rvList.addOnItemTouchListener(new ItemClickListener(rvList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only announcement view holders open the detail screen, with the announcement id
                // and isSender false; other holder types are ignored.
                if (vh instanceof ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder) {
                    Intent intent = new Intent(getActivity(), GetAnnouncementActivity.class);
                    intent.putExtra("id", ((ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder) vh).announcementId);
                    intent.putExtra("isSender", false);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Registered after the views and adapter exist, which the reload in announcementChanged
        // touches; onDestroyView undoes it.
        SharedHolder.getInstance().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }
}
