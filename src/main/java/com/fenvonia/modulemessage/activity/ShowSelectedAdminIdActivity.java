/*
 * Shows, read-only, the admin entries whose ids arrive in the "adminIdList" extra. onCreate reuses
 * the selected-admin layout and view ids, then builds the API service and adapter. loadAdmins
 * sends the ids in a ListAdminEntity and fills the list from the reply on the main thread. There
 * is no menu and no result; the screen only displays.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulemessage.adapter.ShowSelectedAdminAdapter;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;

import java.util.List;
import java.util.Objects;

import api.AnnouncementApi;

import res.LayoutRes;
import res.IdRes;

import rx.Subscription;
import rx.Subscriber;

public class ShowSelectedAdminIdActivity extends BaseActivity {

    @BindView(IdRes.tbSelectedAdminId)
    Toolbar tbSelectedAdminId;
    @BindView(IdRes.rvSelectedAdminId)
    RecyclerView rvSelectedAdminId;


    private ShowSelectedAdminAdapter adapter;

    private LinearLayoutManager layoutManager;
    private AnnouncementApi apiService;
    /**
     * Passed unchanged as the request's idList; null if the extra is absent.
     */
    private List<String> adminIdList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySelectedAdminId);
        ButterKnife.bind(this);

        tbSelectedAdminId.setTitle("已选监管所");
        setSupportActionBar(tbSelectedAdminId);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        adminIdList = intent.getStringArrayListExtra("adminIdList");
        // Unlike the notice list, the HTTP client is obtained with this activity as the context.
        apiService= HttpMethod.getInstance(this).create(AnnouncementApi.class);
        adapter = new ShowSelectedAdminAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSelectedAdminId.setAdapter(adapter);
        rvSelectedAdminId.setLayoutManager(layoutManager);
        // Called last because loadAdmins needs both apiService and adapter.
        loadAdmins(buildRequestEntity());


    }

    private ListAdminEntity buildRequestEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        entity.setIdList(adminIdList);
        return entity;
    }

    private void loadAdmins(ListAdminEntity entity) {
        Subscription subscription = apiService.listAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure only shows a toast; the list stays empty.
                        Toast.makeText(ShowSelectedAdminIdActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        // Any other result code, or a null list, leaves the adapter untouched and
                        // shows no message.
                        if (Objects.equals("00", listAdminBean.getResultCd()) && listAdminBean.getAdminList() != null) {
                               adapter.setItems(listAdminBean.getAdminList());
                        }
                    }
                });
        // Registered with BaseActivity's compositeSubscription, like the notice list's requests.
        compositeSubscription.add(subscription);
    }

}
