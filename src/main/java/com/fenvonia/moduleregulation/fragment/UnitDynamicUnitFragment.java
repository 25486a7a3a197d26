/*
 * Lists items from RegulationApi.listUnitDynamic for the id of the host UnitDynamicActivity,
 * requested with type "1", in pages of 20 with pull-to-refresh and load-more on scroll.
 * onCreateView binds the views, sets up the adapter and fetches page one. A refresh sets pageNo
 * back to "1" and replaces the list, and reaching the end of the list appends the next page. The
 * loading flag keeps the scroll listener from starting a second next-page request until the
 * current one answers.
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
import com.fenvonia.moduleregulation.adapter.UnitDynamicUnitAdapter;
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

public class UnitDynamicUnitFragment extends Fragment{

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the view fields.
     */
    Unbinder binding;
    @BindView(IdRes.srlUnitDynamicUnit)
    SwipeRefreshLayout srlUnitDynamicUnit;
    @BindView(IdRes.rvUnitDynamicUnit)
    RecyclerView rvUnitDynamicUnit;
    @BindView(IdRes.llUnitDynamicUnitNoData)
    LinearLayout llUnitDynamicUnitNoData;

    private RegulationApi apiService;
    private UnitDynamicUnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a request starts or a scroll is accepted, and cleared by onNext, onError or a
     * failed network check.
     */
    private boolean loading;
    /**
     * The page number is held as a string for the entity. It is reset to "1" on refresh,
     * incremented by one for each next page and stepped back when that page fails.
     */
    private String pageNo = "1";
    /**
     * Taken from the host activity once and placed in every request entity.
     */
    private String ownerId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a UnitDynamicActivity host works here; another activity causes a
        // ClassCastException.
        ownerId = ((UnitDynamicActivity)getActivity()).getId();
        View view = inflater.inflate(LayoutIds.fragment_unit_dynamic_unit, container, false);
        // The @BindView fields are null until this call, so the view setup below must follow it.
        binding = ButterKnife.bind(this, view);
        srlUnitDynamicUnit.setColorSchemeResources(ColorRes.primary);
        // The end offset is 24dp turned into pixels for the current density, for example 48px at
        // density 2.0.
        srlUnitDynamicUnit.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        apiService = HttpMethod.getInstance(getActivity()).create(RegulationApi.class);
        adapter = new UnitDynamicUnitAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvUnitDynamicUnit.setLayoutManager(layoutManager);
        rvUnitDynamicUnit.setAdapter(adapter);

        // Initial load with pageNo at its starting "1", made before the listeners exist.
        loadPage(false, createEntity());
        srlUnitDynamicUnit.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageNo is reset inside the posted run, ahead of createEntity, so the refreshed
                // request asks for page 1 and its result replaces the items.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlUnitDynamicUnit.setRefreshing(true);
                        pageNo = "1";
                        loadPage(false, createEntity());
                    }
                });
            }
        });
        rvUnitDynamicUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrolling down past the last visible item loads the next page
                if (dy > 0 && !loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Raised at once so later scroll events in the same gesture skip this block
                    // while the posted run is pending.
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())){
                                loadNextPage();
                            }else {
                                // Cleared because no request was sent; pageNo is still the last
                                // loaded page, so the next scroll tries the same page again.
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
     * Copies the current pageNo into the request with page size "20", the owner id and type "1",
     * so pageNo must already hold the wanted page.
     */
    private ListUnitDynamicEntity createEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(ownerId);
        entity.setType("1");
        return entity;
    }

    /**
     * Sends the entity on the io scheduler and handles the answer on the main thread. loadMore
     * decides whether items are appended or replaced and whether a failure rolls pageNo back.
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
                        // On failure the placeholder is shown whatever the list holds, and a
                        // failed next page moves pageNo back by one, for example "4" to "3", so
                        // that page is asked for again.
                        loading = false;
                        srlUnitDynamicUnit.setRefreshing(loading);
                        llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                        adapter.setFootVisible(loading);
                        ThrowableUtil.showSnackBar(e, srlUnitDynamicUnit);
                        if (loadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListUnitDynamicBean listUnitDynamicBean) {
                        loading = false;
                        srlUnitDynamicUnit.setRefreshing(loading);
                        adapter.setFootVisible(loading);
                        // Result "00" updates the list, "91" sends the user to
                        // ReLoginUtil.reLogin(), and other codes leave the list and placeholder as
                        // they were.
                        if ("00".equals(listUnitDynamicBean.getResultCd())) {
                            llUnitDynamicUnitNoData.setVisibility(View.GONE);
                            // A null list keeps the current items and only shows the placeholder.
                            if (listUnitDynamicBean.getUnitDynamicVoList() == null) {
                                llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                            } else if (loadMore) {
                                // Appending an empty page adds nothing and shows a snack bar;
                                // pageNo keeps its advanced value.
                                adapter.addItems(listUnitDynamicBean.getUnitDynamicVoList());
                                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                    showNoMoreToast();
                                }
                            } else {
                                // A first load or refresh replaces every item; an empty result
                                // shows the placeholder.
                                adapter.setItems(listUnitDynamicBean.getUnitDynamicVoList());
                                if (listUnitDynamicBean.getUnitDynamicVoList().isEmpty()) {
                                    llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listUnitDynamicBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(sub);
    }

    /**
     * Turns pageNo into the next number, for example "1" into "2", before building the entity for
     * an append load.
     */
    private void loadNextPage() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadPage(true, createEntity());
    }

    /**
     * Called when an appended page is empty, with the primary colour.
     */
    private void showNoMoreToast() {
        SnackBarUtil.show(srlUnitDynamicUnit, "没有更多数据了", ColorRes.primary);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three view fields; a repeated unbind throws IllegalStateException.
        binding.unbind();
    }
}
