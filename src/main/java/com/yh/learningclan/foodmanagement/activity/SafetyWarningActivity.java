/*
 * Lists food-safety warnings for one unit and opens the details of a warning the user taps.
 * onCreate binds the views, sets up the list, and requests warning data. It uses the first id of
 * an idList extra when that list has entries, or the adminId extra otherwise. The response fills
 * the adapter, or shows a no-data layout on an error or an empty result. Tapping a row passes that
 * row's title and content to WarningContentActivity, and long presses do nothing.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import res.IdRes;
import res.LayoutRes;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/**
 * 食安预警
 */
public class SafetyWarningActivity extends BaseActivity {
    @BindView(IdRes.rv_safety_warning)
    RecyclerView rvSafetyWarning;
    @BindView(IdRes.tb_title)
    Toolbar tbTitle;
    /**
     * Made visible on a failed request or an empty result. Nothing in this class hides it again.
     */
    @BindView(IdRes.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    private SafetyWarningAdapter adapter;
    private LinearLayoutManager layoutManager;

    private FoodManagementApi apiService;

    /**
     * Both come from intent extras. Only the first element of idList is used, and adminId is used
     * only when idList is null or empty.
     */
    private List<String> idList;
    private String adminId;

    /**
     * 加载预警数据
     *
     * @param adminId 单位id
     */
    private void loadWarnings(String adminId) {
        // The request runs on the io scheduler, and the result is handled on the main thread,
        // where the views and the adapter are changed.
        Subscription subscription = apiService.getMsaAdminModel(adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaAdminModelBean>() {
                    @Override
                    public void onError(Throwable e) {
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetMsaAdminModelBean msaAdminModelBean) {
                        // Only result code "00" is acted on. Any other code leaves the list empty
                        // and the no-data layout's visibility unchanged.
                        if ("00".equals(msaAdminModelBean.getResultCd())) {
                            if (msaAdminModelBean.getMsaAdminModelBaseList() == null || msaAdminModelBean.getMsaAdminModelBaseList().isEmpty()) {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            } else {
                                // The adapter receives the returned list as it is. The adapter was
                                // created in onCreate before this request started.
                                adapter.setItems(msaAdminModelBean.getMsaAdminModelBaseList());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_safety_warning);
        ButterKnife.bind(this);
        tbTitle.setTitle("食安安全预警");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        idList = new ArrayList<>();
        idList = getIntent().getStringArrayListExtra("idList");
        adminId = getIntent().getStringExtra("adminId");

        // The adapter has to exist before loadWarnings is called, because its callback writes into
        // the adapter.
        adapter = new SafetyWarningAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSafetyWarning.setAdapter(adapter);
        rvSafetyWarning.setLayoutManager(layoutManager);

        // When the extra holds several ids, warnings are loaded for the first one only.
        if (idList != null && !idList.isEmpty()) {
            loadWarnings(idList.get(0));
        } else {
            loadWarnings(adminId);
        }

        // 点击条目打开预警详情
        rvSafetyWarning.addOnItemTouchListener(new ItemClickListener(rvSafetyWarning) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The cast holds because this RecyclerView uses SafetyWarningAdapter, whose
                // holders expose the title and content that the detail screen needs.
                SafetyWarningAdapter.SafetyWarningViewHolder warningViewHolder = (SafetyWarningAdapter.SafetyWarningViewHolder) viewHolder;
                Intent intent = new Intent(SafetyWarningActivity.this, WarningContentActivity.class);
                intent.putExtra("title", warningViewHolder.title);
                intent.putExtra("warningContent", warningViewHolder.content);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }
}
