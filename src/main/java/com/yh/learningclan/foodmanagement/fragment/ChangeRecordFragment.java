/*
 * Shows a unit's change history in two tabs, personnel and enterprise, each with its own
 * RecyclerView and adapter. onCreateView reads the unit id, sets up both lists, selects the
 * personnel tab and requests type "0" entries. Tapping a tab flips the selection and the visible
 * list, then calls loadChanges with a type "0" or "1" request. loadChanges runs the call on an IO
 * thread and handles the result on the main thread. It feeds the same returned list into both
 * adapters and toggles the shared no-data view.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.adapter.EnterpriseChangeAdapter;
import com.yh.learningclan.foodmanagement.adapter.PersonnelChangeAdapter;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitDynamicEntity;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import rx.Subscriber;
import rx.Subscription;

public class ChangeRecordFragment extends Fragment {

  Unbinder unbinder;
  @BindView(IdRes.tv_personnel_change)
  TextView tvPersonnelChange;
  @BindView(IdRes.tv_enterprise_change)
  TextView tvEnterpriseChange;
  @BindView(IdRes.rv_personnel_change)
  RecyclerView rvPersonnelChange;
  @BindView(IdRes.rv_enterprise_change)
  RecyclerView rvEnterpriseChange;
  @BindView(IdRes.ll_unit_dynamic_unit_no_data)
  LinearLayout llUnitDynamicUnitNoData;

  private PersonnelChangeAdapter personnelAdapter;
  private EnterpriseChangeAdapter enterpriseAdapter;
  private LinearLayoutManager personnelLayoutManager;
  private LinearLayoutManager enterpriseLayoutManager;
  private FoodManagementApi apiService;

  // 加载的时候更新状态
  private boolean loading;

  // 当前页码
  private String curPageNo = "1";
  // 加载的单位id
  private String unitId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutRes.fragment_change_record, container, false);
    unbinder = ButterKnife.bind(this, view);

    apiService = HttpMethod.getInstance(LCApplication.getContext())
        .create(FoodManagementApi.class);
    // Requires an arguments bundle holding "unitId"; if getArguments() returns null this line
    // throws.
    unitId = getArguments().getString("unitId");
    // 初始化人员变动相关视图
    personnelAdapter = new PersonnelChangeAdapter(getActivity());
    personnelLayoutManager = new LinearLayoutManager(getActivity());

    rvPersonnelChange.setAdapter(personnelAdapter);
    rvPersonnelChange.setLayoutManager(personnelLayoutManager);

    // 初始化企业变动相关视图
    enterpriseAdapter = new EnterpriseChangeAdapter(getActivity());
    enterpriseLayoutManager = new LinearLayoutManager(getActivity());

    rvEnterpriseChange.setAdapter(enterpriseAdapter);
    rvEnterpriseChange.setLayoutManager(enterpriseLayoutManager);

    // Marks the personnel tab as active at start, matching the first request below.
    tvPersonnelChange.setSelected(true);

    loadChanges(false, buildPersonnelEntity());

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views bound in onCreateView; the unbinder throws if unbind runs twice.
    this.unbinder.unbind();
  }

  /**
   * nextPage chooses between appending and replacing in both adapters. The callers shown here
   * always pass false, so results replace the lists.
   */
  private void loadChanges(boolean nextPage, ListUnitDynamicEntity entity) {
    loading = true;
    // The footer is shown only on the personnel adapter here. Both adapters' footers are hidden
    // once a result or error arrives.
    personnelAdapter.setFootVisible(true);
    Subscription subscription = apiService.listUnitDynamic(entity)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ListUnitDynamicBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            loading = false;
            llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
            personnelAdapter.setFootVisible(loading);
            enterpriseAdapter.setShowFooter(loading);
          }

          @Override
          public void onNext(ListUnitDynamicBean response) {
            loading = false;
            personnelAdapter.setFootVisible(loading);
            enterpriseAdapter.setShowFooter(loading);

            // Only result code "00" updates the lists, and "91" triggers a re-login. Any other
            // code changes nothing apart from the hidden footers.
            if ("00".equals(response.getResultCd())) {
              llUnitDynamicUnitNoData.setVisibility(View.GONE);
              // A null list hides both RecyclerViews; the tab handlers make the chosen one visible
              // again on the next tap.
              if (response.getUnitDynamicVoList() == null) {
                rvEnterpriseChange.setVisibility(View.GONE);
                rvPersonnelChange.setVisibility(View.GONE);
                llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
              } else {
                // On a later page, an empty result shows a snackbar and keeps the existing rows.
                if (nextPage) {
                  personnelAdapter.appendData(response.getUnitDynamicVoList());
                  enterpriseAdapter.addItems(response.getUnitDynamicVoList());
                  if (response.getUnitDynamicVoList().isEmpty()) {
                    showNoMoreData();
                  }
                } else {
                  // Both adapters get the same list whichever tab asked for it, and only the
                  // visible RecyclerView shows it. An empty first page shows the no-data view on
                  // top of the lists.
                  personnelAdapter.setData(response.getUnitDynamicVoList());
                  enterpriseAdapter.setItems(response.getUnitDynamicVoList());
                  if (response.getUnitDynamicVoList().isEmpty()) {
                    llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                  }
                }
              }
            } else if ("91".equals(response.getResultCd())) {
              ReLoginUtil.reLogin();
            }
          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  /**
   * 提示没有更多数据了
   */
  private void showNoMoreData() {
    SnackBarUtil.show(rvPersonnelChange, "没有更多数据了", StringRes.snack_bar);
  }

  /**
   * Page size is fixed at 20, and type "0" is sent for the personnel tab.
   */
  private ListUnitDynamicEntity buildPersonnelEntity() {
    ListUnitDynamicEntity listUnitDynamicEntity = new ListUnitDynamicEntity();
    listUnitDynamicEntity.setCurPageNo(curPageNo);
    listUnitDynamicEntity.setPageSize("20");
    listUnitDynamicEntity.setId(unitId);
    listUnitDynamicEntity.setType("0");
    return listUnitDynamicEntity;
  }

  /**
   * Identical to buildPersonnelEntity except for type "1", sent for the enterprise tab.
   */
  private ListUnitDynamicEntity buildEnterpriseEntity() {
    ListUnitDynamicEntity listUnitDynamicEntity = new ListUnitDynamicEntity();
    listUnitDynamicEntity.setCurPageNo(curPageNo);
    listUnitDynamicEntity.setPageSize("20");
    listUnitDynamicEntity.setId(unitId);
    listUnitDynamicEntity.setType("1");
    return listUnitDynamicEntity;
  }

  /**
   * Switching tabs always reloads page 1 instead of reusing the previous results.
   */
  @OnClick(IdRes.tv_enterprise_change)
  public void onTvEnterpriseChangeClicked() {
    tvPersonnelChange.setSelected(false);
    tvEnterpriseChange.setSelected(true);

    rvPersonnelChange.setVisibility(View.GONE);
    rvEnterpriseChange.setVisibility(View.VISIBLE);

    loadChanges(false, buildEnterpriseEntity());
  }

  @OnClick(IdRes.tv_personnel_change)
  public void onTvPersonnelChangeClicked() {
    tvPersonnelChange.setSelected(true);
    tvEnterpriseChange.setSelected(false);

    rvPersonnelChange.setVisibility(View.VISIBLE);
    rvEnterpriseChange.setVisibility(View.GONE);

    loadChanges(false, buildPersonnelEntity());
  }
}
