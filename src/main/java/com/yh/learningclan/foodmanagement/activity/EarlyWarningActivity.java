/*
 * Loads a fixed set of admin entries for one area code and shows them in a two-column grid.
 * Tapping an entry opens SafetyWarningActivity for it. onCreate binds the views, builds the query
 * with buildQueryEntity and passes it to loadAdminList. The subscriber in loadAdminList updates
 * the adapter and the no-data view on the main thread. The request's subscription goes into the
 * base class's compositeSubscription.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.RegulatoryManageAdapter;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import listener.ItemClickListener;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 预警界面
 */
public class EarlyWarningActivity extends BaseActivity {

  @BindView(R.id.tl_title)
  Toolbar tlTitle;
  @BindView(R.id.rv_regulatory_manage)
  RecyclerView rvRegulatoryManage;
  @BindView(R.id.ll_department_members_no_data)
  LinearLayout llDepartmentMembersNoData;

  private GridLayoutManager layoutManager;

  private RegulatoryManageAdapter adapter;

  /**
   * The query's id list. buildQueryEntity wraps this array with Arrays.asList, so the request sees
   * a fixed-size view of the array rather than a copy.
   */
  private String[] adminIds = new String[] {"475","476","477","478","479", "480","481", "482", "483", "484", "485", "496", "499", "514" };

  private FoodManagementApi apiService;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reuses the regulatory management layout, so the view ids bound above come from that layout.
    setContentView(R.layout.activity_regulatory_manage);
    ButterKnife.bind(this);
    tlTitle.setTitle("监管所");
    setSupportActionBar(tlTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);

    adapter = new RegulatoryManageAdapter(this);

    // Two items per row.
    layoutManager = new GridLayoutManager(this, 2);
    rvRegulatoryManage.setAdapter(adapter);
    rvRegulatoryManage.setLayoutManager(layoutManager);

    loadAdminList(buildQueryEntity());

    rvRegulatoryManage.addOnItemTouchListener(new ItemClickListener(rvRegulatoryManage) {
      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {

      }

      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // Holders of any other type are ignored, so only admin rows open the next screen.
        if (vh instanceof RegulatoryManageAdapter.RegulatoryManageViewHolder) {
          RegulatoryManageAdapter.RegulatoryManageViewHolder viewHolder =
              ((RegulatoryManageAdapter.RegulatoryManageViewHolder) vh);

          Intent intent = new Intent(EarlyWarningActivity.this,SafetyWarningActivity.class);

          // These extras carry the tapped row's admin id and name to SafetyWarningActivity.
          intent.putExtra("adminId", viewHolder.adminId);
          intent.putExtra("name", viewHolder.name);
          startActivity(intent);
        }
      }
    });

  }

  private void loadAdminList(ListAdminEntity listAdminEntity) {
    // Subscribed on io and observed on the main thread, so onNext and onError can update views
    // directly.
    Subscription subscription =
        apiService.listAdmin(listAdminEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<ListAdminV2Bean>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
              }

              @Override
              public void onNext(ListAdminV2Bean bean) {
                // A non-empty list replaces the items and hides the no-data view. An empty list
                // shows the no-data view but keeps earlier items in the adapter. A null list
                // clears the adapter and shows the no-data view. Code "91" calls reLogin, and
                // other codes change nothing. A failed request shows the no-data view.
                if ("00".equals(bean.getResultCd())) {
                  if (bean.getAdminList() != null) {
                    if (!bean.getAdminList().isEmpty()) {
                      adapter.setItems(bean.getAdminList());
                      llDepartmentMembersNoData.setVisibility(View.GONE);
                    } else {
                      llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }
                  } else {
                    adapter.setItems(new ArrayList<>());
                    llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                  }
                } else if ("91".equals(bean.getResultCd())) {
                  ReLoginUtil.reLogin();
                }
              }
            });

    compositeSubscription.add(subscription);
  }

  /**
   * A new entity is built on each call; the type and area code are fixed strings sent as they are,
   * together with the id list.
   */
  private ListAdminEntity buildQueryEntity() {
    ListAdminEntity entity = new ListAdminEntity();

    entity.setIdList(Arrays.asList(adminIds));
    entity.setType("1");
    entity.setAreaCode("310118");

    return entity;
  }
}
