/*
 * Lists the members of one organization, given by the "adminId" and "name" arguments, in a paged
 * RecyclerView. onCreateView loads page 1. A scroll listener then calls loadNextPage when the last
 * item comes into view, which bumps curPage and calls loadMembers in append mode. The loading flag
 * is set before a request and cleared on its result, which keeps scroll events from stacking
 * requests. curPage is rolled back whenever an appended page fails or comes back empty. Tapping a
 * member opens AdmiraltyDetailsActivity with that member's details.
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.yh.learningclan.foodmanagement.activity.AdmiraltyDetailsActivity;
import com.yh.learningclan.foodmanagement.adapter.LawEnforcementPersonnelAdapter;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;

import java.util.ArrayList;

import app.api.FoodManagementApi;

import foodmanagement.R;
import foodmanagement.R2;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Subscription;

import rx.schedulers.Schedulers;

public class SupervisoryAuthorityFragment extends Fragment {

    @BindView(R2.id.tv_all_number)// 全部共计多少人(全部人数)
    TextView tvAllNumber;
    @BindView(R2.id.rv_personnel)// 全部人员明细(所有的人都是rv展示出来的)
    RecyclerView rvPersonnel;
    @BindView(R2.id.ll_department_members_no_data)// 本部门无成员
    LinearLayout llDepartmentMembersNoData;
    Unbinder unbinder;
    /**
     * True from the moment a page request is queued until its result or error arrives, or until
     * the network check fails.
     */
    private boolean loading; // 是否正在加载
    private LawEnforcementPersonnelAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The page number as a string, starting at "1"; it is incremented before each appended request
     * and decremented again when that page yields nothing.
     */
    private String curPage = "1"; // 当前请求的页数
    private String searchText = ""; // 搜索内容
    private FoodManagementApi service;
    private String adminId = ""; // 组织id
    private String admiraltyName; //组织名称
    /**
     * Holds only the latest request: each loadMembers call overwrites it, so onDestroyView
     * unsubscribes just the most recent one.
     */
    private Subscription memberSubscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervisory_authority, container, false);
        unbinder = ButterKnife.bind(this, view);
        service = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        adminId = getArguments().getString("adminId");
        admiraltyName = getArguments().getString("name");
        adapter = new LawEnforcementPersonnelAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);
        // Loads the first page in replace mode, before the scroll listener is attached.
        loadMembers(false, buildEntity());
        rvPersonnel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // Fires when the last item is on screen: e.g. 20 items with 8 visible starting
                    // at position 12 gives 8 + 12 >= 20. Scrolling up or not moving (dy <= 0)
                    // never triggers it.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // Set here, not only inside loadMembers, so scroll events that arrive
                        // before the posted runnable runs cannot queue a second request.
                        loading = true;
                        // Posting defers the request to a later turn of the current thread's
                        // message loop instead of starting it inside the scroll callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a network the flag is reset so the next scroll can
                                    // try again; curPage is not changed on this path.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvPersonnel.addOnItemTouchListener(new ItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only member rows carry the details passed below; taps on any other view holder
                // type do nothing.
                if (vh instanceof LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) {
                    LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder viewHolder = (LawEnforcementPersonnelAdapter.LawEnforcementPersonnelViewHolder) vh;
                    Intent intent = new Intent(getActivity(), AdmiraltyDetailsActivity.class);
                    intent.putExtra("admiraltyName", admiraltyName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId", viewHolder.unitId);
                    intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    intent.putExtra("unitName", viewHolder.unitName);
                    intent.putExtra("imageId", viewHolder.imageId);
                    intent.putExtra("name", viewHolder.personName); // 姓名
                    intent.putExtra("phone", viewHolder.personPhone); // 电话
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (memberSubscription != null) {
            // Stops a pending response from reaching views that unbind is about to clear.
            memberSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private ListMsaAdminMemberByIdEntity buildEntity() {
        ListMsaAdminMemberByIdEntity entity = new ListMsaAdminMemberByIdEntity();
        // Asks for 20 members of page curPage; the year and class id are sent as fixed values.
        entity.setPageSize("20");
        entity.setCurPageNo(curPage);
        entity.setSearchText(searchText);
        entity.setAdminId(adminId);
        entity.setStatsYear("2019");
        entity.setClassAdminId("651");
        return entity;
    }

    /**
     * 加载组织下的成员列表
     */
    private void loadMembers(boolean isLoadMore, ListMsaAdminMemberByIdEntity entity) {
        // Shows the list footer while the request is in flight; onNext and onError both hide it
        // again.
        loading = true;
        adapter.setFooterVisible(true);
        Subscription subscription = service.listMsaAdminMemberById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ListMsaAdminMemberByIdBean data) {
                        loading = false;
                        adapter.setFooterVisible(loading);
                        if ("00".equals(data.getResultCd())) {
                            // The total comes from the response count, not from the number of rows
                            // loaded.
                            tvAllNumber.setText("全部共计" + data.getCount() + "人");
                            // A null list clears the rows and shows the empty view, in either
                            // mode.
                            if (data.getMemberList() == null) {
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (isLoadMore) {
                                    if (!data.getMemberList().isEmpty()) { // 返回数据不为空
                                        adapter.addItems(data.getMemberList());
                                    } else {
                                        // An empty appended page means there is no more data.
                                        // curPage goes back to the last page that had data, e.g. 3
                                        // back to 2, so the next scroll asks for 3 again.
                                        curPage = String.valueOf(Integer.valueOf(curPage) - 1);
                                        showNoMoreData();
                                    }
                                } else {
                                    // On the first load, an empty list shows the empty view
                                    // without calling setItems.
                                    if (!data.getMemberList().isEmpty()) {
                                        adapter.setItems(data.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(data.getResultCd())) {
                            // Result code "91" hands control to ReLoginUtil and changes nothing
                            // else here.
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other result code rolls back an appended page and shows the
                            // empty view, even when rows are already listed.
                            if (isLoadMore) {
                                curPage = String.valueOf(Integer.valueOf(curPage) - 1);
                            }
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (isLoadMore) {
                            // A failed request also rolls back an appended page, so the same page
                            // is requested on the next scroll.
                            curPage = String.valueOf(Integer.valueOf(curPage) - 1);
                        }
                        adapter.setFooterVisible(loading);
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }
                });
        memberSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Increments before building the request so buildEntity sends the new page number;
        // loadMembers rolls it back if the page fails or is empty.
        curPage = String.valueOf(Integer.valueOf(curPage) + 1);
        loadMembers(true, buildEntity());
    }

    /**
     * 没有更多数据了
     */
    private void showNoMoreData() {
        // The message is shown anchored to the member list.
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", R.color.blueyGrey);
    }


}
