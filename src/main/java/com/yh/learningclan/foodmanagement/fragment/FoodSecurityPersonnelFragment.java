/*
 * Shows a paged list of members for one admin id, fetched from the food-management API, with a
 * total-count header and a no-data panel. onCreateView reads adminId and foodSafetyName from the
 * arguments, binds the views and requests page 1. After that, downward scrolls to the end advance
 * pageNo and append each following page. The isLoading flag is shared by the scroll listener and
 * loadMembers, so scrolling starts no request while one is pending. Tapping a member row opens a
 * detail activity with that row's values plus the two argument strings.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.FoodManagementApi;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyPersonnelCheckActivity;
import com.yh.learningclan.foodmanagement.adapter.FoodSecurityPersonnelAdapter;
import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaFsAdminMemberByIdEntity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

import listener.ItemClickListener;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

public class FoodSecurityPersonnelFragment extends Fragment {
    @BindView(IdRes.tv_all_number)
    TextView tvAllNumber;
    @BindView(IdRes.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(IdRes.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    Unbinder unbinder;

    private FoodSecurityPersonnelAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set true when a request starts or a scroll triggers one, and cleared in onNext, in onError
     * or when no network is found.
     */
    private boolean isLoading;
    private FoodManagementApi apiService;
    /**
     * Kept as a string because it goes straight into the request entity; loadNextPage and onError
     * convert it through Integer to step it.
     */
    private String pageNo = "1";
    private String searchText = "";
    private String adminId = "";
    private String foodSafetyName = "";
    /**
     * Holds only the most recent request, which onDestroyView cancels.
     */
    private Subscription memberSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_food_security_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        // Arguments must be set before the view is created; a missing key leaves the field null.
        adminId = getArguments().getString("adminId");
        foodSafetyName = getArguments().getString("foodSafetyName");
        adapter = new FoodSecurityPersonnelAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);
        // Reset so a recreated view starts again from page 1 instead of the page this fragment
        // instance last reached.
        pageNo = "1";
        loadMembers(false, createRequestEntity());

        // Load the next page once the list is scrolled down to its last item
        rvPersonnel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only on downward scrolls. For example, 8 attached children starting at
                // position 12 of 20 items gives 8 + 12 = 20 >= 20, so the next page is requested.
                if (dy > 0 && !isLoading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before posting so further scroll events are ignored until the posted
                    // task runs.
                    isLoading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                // Clearing the flag lets a later scroll retry; pageNo is untouched
                                // because loadNextPage was not reached.
                                isLoading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            } else {
                                loadNextPage();
                            }
                        }
                    });
                }
            }
        });
        rvPersonnel.addOnItemTouchListener(new ItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only member rows open the detail screen; other holder types are ignored.
                if (vh instanceof FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) {
                    final FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder viewHolder = (FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) vh;
                    Intent intent = new Intent(getActivity(), FoodSafetyPersonnelCheckActivity.class);
                    intent.putExtra("foodSafetyName", foodSafetyName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId", viewHolder.unitId);
                    intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    intent.putExtra("unitName", viewHolder.unitName);
                    intent.putExtra("imageId", viewHolder.imageId);
                    intent.putExtra("name", viewHolder.personName);
                    intent.putExtra("phone", viewHolder.personPhone);
                    intent.putExtra("isRoleType", viewHolder.administrator);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        return view;
    }

    /**
     * isLoadMore chooses between appending and replacing the adapter items. Result code "00" fills
     * the list, "91" triggers re-login, and any other code shows the no-data panel. The request
     * runs on the io scheduler and results arrive on the main thread. The host activity must be a
     * BaseActivity, whose compositeSubscription also receives the subscription.
     */
    private void loadMembers(boolean isLoadMore, final ListMsaFsAdminMemberByIdEntity requestEntity) {
        isLoading = true;
        adapter.setFooterVisible(true);
        Subscription subscription = apiService.listMsaFsAdminMemberById(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaFsAdminMemberByIddBean>() {
                    @Override
                    public void onNext(ListMsaFsAdminMemberByIddBean responseDTO) {
                        isLoading = false;
                        adapter.setFooterVisible(isLoading);
                        if ("00".equals(responseDTO.getResultCd())) {
                            // The header shows the server's total count, not the number of items
                            // loaded so far.
                            tvAllNumber.setText("全部共计" + responseDTO.getCount() + "人");
                            if (responseDTO.getMemberList() != null) {
                                if (isLoadMore) {
                                    if (!responseDTO.getMemberList().isEmpty()) {
                                        // An empty follow-up page means the end was reached, so
                                        // nothing is added and a snackbar says so.
                                        adapter.addItems(responseDTO.getMemberList());
                                    } else {
                                        showNoMoreDataToast();
                                    }
                                } else {
                                    if (!responseDTO.getMemberList().isEmpty()) {
                                        // On a first load an empty list leaves the adapter's items
                                        // as they were and only shows the no-data panel.
                                        adapter.setItems(responseDTO.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null member list clears the adapter.
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(responseDTO.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        if (isLoadMore) {
                            // Steps the page back so the next scroll asks for the same page again;
                            // a failed page 3 leaves pageNo "2", and loadNextPage then asks for 3.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        adapter.setFooterVisible(isLoading);
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        memberSubscription = subscription;
    }

    private void loadNextPage() {
        // Incremented before the entity is built, because createRequestEntity reads pageNo.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        loadMembers(true, createRequestEntity());
    }

    /**
     * Builds the request from the current pageNo, searchText and adminId plus fixed values, so
     * pageNo must already hold the wanted page.
     */
    private ListMsaFsAdminMemberByIdEntity createRequestEntity() {
        ListMsaFsAdminMemberByIdEntity requestEntity = new ListMsaFsAdminMemberByIdEntity();
        requestEntity.setPageSize("20");
        requestEntity.setCurPageNo(pageNo);
        requestEntity.setSearchText(searchText);
        requestEntity.setAdminId(adminId);
        requestEntity.setStatsYear("2019");
        requestEntity.setClassAdminId("460");
        return requestEntity;
    }

    private void showNoMoreDataToast() {
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", StringRes.no_more_data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late onNext or onError from writing to views that unbind is
        // about to null.
        if (memberSubscription != null) {
            memberSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
