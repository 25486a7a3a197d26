/*
 * Shows the enterprise units whose ids arrive in the "unitIdList" intent extra. onCreate binds the
 * toolbar and list, reads the ids, wraps them in a ListUnitVoEntity and passes that to
 * loadSelectedUnits. loadSelectedUnits runs listSelectedUnits on an io thread and delivers the
 * response on the main thread. There, a success response fills the ShowSelectedUnitAdapter and any
 * error shows a toast.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulemessage.adapter.ShowSelectedUnitAdapter;
import com.fenvonia.modulemessage.bean.ListUnitVoBean;
import com.fenvonia.modulemessage.entity.ListUnitVoEntity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import api.AnnouncementApi;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

import rx.Subscription;
import rx.Subscriber;

public class ShowSelectedUnitIdActivity extends BaseActivity {

    @BindView(IdRes.tbSelectedUnitId)
    Toolbar tbSelectedUnitId;
    @BindView(IdRes.rvSelectedUnitId)
    RecyclerView rvSelectedUnitId;

    private ShowSelectedUnitAdapter adapter;
    private AnnouncementApi apiService;
    private LinearLayoutManager layoutManager;
    /**
     * Ids read from the intent. This is null when the extra is missing, and it is sent to the
     * server unchanged either way.
     */
    private List<String> unitIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityShowSelectedUnitId);
        ButterKnife.bind(this);

        tbSelectedUnitId.setTitle("已选企业单位");
        setSupportActionBar(tbSelectedUnitId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unitIdList = getIntent().getStringArrayListExtra("unitIdList");

        apiService = HttpMethod.getInstance(this).create(AnnouncementApi.class);

        adapter = new ShowSelectedUnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvSelectedUnitId.setAdapter(adapter);
        rvSelectedUnitId.setLayoutManager(layoutManager);

        loadSelectedUnits(buildRequestEntity());
    }

    /**
     * Puts the id list object straight into the request body, with no copy and no filtering of
     * empty or duplicate ids.
     */
    private ListUnitVoEntity buildRequestEntity() {
        ListUnitVoEntity entity = new ListUnitVoEntity();

        entity.setIdList(unitIdList);

        return entity;
    }

    private void loadSelectedUnits(ListUnitVoEntity entity) {
        Subscription subscription = apiService.listSelectedUnits(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnitVoBean>() {

                    @Override
                    public void onNext(ListUnitVoBean response) {
                        // Only result code "00" with a non-null unit list updates the adapter. Any
                        // other code, or a null list, leaves the current items in place and shows
                        // the user nothing.
                        if ("00".equals(response.getResultCd()) && response.getUnitVoList() != null) {
                            adapter.setItems(response.getUnitVoList());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request stream ends up here. The list keeps whatever
                        // items it already had, which is none on the first load.
                        Toast.makeText(ShowSelectedUnitIdActivity.this, "企业单位加载失败", Toast.LENGTH_SHORT).show();
                    }

                });

        // Adds the subscription to the base activity's compositeSubscription, which holds it with
        // the activity's other requests.
        compositeSubscription.add(subscription);
    }

}
