/*
 * Shows a two-column grid of offices fetched from FoodManagementApi and opens
 * FoodSecurityForcesActivity when one is tapped. onCreateView binds the views, builds the API
 * client and the adapter, and then issues the first page request. loadAdmins runs the request on
 * an io thread, applies the result on the main thread, and shows the adapter's footer while the
 * request is in flight. The subscription is added to the hosting activity's compositeSubscription,
 * so the host must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity;
import com.yh.learningclan.foodmanagement.adapter.FoodSecurityOfficeAdapter;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;

import java.util.ArrayList;

import app.api.FoodManagementApi;

import listener.ItemClickListener;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class FoodSafetyListFragment extends Fragment {

    @BindView(IdRes.rvFoodSecurityOffice)
    RecyclerView rvFoodSecurityOffice;
    @BindView(IdRes.llDepartmentMembersNoData)
    LinearLayout llDepartmentMembersNoData;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. Releasing it
     * nulls the bound view fields, and onNext checks for that before touching them.
     */
    Unbinder unbinder;

    private FoodSecurityOfficeAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Created in onCreateView from HttpMethod. It must exist before loadAdmins runs.
     */
    private FoodManagementApi adminService;
    /**
     * Set true when a request starts and reset in onNext or onError.
     */
    private boolean loading;
    // 页码
    private String curPageNo = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.foodSafetyList, container, false);
        unbinder = ButterKnife.bind(this, view);

        adminService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        adapter = new FoodSecurityOfficeAdapter<>(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvFoodSecurityOffice.setAdapter(adapter);
        rvFoodSecurityOffice.setLayoutManager(layoutManager);
        // Runs last among the setup steps because loadAdmins needs adminService, the adapter and
        // the bound views. Passing false makes the result replace the list rather than append to
        // it.
        loadAdmins(false, buildAdminListEntity());

        // Only a FoodSecurityOfficeViewHolder opens the forces screen; taps on any other holder
        // type are ignored.
        rvFoodSecurityOffice.addOnItemTouchListener(new ItemClickListener(rvFoodSecurityOffice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder p_ViewHolder) {
                // 跳转到执法警力界面
                if (p_ViewHolder instanceof FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder) {
                    FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder viewHolder = (FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder) p_ViewHolder;
                    Intent intent=new Intent(getActivity(), FoodSecurityForcesActivity.class);
                    // The extras keys adminId and name carry the values the tapped holder stored
                    // for its row.
                    intent.putExtra("adminId", viewHolder.adminId);
                    intent.putExtra("name", viewHolder.adminName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder p_ViewHolder) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvFoodSecurityOffice and llDepartmentMembersNoData, so a response that
        // arrives after the view is gone finds llDepartmentMembersNoData null.
        unbinder.unbind();
    }

    /**
     * Every parameter is fixed except the page number, which comes from curPageNo; each page holds
     * at most 20 entries.
     */
    private ListAdminV2Entity buildAdminListEntity() {
        ListAdminV2Entity entity = new ListAdminV2Entity();
        entity.setType("11");
        entity.setAreaCode("310118");
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        return entity;
    }

    /**
     * isLoadMore chooses between appending and replacing. With true, a non-empty list is appended
     * and an empty list shows a no-more-data snackbar. With false, a non-empty list replaces the
     * items and hides the empty view, while an empty list only shows the empty view.
     */
    private void loadAdmins(final boolean isLoadMore, ListAdminV2Entity entity) {
        // loading stays true until onNext or onError runs; onCompleted leaves it unchanged.
        loading = true;
        adapter.setFooterVisible(true);
        Subscription subscribe = adminService.listAdminV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the footer is hidden and nothing else changes: no message is
                        // shown and no retry is made.
                        loading = false;
                        adapter.setFooterVisible(loading);
                    }

                    @Override
                    public void onNext(ListAdminV2Bean p_ListAdminV2Bean) {
                        loading = false;
                        adapter.setFooterVisible(loading);
                        // Only the result code "00" updates the list, and "91" calls
                        // ReLoginUtil.reLogin(). Any other code leaves the list as it was, with
                        // the footer already hidden.
                        if ("00".equals(p_ListAdminV2Bean.getResultCd())) {
                            // This field is null once onDestroyView has unbound, so a late
                            // response is dropped here, after the footer update.
                            if (llDepartmentMembersNoData == null) {
                                return;
                            }
                            if (p_ListAdminV2Bean.getAdminList() != null) {
                                if (isLoadMore) {
                                    if (!p_ListAdminV2Bean.getAdminList().isEmpty()) {
                                        adapter.addItems(p_ListAdminV2Bean.getAdminList());
                                    } else {
                                        showNoMoreDataTip();
                                    }
                                } else {
                                    if (!p_ListAdminV2Bean.getAdminList().isEmpty()) {
                                        adapter.setItems(p_ListAdminV2Bean.getAdminList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // 代表没数据
                                adapter.setItems(new ArrayList<>());
                                // A null list clears the adapter and shows the empty view, whether
                                // or not this was a load-more request.
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(p_ListAdminV2Bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * Anchors the snackbar on the RecyclerView and uses the shared snackbar color.
     */
    private void showNoMoreDataTip() {
        SnackBarUtil.show(rvFoodSecurityOffice, "没有更多数据了", ColorRes.snackBarColor);
    }

}
