/*
 * Shows a list of units in a RecyclerView, filled by two chained network requests. loadAdminIds
 * first asks the server for a list of manage ids using a fixed argument. If that reply carries
 * result code "00", the ids are wrapped in a ListAdminEntity and passed to loadAdmins, whose reply
 * fills the adapter. Tapping a row opens AdminDetailActivity with the tapped holder's adminId,
 * imageId, manager and name. Both subscriptions are added to compositeSubscription, which comes
 * from BaseActivity.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import regulation.api.RegulationApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleregulation.adapter.ManageAdapter;
import com.fenvonia.moduleregulation.bean.ListAdminBean;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;

import java.util.List;

import rx.schedulers.Schedulers;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import res.IdRes;
import res.LayoutIds;

import rx.Subscription;
import rx.Subscriber;

/**
 * 监管单位
 */
public class AdminActivity extends BaseActivity {

    @BindView(IdRes.TB_ADMIN)
    Toolbar tbAdmin;
    @BindView(IdRes.RV_ADMIN)
    RecyclerView rvAdmin;

    /**
     * Holds the id list from the latest first-stage reply; it is set only when that reply's code
     * is "00", and stays null before then.
     */
    private List<String> manageIds;

    private RegulationApi api;
    private ManageAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_ADMIN);
        ButterKnife.bind(this);

        tbAdmin.setTitle("监管");
        setSupportActionBar(tbAdmin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The Retrofit-style service comes from the HttpMethod singleton. Every request in this
        // screen goes through this field, so it must be set before loadAdminIds runs.
        api = HttpMethod.getInstance(this).create(RegulationApi.class);

        // The adapter stays empty until loadAdmins delivers a non-empty list.
        adapter = new ManageAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvAdmin.setAdapter(adapter);
        rvAdmin.setLayoutManager(layoutManager);


        // Starts the two-step load. The second request is only ever sent from inside the first
        // one's onNext.
        loadAdminIds();

        rvAdmin.addOnItemTouchListener(new ItemClickListener(rvAdmin) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // This cast depends on the adapter creating ManageViewHolder instances; any other
                // holder type would throw ClassCastException here.
                ManageAdapter.ManageViewHolder holder = (ManageAdapter.ManageViewHolder) vh;
                Bundle bundle = new Bundle();
                // These keys are the ones AdminDetailActivity reads back. No statsYear or
                // classAdminId extra is sent, so the detail screen starts on its default year with
                // a null classAdminId.
                bundle.putString("adminId", holder.adminId);
                bundle.putString("imageId", holder.imageId);
                bundle.putString("manager", holder.manager);
                bundle.putString("name", holder.name);

                Intent intent = new Intent(AdminActivity.this, AdminDetailActivity.class);

                intent.putExtras(bundle);

                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

    }


    /**
     * The request runs on the io scheduler and is delivered on the main thread, so onNext can
     * touch views and start the next request. A reply with any code other than "00" ends silently;
     * a thrown error shows a toast.
     */
    private void loadAdminIds() {
        Subscription subscription = api
                .listAdminId("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Toast.makeText(AdminActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            manageIds = listAdminIdBean.getManageIdList();

                            ListAdminEntity listAdminEntity = new ListAdminEntity();
                            listAdminEntity.setIdList(manageIds);

                            // Chaining here means the admin list is only requested once the ids
                            // are known.
                            loadAdmins(listAdminEntity);
                        }
                    }
                });

        // Tracked in compositeSubscription so the base activity holds every live request in one
        // place.
        compositeSubscription.add(subscription);
    }

    /**
     * Posts the id wrapper and hands the returned admin list to the adapter. Codes other than "00"
     * are ignored, and errors show the same toast as the first step.
     */
    private void loadAdmins(ListAdminEntity listAdminEntity) {
        Subscription subscription = api
                .listAdmin(listAdminEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {

                        if ("00".equals(listAdminBean.getResultCd())) {
                            // A null or empty list leaves whatever the adapter already holds
                            // untouched instead of clearing it.
                            if (listAdminBean.getAdminList() != null && !listAdminBean.getAdminList().isEmpty()) {
                                adapter.setData(listAdminBean.getAdminList());
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AdminActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });

        compositeSubscription.add(subscription);
    }


}
