/*
 * Shows a paged list with pull-to-refresh, fetched through RegulationApi.listUnitDynamic for the
 * id of the host UnitDynamicActivity, with type "0". onCreateView binds the views, builds the
 * adapter and requests page one. The refresh listener then resets pageNo to "1" and reloads, while
 * the scroll listener advances pageNo and appends the next page. Both listeners and the subscriber
 * callbacks run on the main thread and share loading and pageNo, so a scroll starts a next page
 * only while no request is pending. Views are bound in onCreateView and released in onDestroyView.
 */
package com.fenvonia.moduleregulation.fragment;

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
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.activity.UnitDynamicActivity;
import com.fenvonia.moduleregulation.adapter.UnitDynamicMemberAdapter;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;

import regulation.api.RegulationApi;
import rx.android.schedulers.AndroidSchedulers;
import res.ColorRes;
import res.IdRes;
import res.LayoutIds;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class UnitDynamicMemberFragment extends Fragment{


    /**
     * Holder returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls the three
     * view fields below.
     */
    Unbinder binding;

    @BindView(IdRes.srlUnitDynamicMember)
    SwipeRefreshLayout srlUnitDynamicMember;
    @BindView(IdRes.rvUnitDynamicMember)
    RecyclerView rvUnitDynamicMember;
    @BindView(IdRes.llUnitDynamicMemberNoData)
    LinearLayout llUnitDynamicMemberNoData;

    private RegulationApi apiService;
    private UnitDynamicMemberAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment a request starts or a next-page scroll is accepted until onNext or
     * onError runs, or the network check fails; while it is set the scroll listener ignores
     * further scrolls.
     */
    private boolean loading;
    /**
     * Kept as a decimal string because the request entity takes strings. It is only ever "1" or a
     * page number computed from it, so parsing it back always succeeds.
     */
    private String pageNo = "1";
    /**
     * Read once from the host activity in onCreateView and sent as the entity id on every request.
     */
    private String ownerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a UnitDynamicActivity; any other activity makes this cast throw
        // ClassCastException.
        ownerId = ((UnitDynamicActivity)getActivity()).getId();
        View view = inflater.inflate(LayoutIds.fragment_unit_dynamic_member, container, false);
        // Fills the @BindView fields, which must be set before the swipe layout is configured
        // below.
        binding = ButterKnife.bind(this, view);
        srlUnitDynamicMember.setColorSchemeResources(ColorRes.primary);
        // Puts the spinner's end position 24dp from the top, converted to pixels for the screen
        // density, for example 72px at density 3.0.
        srlUnitDynamicMember.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        apiService = HttpMethod.getInstance(getActivity()).create(RegulationApi.class);
        adapter = new UnitDynamicMemberAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvUnitDynamicMember.setLayoutManager(layoutManager);
        rvUnitDynamicMember.setAdapter(adapter);

        // The first request goes out with pageNo still "1", before either listener is attached.
        loadPage(false, createEntity());
        srlUnitDynamicMember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted, not run inside the callback; pageNo is reset before
                // createEntity so the request carries page 1, and loadPage then replaces the list
                // through setItems.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlUnitDynamicMember.setRefreshing(true);
                        pageNo = "1";
                        loadPage(false, createEntity());
                    }
                });
            }
        });
        rvUnitDynamicMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrolling down past the last visible item loads the next page
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting so further scroll events that arrive before the posted
                    // run cannot queue a second load.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())){
                                loadNextPage();
                            }else {
                                // No request is made here, so the flag is cleared by hand; pageNo
                                // has not been advanced, so the next scroll asks for the same
                                // page.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        return view;
    }

    /**
     * Builds the request from the current pageNo, a fixed page size of "20", the owner id and type
     * "0"; callers must update pageNo before calling it.
     */
    private ListUnitDynamicEntity createEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(ownerId);
        entity.setType("0");
        return entity;
    }

    /**
     * Starts one request on the io scheduler and handles the result on the main thread. loadMore
     * chooses between appending and replacing items, and decides whether a failure steps pageNo
     * back. The footer stays visible until a callback runs.
     */
    private void loadPage(final boolean loadMore, ListUnitDynamicEntity entity) {
        loading = true;
        adapter.setFootVisible(true);
        Subscription sub = apiService.listUnitDynamic(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitDynamicBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows the no-data placeholder even when earlier pages are still
                        // listed. A failed next page moves pageNo back.
                        loading = false;
                        srlUnitDynamicMember.setRefreshing(loading);
                        llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                        adapter.setFootVisible(loading);
                        ThrowableUtil.showSnackBar(e, srlUnitDynamicMember);
                        if (loadMore) {
                            // For example, a failed page 3 sets pageNo back to "2", so the next
                            // scroll asks for page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListUnitDynamicBean listUnitDynamicBean) {
                        // Only result code "00" changes the list; "91" calls
                        // ReLoginUtil.reLogin(), and any other code only stops the spinner and
                        // hides the footer.
                        loading = false;
                        srlUnitDynamicMember.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        if ("00".equals(listUnitDynamicBean.getResultCd())) {
                            llUnitDynamicMemberNoData.setVisibility(View.GONE);
                            // A null list shows the placeholder and leaves the adapter's items
                            // untouched.
                            if (listUnitDynamicBean.getUnitDynamicVoList() == null) {
                                llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                            } else if (loadMore) {
                                // An empty next page appends nothing and shows a snack bar; pageNo
                                // stays on that empty page, so the next scroll asks for the page
                                // after it.
                                adapter.addItems(listUnitDynamicBean.getUnitDynamicVoList());
                                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                    showNoMoreToast();
                                }
                            } else {
                                // A first page or refresh replaces all items, and an empty one
                                // brings the no-data placeholder back.
                                adapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                    llUnitDynamicMemberNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listUnitDynamicBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(sub);
    }

    /**
     * Advances pageNo by one before the entity is built, for example "2" becomes "3", then loads
     * in append mode.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadPage(true, createEntity());
    }

    /**
     * Shown only when a next page comes back empty, tinted with the primary colour.
     */
    private void showNoMoreToast() {
        SnackBarUtil.show(srlUnitDynamicMember, "没有更多数据了", ColorRes.primary);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        binding.unbind();
    }
}
