/*
 * Shows the system-notice list, filled from AnnouncementApi.selectSysNoticeList in pages of 20,
 * with pull-to-refresh and a load of the next page at the end of the list. A click opens a detail
 * activity chosen from the row's notice and content type, and a long press offers a sheet that
 * deletes one notice through deleteSysNoticeMember. onCreateView binds the views and either
 * requests page 1 or rebinds lastBean; loadSysNotices runs on an io scheduler, delivers on the
 * main thread and passes "00" responses to bindSysNotices. pageNo moves forward only when an
 * appended page binds with rows, so a failed or empty page needs no rollback. Both kinds of
 * request are added to the host BaseActivity's compositeSubscription, and a SysNoticeReadEvent
 * reloads page 1.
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
import android.widget.TextView;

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
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.adapter.SysNoticeAdapter;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;

import app.shared.SharedHolder;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import api.AnnouncementApi;

import messageevent.SysNoticeReadEvent;

import rx.Subscriber;

public class SysNoticeFragment extends Fragment {
    /**
     * Created in onCreateView and shared by the list loads and the delete request.
     */
    private AnnouncementApi api;
    private SysNoticeAdapter adapter;
    @BindView(R.id.llFragmentSysNoticeNoData)
    LinearLayout llFragmentSysNoticeNoData;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the last first-page response with result code "00". When it is non-null and pageNo is
     * "1", onCreateView rebinds from it without a request.
     */
    private SelectSysNoticeListBean lastBean;
    /**
     * Set by the scroll listener before a page load, and cleared in onNext or onError, or at once
     * when there is no network. While it is true, no further page load starts.
     */
    private boolean loading;
    /**
     * Number of the last page bound, as a decimal string parsed with Integer.valueOf;
     * firstPageEntity resets it to "1" and bindSysNotices advances it.
     */
    private String pageNo = "1";
    @BindView(R.id.rvFragmentSysNotice)
    RecyclerView rvFragmentSysNotice;
    @BindView(R.id.srlFragmentSysNotice)
    SwipeRefreshLayout srlFragmentSysNotice;

    /**
     * Sent as the content type of every list request; this class never reassigns it, so it stays
     * null.
     */
    private String contentType = null;

    /**
     * The row is removed only after the server answers "00". A failed delete leaves the list as it
     * was and shows the error in a snackbar.
     */
    private void deleteSysNotice(DeleteSysNoticeMemberEntity deleteSysNoticeMemberEntity, final RecyclerView.ViewHolder viewHolder) {
        // The row's item is captured now rather than its position, because rows can shift before
        // the response arrives. A holder with no adapter position yields a null item.
        final Object item = viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION ? null : this.adapter.getItems().get(viewHolder.getAdapterPosition());
        Subscriber<ResultBean> subscriber = new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, SysNoticeFragment.this.rvFragmentSysNotice);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("删除成功");
                    // The item is looked up again with indexOf, which compares by equals. If a
                    // refresh replaced the list in the meantime, a row is removed only when the
                    // new list holds an equal item.
                    int position = SysNoticeFragment.this.adapter.getItems().indexOf(item);
                    if (position != -1) {
                        SysNoticeFragment.this.adapter.getItems().remove(position);
                        // notifyItemRemoved updates just that row instead of rebinding the whole
                        // list.
                        SysNoticeFragment.this.adapter.notifyItemRemoved(position);
                    }
                } else if ("91".equals(resultBean.getResultCd())) {
                    // Code "91" calls ReLoginUtil.reLogin; any other code leaves the list
                    // unchanged.
                    ReLoginUtil.reLogin();
                }
            }
        };
        ((BaseActivity) getActivity()).compositeSubscription.add(this.api.deleteSysNoticeMember(deleteSysNoticeMemberEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * Loads one page; append decides whether rows are added after the current ones or replace
     * them. It does not set loading itself: only the scroll listener sets it, and both callbacks
     * clear it.
     */
    private void loadSysNotices(final boolean append, SelectSysNoticeListEntity selectSysNoticeListEntity) {
        Subscriber<SelectSysNoticeListBean> subscriber = new Subscriber<SelectSysNoticeListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // pageNo has not moved yet for the failed page, so unlike the success path nothing
                // needs undoing here.
                SysNoticeFragment.this.loading = false;
                SysNoticeFragment.this.srlFragmentSysNotice.setRefreshing(SysNoticeFragment.this.loading);
                // VISIBLE: the no-data view is shown when a first-page load fails.
                if (!append) {
                    SysNoticeFragment.this.llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
                }
                SysNoticeFragment.this.adapter.setFootVisible(SysNoticeFragment.this.loading);
                ThrowableUtil.showSnackBar(e, SysNoticeFragment.this.rvFragmentSysNotice);
            }

            @Override
            public void onNext(SelectSysNoticeListBean selectSysNoticeListBean) {
                SysNoticeFragment.this.loading = false;
                SysNoticeFragment.this.srlFragmentSysNotice.setRefreshing(SysNoticeFragment.this.loading);
                SysNoticeFragment.this.adapter.setFootVisible(SysNoticeFragment.this.loading);
                // Only "00" binds rows; for any other code the spinner and footer are reset, but
                // the list, lastBean and pageNo stay as they were.
                if ("00".equals(selectSysNoticeListBean.getResultCd())) {
                    if (!append) {
                        // Appended pages are not saved, so lastBean keeps only page-1 rows for
                        // onCreateView to rebind.
                        SysNoticeFragment.this.lastBean = selectSysNoticeListBean;
                    }
                    SysNoticeFragment.this.bindSysNotices(append, selectSysNoticeListBean);
                }
            }
        };
        ((BaseActivity) getActivity()).compositeSubscription.add(this.api.selectSysNoticeList(selectSysNoticeListEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * pageNo goes back to "1" when the entity is built, before any response, so a refresh during
     * paging restarts from page 1.
     */
    private SelectSysNoticeListEntity firstPageEntity() {
        this.pageNo = "1";
        SelectSysNoticeListEntity selectSysNoticeListEntity = new SelectSysNoticeListEntity();
        selectSysNoticeListEntity.setContentType(contentType);
        selectSysNoticeListEntity.setCurPageNo(this.pageNo);
        selectSysNoticeListEntity.setPageSize("20");
        return selectSysNoticeListEntity;
    }

    private void loadNextPage() {
        // Requests the page after pageNo, for example "2" when it holds "1". pageNo advances once
        // that page binds with rows.
        String nextPageNo = String.valueOf(Integer.valueOf(this.pageNo).intValue() + 1);
        SelectSysNoticeListEntity selectSysNoticeListEntity = new SelectSysNoticeListEntity();
        selectSysNoticeListEntity.setContentType(contentType);
        selectSysNoticeListEntity.setCurPageNo(nextPageNo);
        selectSysNoticeListEntity.setPageSize("20");
        loadSysNotices(true, selectSysNoticeListEntity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(this.srlFragmentSysNotice, "没有更多数据了", R.color.colorPrimary);
    }

    /**
     * The no-data view is hidden first; the branches below show it again only for a missing or
     * empty first page.
     */
    private void bindSysNotices(boolean append, SelectSysNoticeListBean selectSysNoticeListBean) {
        this.llFragmentSysNoticeNoData.setVisibility(View.GONE);
        // A null list clears the adapter and shows the no-data view for a first page. For an
        // appended page it only shows the no-more-data snackbar.
        if (selectSysNoticeListBean.getData() == null) {
            if (append) {
                showNoMoreData();
            } else {
                this.adapter.setItems(new ArrayList());
                this.llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
            }
        } else if (append) {
            this.adapter.appendItems(selectSysNoticeListBean.getData());
            if (selectSysNoticeListBean.getData().isEmpty()) {
                showNoMoreData();
            } else {
                // pageNo advances only for a page with rows. Example: with pageNo "2", page 3
                // returns 5 rows and pageNo becomes "3"; page 4 then returns an empty list, pageNo
                // stays "3", and the next scroll requests page 4 again.
                this.pageNo = String.valueOf(Integer.valueOf(this.pageNo).intValue() + 1);
            }
        } else {
            // A first page replaces every row, including rows appended from later pages.
            this.adapter.setItems(selectSysNoticeListBean.getData());
            if (selectSysNoticeListBean.getData().isEmpty()) {
                this.llFragmentSysNoticeNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Views are bound before use, and the adapter and api are created before the first
     * loadSysNotices call, which uses both.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_sys_notice, viewGroup, false);
        ButterKnife.bind(this, rootView);
        this.srlFragmentSysNotice.setColorSchemeResources(R.color.colorPrimary);
        // End offset of the refresh spinner: 24dp converted to pixels for the display, e.g. 72
        // pixels at density 3.0.
        this.srlFragmentSysNotice.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics()));
        this.adapter = new SysNoticeAdapter<>(getActivity());
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.rvFragmentSysNotice.setAdapter(this.adapter);
        this.rvFragmentSysNotice.setLayoutManager(this.layoutManager);
        this.api = HttpMethod.getInstance(LCApplication.getContext()).create(AnnouncementApi.class);
        // lastBean outlives the view, so a recreated view rebinds from it instead of fetching
        // again, unless further pages were loaded.
        if (this.lastBean == null || !"1".equals(this.pageNo)) {
            this.srlFragmentSysNotice.setRefreshing(true);
            loadSysNotices(false, firstPageEntity());
        } else {
            // No request is in flight here, so the footer is hidden before the saved page is
            // bound.
            this.adapter.setFootVisible(false);
            bindSysNotices(false, this.lastBean);
        }
        this.srlFragmentSysNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Deferred through the main-thread Handler so the reload runs after onRefresh
                // returns; a RefreshEvent goes out on SharedHolder before page 1 is requested.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        SharedHolder.getInstance().post(new RefreshEvent());
                        SysNoticeFragment.this.srlFragmentSysNotice.setRefreshing(true);
                        SysNoticeFragment.this.loadSysNotices(false, SysNoticeFragment.this.firstPageEntity());
                    }
                });
            }
        });
        this.rvFragmentSysNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled down to its last item
                if (dy > 0 && !SysNoticeFragment.this.loading && SysNoticeFragment.this.layoutManager.getChildCount() + SysNoticeFragment.this.layoutManager.findFirstVisibleItemPosition() >= SysNoticeFragment.this.layoutManager.getItemCount()) {
                    // Set before the deferred network check so that further scroll callbacks of
                    // the same gesture start no second load. Example: 10 children from first
                    // position 30 with 40 items gives 10 + 30 >= 40, which triggers it.
                    SysNoticeFragment.this.loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                SysNoticeFragment.this.loadNextPage();
                            } else {
                                // Cleared right away because no request will clear it, so a later
                                // scroll can retry.
                                SysNoticeFragment.this.loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });
        ItemClickListener itemClickListener = new ItemClickListener(this.rvFragmentSysNotice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Routing uses the holder's fields: noticeType "4" with contentType "12" or "13"
                // opens SysNoticeActivity, "4" with any other or a null contentType opens
                // SystemNoticeActivity, and every other noticeType opens SysNoticeActivity. Each
                // passes only sysNoticeId, and clicks on other holder types are ignored.
                if (viewHolder instanceof SysNoticeAdapter.MessageViewHolder) {
                    SysNoticeAdapter.MessageViewHolder messageViewHolder = (SysNoticeAdapter.MessageViewHolder) viewHolder;
                    if ("4".equals(messageViewHolder.noticeType)) {
                        if (messageViewHolder.contentType != null && ("12".equals(messageViewHolder.contentType) || "13".equals(messageViewHolder.contentType))) {
                            Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SysNoticeActivity.class);
                            intent.putExtra("sysNoticeId", messageViewHolder.sysNoticeId);
                            SysNoticeFragment.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SystemNoticeActivity.class);
                            intent.putExtra("sysNoticeId", messageViewHolder.sysNoticeId);
                            SysNoticeFragment.this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(SysNoticeFragment.this.getActivity(), SysNoticeActivity.class);
                        intent.putExtra("sysNoticeId", messageViewHolder.sysNoticeId);
                        SysNoticeFragment.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof SysNoticeAdapter.MessageViewHolder) {
                    final SysNoticeAdapter.MessageViewHolder messageViewHolder = (SysNoticeAdapter.MessageViewHolder) viewHolder;
                    // Each long press builds a new bottom sheet with a delete entry and a cancel
                    // entry; the holder is captured final so the delete click can read its
                    // sysNoticeId.
                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SysNoticeFragment.this.getActivity());
                    View sheetView = View.inflate(SysNoticeFragment.this.getActivity(), R.layout.bottom_sheet_sys_notice, null);
                    bottomSheetDialog.setContentView(sheetView);
                    TextView deleteView = sheetView.findViewById(R.id.tvDelete);
                    TextView cancelView = sheetView.findViewById(R.id.tvCancel);
                    deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeleteSysNoticeMemberEntity deleteSysNoticeMemberEntity = new DeleteSysNoticeMemberEntity();
                            List<String> idList = new ArrayList<>();
                            idList.add(messageViewHolder.sysNoticeId);
                            // The delete request carries a list holding just this row's id.
                            deleteSysNoticeMemberEntity.setSysNoticeIdList(idList);
                            SysNoticeFragment.this.deleteSysNotice(deleteSysNoticeMemberEntity, messageViewHolder);
                            // The sheet is dismissed at once; the request keeps running, and its
                            // callbacks update the list.
                            bottomSheetDialog.dismiss();
                        }
                    });
                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomSheetDialog.dismiss();
                        }
                    });
                    bottomSheetDialog.show();
                }
            }
        };
        this.rvFragmentSysNotice.addOnItemTouchListener(itemClickListener);
        // Registered last and removed in onDestroyView, so SysNoticeReadEvent reaches the fragment
        // only while its view exists.
        SharedHolder.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Invoked through the bus registered in onCreateView; it reloads page 1 without the swipe
     * spinner and resets pageNo to "1".
     */
    @org.greenrobot.eventbus.Subscribe
    public void sysNoticeRead(SysNoticeReadEvent sysNoticeReadEvent) {
        loadSysNotices(false, firstPageEntity());
    }
}
