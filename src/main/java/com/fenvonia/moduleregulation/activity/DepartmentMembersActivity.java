/*
 * Shows the members of one department, picked by the "id" extra, either as a five-column grid
 * split into person-type tabs or as a paged, searchable list. The "from" extra picks the mode:
 * "total" loads through listUnitMember and also gathers members whose role list contains "9" under
 * tab tv4, while "unfinished" loads through listUnitUnfinishedMember with statsYear and hides tv4.
 * onCreate makes one unpaged request, and its reply is split into per-type lists that the tab
 * handlers later swap into the grid adapter. Searching hides the grid and fetches pages of 20 into
 * the search adapter, and scrolling to the end of that list fetches the next page. The loading
 * flag and pageNo are shared by the scroll listener, the search callbacks and restorePageNo, and
 * every callback runs on the main thread.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.MemberAdapter;
import com.fenvonia.moduleregulation.adapter.MemberGridAdapter;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;

import regulation.api.RegulationApi;
import rx.schedulers.Schedulers;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import res.AnimRes;
import res.ColorRes;
import res.LayoutIds;
import rx.Subscription;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, so every bound field below is null until
 * ButterKnife.bind runs and must not be used before it.
 */
public class DepartmentMembersActivity extends BaseActivity {

    /**
     * Action bar with up navigation; it also anchors the snackbar from showNoMoreData.
     */
    @BindView(R2.id.tb_department_members)
    Toolbar tbDepartmentMembers;
    /**
     * Tabs tv0 to tv4 hold food safety, principal, key operator, network and enterprise admin, in
     * the order the show methods highlight them.
     */
    @BindView(R2.id.tv_0)
    TextView tv0;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.tv_4)
    TextView tv4;
    /**
     * Shows the current tab's label and its list size, written by each show method and by
     * requestMembers.
     */
    @BindView(R2.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.rv_member)
    RecyclerView rvMember;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    /**
     * Single no-data view toggled by the grid show methods and by every request callback, so its
     * state reflects whichever of them ran last.
     */
    @BindView(R2.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    /**
     * Hint row shown only while the search box is empty, toggled by searchTextWatcher.
     */
    @BindView(R2.id.ll_hint)
    LinearLayout llHint;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.ll_member)
    LinearLayout llMember;


    /**
     * Value of the "id" extra; sent as the id of every request and passed on as "id" to
     * IndividualDetailActivity.
     */
    private String departmentId;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager searchLayoutManager;
    private MemberGridAdapter gridAdapter;
    private MemberAdapter searchAdapter;
    /**
     * True from the moment a next page is triggered, or a search request starts, until that
     * request's callback runs; the scroll listener starts no new page while it is true.
     */
    private boolean loading;
    /**
     * Total-mode tab lists, filled once from the reply to the request onCreate starts; a member
     * whose role list contains "9" goes into enterpriseAdminMembers and can also go into one of
     * the four type lists.
     */
    private List<ListMemberBean.MemberListBean> foodSafetyMembers;
    private List<ListMemberBean.MemberListBean> principalMembers;
    private List<ListMemberBean.MemberListBean> keyOperatorMembers;
    private List<ListMemberBean.MemberListBean> networkMembers;
    private List<ListMemberBean.MemberListBean> enterpriseAdminMembers;
    /**
     * Unfinished-mode tab lists, filled the same way but with no enterprise-admin list.
     */
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedFoodSafetyMembers;
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedPrincipalMembers;
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedKeyOperatorMembers;
    private List<ListUnfinishedMemberBean.MemberListBean> unfinishedNetworkMembers;
    /**
     * Value of the "from" extra; every mode check compares it with "total" or "unfinished", so any
     * other value, including null, makes those branches do nothing.
     */
    private String sourceType;
    /**
     * Kept unless the "statsYear" extra is non-null; sent only by the unfinished request builders,
     * but passed to IndividualDetailActivity in both modes.
     */
    private String statsYear = "2019";//默认为2019
    /**
     * Search page number as a decimal string: search() resets it to "1", loadNextPage raises it
     * and restorePageNo lowers it, so it always parses.
     */
    private String pageNo = "1";
    /**
     * Trimmed box text captured by search(); next pages reuse it, so editing the box without
     * searching again does not change what later pages query.
     */
    private String searchText = "";
    /**
     * API service used by every request in this class, created in onCreate before loadMembers
     * runs.
     */
    private RegulationApi apiService;

    /**
     * 重置tab的颜色
     */
    private void resetTabs() {
        // Clears selection and accent colour on all five tabs, so a show method can then mark
        // exactly one of them.
        tv0.setSelected(false);
        tv0.setTextColor(getResources().getColor(ColorRes.textNormal));
        tv1.setSelected(false);
        tv1.setTextColor(getResources().getColor(ColorRes.textNormal));
        tv2.setSelected(false);
        tv2.setTextColor(getResources().getColor(ColorRes.textNormal));
        tv3.setSelected(false);
        tv3.setTextColor(getResources().getColor(ColorRes.textNormal));
        tv4.setSelected(false);
        tv4.setTextColor(getResources().getColor(ColorRes.textNormal));
    }

    /**
     * 人员总数量请求参数
     */
    private ListMemberEntity buildTotalMemberEntity() {
        // First-page request for the tab grid with no page size set and empty person type and
        // search text; the reply is split by person type on the client.
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText("");
        return entity;
    }

    /**
     * 人员未完成数量请求参数
     */
    private ListUnfinishedMemberEntity buildUnfinishedMemberEntity() {
        // Same as buildTotalMemberEntity plus statsYear, for listUnitUnfinishedMember.
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo("1");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText("");
        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * Reads pageNo and searchText as they stand when called, so callers set pageNo first; the page
     * size is fixed at 20.
     */
    private ListMemberEntity buildPagedMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText(searchText);
        return entity;
    }

    /**
     * Unfinished counterpart of buildPagedMemberEntity, adding statsYear.
     */
    private ListUnfinishedMemberEntity buildPagedUnfinishedMemberEntity() {
        ListUnfinishedMemberEntity entity = new ListUnfinishedMemberEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setId(departmentId);
        entity.setPersonType("");
        entity.setSearchText(searchText);
        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * 加载人员列表和人员总数量
     */
    private void loadMembers() {
        // Only "total" and "unfinished" issue a request; tv4 is hidden before the unfinished
        // request because that mode has no enterprise-admin list behind it.
        if ("total".equals(sourceType)) {
            requestMembers(buildTotalMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            tv4.setVisibility(View.GONE);
            requestUnfinishedMembers(buildUnfinishedMemberEntity());
        }
    }

    private void requestMembers(ListMemberEntity listMemberEntity) {
        // The request runs on the io scheduler and is delivered on the main thread, so the
        // callbacks below touch views directly.
        Subscription subscription = apiService.listUnitMember(listMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-data view and leaves every tab list empty.
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        // Tab lists are filled only when the result code is "00" and the member
                        // list is non-null; a null list shows the no-data view instead.
                        if ("00".equals(listMemberBean.getResultCd())) {
                            if (listMemberBean.getMemberList() != null) {
                                //角色中包含企业管理员的人员放在企业管理员标签下
                                for (ListMemberBean.MemberListBean bean : listMemberBean.getMemberList()) {
                                    // getRoleTypeList must be non-null for every member here; a
                                    // member added for "9" is not removed from the type pass
                                    // below, so it can appear under two tabs.
                                    if (bean.getRoleTypeList().contains("9")) {
                                        enterpriseAdminMembers.add(bean);
                                    }
                                }
                                //按照人员类型进行分类
                                for (ListMemberBean.MemberListBean memberListBean : listMemberBean.getMemberList()) {
                                    // A String switch throws NullPointerException on a null person
                                    // type, so every member must carry one; types other than "0",
                                    // "1", "2" and "4" go into no tab.
                                    switch (memberListBean.getPersonType()) {
                                        case "0":
                                            //添加食品安全管理员
                                            foodSafetyMembers.add(memberListBean);
                                            break;
                                        case "1":
                                            //添加负责人/业主/店长
                                            principalMembers.add(memberListBean);
                                            break;
                                        case "2":
                                            //添加关键环节操作人员及其他相关从业人员
                                            keyOperatorMembers.add(memberListBean);
                                            break;
                                        case "4":
                                            //添加网络运输人员
                                            networkMembers.add(memberListBean);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The enterprise-admin list goes into the grid first, matching
                                // tv4, which onCreate already highlighted.
                                gridAdapter.setItems(enterpriseAdminMembers);
                                tvMemberCount.setText("企业管理员:" + enterpriseAdminMembers.size() + "人");
                                // With no admins, the first non-empty list in tab order tv0, tv1,
                                // tv2, tv3 is shown instead; for example 0 admins, 0 food safety
                                // and 3 principals shows the principal tab with 3.
                                if (enterpriseAdminMembers.isEmpty()) {
                                    if (foodSafetyMembers.isEmpty()) {
                                        if (principalMembers.isEmpty()) {
                                            if (keyOperatorMembers.isEmpty()) {
                                                if (networkMembers.isEmpty()) {
                                                    //5种角色都为无
                                                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                                } else {
                                                    //显示网络运输tab列表
                                                    showNetworkMembers();
                                                }
                                            } else {
                                                //显示关键环节操作人员及其他相关从业人员tab列表
                                                showKeyOperatorMembers();
                                            }
                                        } else {
                                            //显示负责人/业主/店长tab列表
                                            showPrincipalMembers();
                                        }
                                    } else {
                                        //显示食品安全管理员tab列表
                                        showFoodSafetyMembers();
                                    }
                                } else {
                                    // Admins exist and are already in the grid, so only the
                                    // no-data view needs hiding.
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                }
                            } else {
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            //重新登陆
                            ReLoginUtil.reLogin();
                        } else {
                            // Any result code other than "00" and "91" is handled like an empty
                            // reply.
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The subscription is kept in compositeSubscription along with the activity's other
        // subscriptions.
        compositeSubscription.add(subscription);
    }

    /**
     * Unfinished counterpart of requestMembers: no role-type pass and four lists instead of five.
     */
    private void requestUnfinishedMembers(ListUnfinishedMemberEntity unfinishedMemberEntity) {
        Subscription subscription = apiService.listUnitUnfinishedMember(unfinishedMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListUnfinishedMemberBean listUnfinishedMemberBean) {
                        if ("00".equals(listUnfinishedMemberBean.getResultCd())) {
                            if (listUnfinishedMemberBean.getMemberList() != null) {
                                //按照人员类型进行分类
                                for (ListUnfinishedMemberBean.MemberListBean memberListBean : listUnfinishedMemberBean.getMemberList()) {
                                    switch (memberListBean.getPersonType()) {
                                        case "0":
                                            //添加食品安全管理员
                                            unfinishedFoodSafetyMembers.add(memberListBean);
                                            break;
                                        case "1":
                                            //添加负责人/业主/店长
                                            unfinishedPrincipalMembers.add(memberListBean);
                                            break;
                                        case "2":
                                            //添加关键环节操作人员及其他相关从业人员
                                            unfinishedKeyOperatorMembers.add(memberListBean);
                                            break;
                                        case "4":
                                            //添加网络运输人员
                                            unfinishedNetworkMembers.add(memberListBean);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The food-safety tab is shown first in every case; if it is
                                // empty, the cascade below replaces it with the first non-empty
                                // list among tv1 to tv3, and when all four are empty the no-data
                                // view set by this call stays visible.
                                showUnfinishedFoodSafetyMembers();
                                if (unfinishedFoodSafetyMembers.isEmpty()) {
                                    if (unfinishedPrincipalMembers.isEmpty()) {
                                        if (unfinishedKeyOperatorMembers.isEmpty()) {
                                            if (unfinishedNetworkMembers.isEmpty()) {
                                                //4种角色都为无
                                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                            } else {
                                                //显示网络运输tab列表
                                                showUnfinishedNetworkMembers();
                                            }
                                        } else {
                                            //显示关键环节操作人员及其他相关从业人员tab列表
                                            showUnfinishedKeyOperatorMembers();
                                        }
                                    } else {
                                        //显示负责人/业主/店长tab列表
                                        showUnfinishedPrincipalMembers();
                                    }
                                } else {
                                    // Food-safety members exist and were already shown above, so
                                    // only the no-data view is hidden.
                                    llDepartmentMembersNoData.setVisibility(View.GONE);
                                }
                            } else {
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listUnfinishedMemberBean.getResultCd())) {
                            //重新登陆
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // pageNo is kept as a string and advanced before the request is built, so "1" becomes "2".
        // It is only ever set to "1", incremented here or stepped back after a failed next page,
        // so the parse always sees a number.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // Each mode sends its paged request with isNextPage true, so results are appended and a
        // failure steps pageNo back.
        if ("total".equals(sourceType)) {
            requestSearchMembers(true, buildPagedMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            requestSearchUnfinishedMembers(true, buildPagedUnfinishedMemberEntity());
        }
    }

    /**
     * Steps pageNo back after a next-page request that did not succeed.
     */
    private void restorePageNo(boolean isNextPage) {
        // Only next-page requests advance pageNo, so only they are stepped back; for example "3"
        // returns to "2", while a failed first-page search keeps "1".
        if (isNextPage) {
            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
        }
    }

    /**
     * 显示底部提示没有更多数据了
     */
    private void showNoMoreData() {
        // Shown when a next page comes back as an empty list.
        SnackBarUtil.show(tbDepartmentMembers, "没有更多数据了", ColorRes.accent);
    }

    /**
     * 执行搜索
     */
    private void search() {
        // A search always starts from page 1 with the current box text, so its results replace the
        // list instead of being appended.
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        // Swaps the tab grid container for the search list; nothing in this class swaps them back.
        llMember.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);
        if ("total".equals(sourceType)) {
            requestSearchMembers(false, buildPagedMemberEntity());
        } else if ("unfinished".equals(sourceType)) {
            requestSearchUnfinishedMembers(false, buildPagedUnfinishedMemberEntity());
        }
    }

    /**
     * The loading footer is shown before the request, and both callbacks clear it again.
     */
    private void requestSearchMembers(final boolean isNextPage, ListMemberEntity entity) {
        loading = true;
        searchAdapter.setShowFooter(loading);
        Subscription subscription = apiService.listUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search request clears the loading footer and, for a next page,
                        // steps pageNo back. Rows already listed and the no-data view are left as
                        // they were.
                        loading = false;
                        searchAdapter.setShowFooter(loading);
                        restorePageNo(isNextPage);
                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        loading = false;
                        searchAdapter.setShowFooter(loading);
                        // Any code other than "00" undoes the page advance before the branches
                        // below run, so a "91" reply on a next page also steps back.
                        if (!"00".equals(listMemberBean.getResultCd())) {
                            restorePageNo(isNextPage);
                        }
                        if ("00".equals(listMemberBean.getResultCd())) {
                            if (listMemberBean.getMemberList() != null) {
                                // For next pages a non-empty list is appended and an empty one
                                // only shows the snackbar; pageNo stays advanced then, so an empty
                                // page "3" leaves pageNo at "3" and the next scroll asks for "4".
                                if (isNextPage) {
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        searchAdapter.appendData(listMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // For a first page the adapter's data is replaced; an empty
                                    // list clears it and shows the no-data view.
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        searchAdapter.setData(listMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        searchAdapter.setData(new ArrayList<ListMemberBean.MemberListBean>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A null list clears the adapter and shows the no-data view on
                                // first and next pages alike, so a next page with a null list
                                // empties the rows already shown.
                                searchAdapter.setData(new ArrayList<ListMemberBean.MemberListBean>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            //重新登陆
                            ReLoginUtil.reLogin();
                        } else {
                            // Other codes show the no-data view but leave the listed rows in
                            // place.
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Unfinished counterpart of requestSearchMembers, with the same loading flag, footer, paging
     * and no-data handling and statsYear added to the request.
     */
    private void requestSearchUnfinishedMembers(final boolean isNextPage, ListUnfinishedMemberEntity unfinishedMemberEntity) {
        loading = true;
        searchAdapter.setShowFooter(loading);
        Subscription subscription = apiService.listUnitUnfinishedMember(unfinishedMemberEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        searchAdapter.setShowFooter(loading);
                        restorePageNo(isNextPage);
                    }

                    @Override
                    public void onNext(ListUnfinishedMemberBean listUnfinishedMemberBean) {
                        loading = false;
                        searchAdapter.setShowFooter(loading);
                        if (!"00".equals(listUnfinishedMemberBean.getResultCd())) {
                            restorePageNo(isNextPage);
                        }
                        if ("00".equals(listUnfinishedMemberBean.getResultCd())) {
                            if (listUnfinishedMemberBean.getMemberList() != null) {
                                if (isNextPage) {
                                    if (!listUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        searchAdapter.appendData(listUnfinishedMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!listUnfinishedMemberBean.getMemberList().isEmpty()) {
                                        searchAdapter.setData(listUnfinishedMemberBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        searchAdapter.setData(new ArrayList<ListUnfinishedMemberBean.MemberListBean>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                searchAdapter.setData(new ArrayList<ListUnfinishedMemberBean.MemberListBean>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listUnfinishedMemberBean.getResultCd())) {
                            //重新登陆
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Puts the list into the grid, shows its size after the tab label, toggles the no-data view on
     * emptiness and highlights tv0; the principal, key operator, network and enterprise-admin
     * methods do the same for tv1, tv2, tv3 and tv4.
     */
    private void showFoodSafetyMembers() {
        gridAdapter.setItems(foodSafetyMembers);
        tvMemberCount.setText("食品安全管理员:" + foodSafetyMembers.size() + "人");
        if (foodSafetyMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv0.setSelected(true);
        tv0.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showPrincipalMembers() {
        gridAdapter.setItems(principalMembers);
        tvMemberCount.setText("负责人/业主/店长:" + principalMembers.size() + "人");
        if (principalMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv1.setSelected(true);
        tv1.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showKeyOperatorMembers() {
        gridAdapter.setItems(keyOperatorMembers);
        tvMemberCount.setText("关键环节操作人员及其他相关从业人员:" + keyOperatorMembers.size() + "人");
        if (keyOperatorMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv2.setSelected(true);
        tv2.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showNetworkMembers() {
        gridAdapter.setItems(networkMembers);
        tvMemberCount.setText("网络运输:" + networkMembers.size() + "人");
        if (networkMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv3.setSelected(true);
        tv3.setTextColor(getResources().getColor(ColorRes.accent));
    }

    /**
     * Reached only from onTv4Clicked in total mode; the initial reply fills the grid with this
     * list directly instead of calling this method.
     */
    private void showEnterpriseAdminMembers() {
        gridAdapter.setItems(enterpriseAdminMembers);
        tvMemberCount.setText("企业管理员:" + enterpriseAdminMembers.size() + "人");
        if (enterpriseAdminMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv4.setSelected(true);
        tv4.setTextColor(getResources().getColor(ColorRes.accent));
    }

    /**
     * Unfinished versions use the same tabs tv0 to tv3 with the unfinished lists; none exists for
     * tv4.
     */
    private void showUnfinishedFoodSafetyMembers() {
        gridAdapter.setItems(unfinishedFoodSafetyMembers);
        tvMemberCount.setText("食品安全管理员:" + unfinishedFoodSafetyMembers.size() + "人");
        if (unfinishedFoodSafetyMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv0.setSelected(true);
        tv0.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showUnfinishedPrincipalMembers() {
        gridAdapter.setItems(unfinishedPrincipalMembers);
        tvMemberCount.setText("负责人/业主/店长:" + unfinishedPrincipalMembers.size() + "人");
        if (unfinishedPrincipalMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv1.setSelected(true);
        tv1.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showUnfinishedKeyOperatorMembers() {
        gridAdapter.setItems(unfinishedKeyOperatorMembers);
        tvMemberCount.setText("关键环节操作人员及其他相关从业人员:" + unfinishedKeyOperatorMembers.size() + "人");
        if (unfinishedKeyOperatorMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv2.setSelected(true);
        tv2.setTextColor(getResources().getColor(ColorRes.accent));
    }

    private void showUnfinishedNetworkMembers() {
        gridAdapter.setItems(unfinishedNetworkMembers);
        tvMemberCount.setText("网络运输:" + unfinishedNetworkMembers.size() + "人");
        if (unfinishedNetworkMembers.isEmpty()) {
            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
        } else {
            llDepartmentMembersNoData.setVisibility(View.GONE);
        }
        resetTabs();
        tv3.setSelected(true);
        tv3.setTextColor(getResources().getColor(ColorRes.accent));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must run before any bound view is used below.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDepartmentMembers);
        ButterKnife.bind(this);

        tbDepartmentMembers.setTitle("人员列表");
        setSupportActionBar(tbDepartmentMembers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);

        // A missing "statsYear" extra keeps the field's default.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        sourceType = getIntent().getStringExtra("from");
        departmentId = getIntent().getStringExtra("id");

        gridAdapter = new MemberGridAdapter(this);
        // The tab lists use a five-column grid; the search list is a plain vertical list whose
        // layout manager the scroll listener reads.
        gridLayoutManager = new GridLayoutManager(this, 5);
        rvMember.setAdapter(gridAdapter);
        rvMember.setLayoutManager(gridLayoutManager);

        searchAdapter = new MemberAdapter(this);
        searchLayoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(searchAdapter);
        rvSearch.setLayoutManager(searchLayoutManager);

        //人员总数量 列表
        foodSafetyMembers = new ArrayList<>();
        principalMembers = new ArrayList<>();
        keyOperatorMembers = new ArrayList<>();
        networkMembers = new ArrayList<>();
        enterpriseAdminMembers = new ArrayList<>();
        //人员未完成数量 列表
        unfinishedFoodSafetyMembers = new ArrayList<>();
        unfinishedPrincipalMembers = new ArrayList<>();
        unfinishedKeyOperatorMembers = new ArrayList<>();
        unfinishedNetworkMembers = new ArrayList<>();
        //加载人员列表
        loadMembers();

        // The initial highlight is tv4; it stays in total mode when admins exist, and any show
        // method called by a reply resets it.
        tv4.setSelected(true);
        tv4.setTextColor(getResources().getColor(ColorRes.accent));

        //搜索编辑框，回车键触发搜索
        etSearch.setOnEditorActionListener(searchEditorListener);
        //监听搜索文字改变
        etSearch.addTextChangedListener(searchTextWatcher);

        //搜索列表 recycler view 的item点击事件
        rvSearch.addOnItemTouchListener(new ItemClickListener(rvSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only member rows open the detail page; other holder types are ignored.
                if (vh instanceof MemberAdapter.MemberViewHolder) {
                    final MemberAdapter.MemberViewHolder holder = (MemberAdapter.MemberViewHolder) vh;
                    // Opens IndividualDetailActivity with the department id, statsYear and the
                    // tapped row's fields; this list sends holder.unitIdCopy as "unitId".
                    Intent intent = new Intent(DepartmentMembersActivity.this, IndividualDetailActivity.class);
                    intent.putExtra("id", departmentId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("unitId", holder.unitIdCopy);
                    startActivity(intent);
                    overridePendingTransition(AnimRes.enter, AnimRes.exit);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        //人员总数 列表 recycler view 的item点击事件
        rvMember.addOnItemTouchListener(new ItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MemberGridAdapter.MemberViewHolder) {
                    final MemberGridAdapter.MemberViewHolder holder = (MemberGridAdapter.MemberViewHolder) vh;
                    // Same extras as the search list, but "unitId" comes from holder.unitId.
                    Intent intent = new Intent(DepartmentMembersActivity.this, IndividualDetailActivity.class);
                    intent.putExtra("id", departmentId);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("imageId", holder.imageId);
                    intent.putExtra("name", holder.name);
                    intent.putExtra("phone", holder.phone);
                    intent.putExtra("personType", holder.personType);
                    intent.putExtra("unitName", holder.unitName);
                    intent.putExtra("unitId", holder.unitId);
                    startActivity(intent);
                    overridePendingTransition(AnimRes.enter, AnimRes.exit);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Endless paging for the search list: scrolling down near the end calls loadNextPage, and
        // loading blocks another page until the pending callback runs.
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //大于0表示向下滑动
                if (dy > 0) {
                    //判断是否加载完毕
                    if (!loading) {
                        // The end test adds the child count to the first visible position and
                        // compares that with the item count; for example 8 children starting at
                        // position 12 of 20 items gives 20 >= 20, so the next page is requested.
                        int pastVisibleItems = searchLayoutManager.getChildCount();
                        int visibleItemCount = searchLayoutManager.findFirstVisibleItemPosition();
                        int totalItemCount = searchLayoutManager.getItemCount();

                        if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                            // loading is set now, before the posted runnable runs, so scroll
                            // events in between cannot queue a second page.
                            loading = true;
                            //显示底部刷新条
                            searchAdapter.setShowFooter(loading);
                            //发送消息到主线程
                            new Handler().post(new Runnable() {
                                // The Handler is created on the main thread inside onScrolled, so
                                // the runnable runs there after the current scroll callback
                                // returns.
                                @Override
                                public void run() {
                                    // Without a connection loadNextPage is not called, so pageNo
                                    // is left unchanged.
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        //刷新列表
                                        loadNextPage();
                                    } else {
                                        // Clearing loading lets the next downward scroll try
                                        // again.
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                        //没有网络时结束加载状态，以便再次滑动时重试
                                        loading = false;
                                        searchAdapter.setShowFooter(loading);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * 点击 食品安全管理员tab
     */
    @OnClick(R2.id.tv_0)
    public void onTv0Clicked() {
        // Each tab handler picks the list of the current mode, and with any other sourceType a tap
        // does nothing.
        if ("total".equals(sourceType)) {
            showFoodSafetyMembers();
        } else if ("unfinished".equals(sourceType)) {
            showUnfinishedFoodSafetyMembers();
        }
    }

    /**
     * 点击 负责人/业主/店长tab
     */
    @OnClick(R2.id.tv_1)
    public void onTv1Clicked() {
        if ("total".equals(sourceType)) {
            showPrincipalMembers();
        } else if ("unfinished".equals(sourceType)) {
            showUnfinishedPrincipalMembers();
        }
    }

    /**
     * 点击 关键环节操作人员及其他相关从业人员tab
     */
    @OnClick(R2.id.tv_2)
    public void onTv2Clicked() {
        if ("total".equals(sourceType)) {
            showKeyOperatorMembers();
        } else if ("unfinished".equals(sourceType)) {
            showUnfinishedKeyOperatorMembers();
        }
    }

    /**
     * 点击 网络运输tab
     */
    @OnClick(R2.id.tv_3)
    public void onTv3Clicked() {
        if ("total".equals(sourceType)) {
            showNetworkMembers();
        } else if ("unfinished".equals(sourceType)) {
            showUnfinishedNetworkMembers();
        }
    }

    /**
     * 点击 企业管理员tab
     */
    @OnClick(R2.id.tv_4)
    public void onTv4Clicked() {
        // Only total mode has an enterprise-admin list; in unfinished mode tv4 is hidden and this
        // does nothing.
        if ("total".equals(sourceType)) {
            showEnterpriseAdminMembers();
        }
    }

    /**
     * 搜索框 EditText 回车事件监听器
     */
    private TextView.OnEditorActionListener searchEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the search action is consumed; other actions return false so the EditText
            // handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                //隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden after search() has started the request.
                inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    /**
     * 监听搜索框文字改变
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The hint hides as soon as there is any text, spaces included, even though search()
            // trims them.
            if (charSequence.length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * 点击搜索按钮，触发搜索
     */
    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        // Same search as the keyboard action, but the keyboard is left open.
        search();
    }

    @Override
    protected void onDestroy() {
        // Both listeners are detached from the EditText and their fields cleared before
        // super.onDestroy runs.
        searchEditorListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        super.onDestroy();
    }


}
