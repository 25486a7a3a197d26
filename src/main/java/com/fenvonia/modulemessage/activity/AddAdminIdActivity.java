/*
 * Lets the user pick admin entries from a server list, starting from a selection passed in through
 * the intent. The ids are fetched first, then the full entries for those ids. If the loaded list
 * has as many entries as the incoming selection, select-all is switched on. The select-all row
 * switches the adapter's mode and its indicator together, while SelectedAdminsEvent updates only
 * the indicator. The confirm menu item posts an AdminSelectedEvent with the adapter's selection
 * and closes the screen; the activity is registered with SharedHolder from onCreate until
 * onDestroy.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.AdminAdapter;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.entity.ListAdminEntity;

import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import rx.schedulers.Schedulers;

import messageres.IdRes;
import messageres.LayoutRes;
import messageres.MenuRes;

import api.AnnouncementApi;

import event.SelectedAdminsEvent;
import event.AdminSelectedEvent;

import rx.Subscription;
import rx.Subscriber;

public class AddAdminIdActivity extends BaseActivity {

    @BindView(R2.id.tb_add_admin_id)
    Toolbar tbAddAdminId;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.ll_add_admin_id_no_data)
    LinearLayout llAddAdminIdNoData;
    @BindView(R2.id.tv_select_all_admin)
    TextView tvSelectAllAdmin;
    @BindView(R2.id.ll_select_all_admin)
    LinearLayout llSelectAllAdmin;

    /**
     * Holds the selection: seeded with the incoming map, changed by select-all, and read back on
     * confirm.
     */
    private AdminAdapter adminAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Ids from the first request, wrapped into the body of the second.
     */
    private List<String> adminIds;

    /**
     * The selection passed in by the caller; besides seeding the adapter, only its size is used,
     * compared with the loaded list.
     */
    private HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap;

    private AnnouncementApi apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_admin_id);
        ButterKnife.bind(this);
        tbAddAdminId.setTitle("添加监管所");
        setSupportActionBar(tbAddAdminId);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was set as the action bar just
        // before.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The starting intent must carry an AdminListBeanMapBean under "adminListBeanMap"; without
        // it getParcelableExtra returns null and this chained call throws a NullPointerException.
        adminListBeanMap = getIntent().<AdminListBeanMapBean>getParcelableExtra("adminListBeanMap").getAdminListBeanMap();

        apiService = HttpMethod.getInstance(this)
                .create(AnnouncementApi.class);

        adminAdapter = new AdminAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(adminAdapter);
        rvSearch.setLayoutManager(layoutManager);
        // The selection is handed over before any items exist; the items arrive later through
        // setItems.
        adminAdapter.setSelectedAdmins(adminListBeanMap);

        loadAdminIds();

        // Registration lets selectAllAdminIdEvent receive events; onDestroy unregisters.
        SharedHolder.getInstance()
                .register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menu_add_admin_id, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Confirm posts the current selection and finishes; the item is still passed to super,
        // whose result is returned.
        if(item.getItemId() == IdRes.item_confirm) {
            SharedHolder.getInstance()
                    .post(new AdminSelectedEvent(adminAdapter.getSelectedAdmins()));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.ll_select_all_admin)
    public void onLlSelectAllAdminClicked() {
        // The indicator's selected state records whether select-all is on. (true, false) is the
        // same pair loadAdmins uses to switch it on, and (false, true) switches it off.
        if(tvSelectAllAdmin.isSelected()) {
            adminAdapter.setSelectionMode(false, true);
            tvSelectAllAdmin.setSelected(false);
        } else {
            adminAdapter.setSelectionMode(true, false);
            tvSelectAllAdmin.setSelected(true);
        }
    }

    /**
     * 加载所有的id
     */
    private void loadAdminIds() {
        // Ids are fetched first, and only "00" chains into loadAdmins. Other codes are ignored,
        // which leaves the list empty. An error shows the no-data view.
        Subscription subscription = apiService.listAdminId("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminIdBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llAddAdminIdNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            adminIds = listAdminIdBean.getIdList();
                            ListAdminEntity listAdminEntity = new ListAdminEntity();
                            listAdminEntity.setIdList(adminIds);
                            loadAdmins(listAdminEntity);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 加载监管所
     */
    private void loadAdmins(ListAdminEntity listAdminEntity) {
        Subscription subscription = apiService.listAdmin(listAdminEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        llAddAdminIdNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        // Only a "00" response with a non-empty list fills the adapter; any other
                        // response leaves the list and the no-data view unchanged.
                        if ("00".equals(listAdminBean.getResultCd()) && listAdminBean.getAdminList() != null && !listAdminBean.getAdminList().isEmpty()) {
                            adminAdapter.setItems(listAdminBean.getAdminList());
                            // Compares counts only, not which entries: four preselected with four
                            // loaded switches select-all on, three with four leaves it off.
                            if(adminListBeanMap.size() == listAdminBean.getAdminList().size()) {
                                adminAdapter.setSelectionMode(true, false);
                                tvSelectAllAdmin.setSelected(true);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void selectAllAdminIdEvent(SelectedAdminsEvent adminIdSelectEvent) {
        // Only the indicator follows the event's flag; the adapter's mode is not touched here.
        if(adminIdSelectEvent.selected) {
            tvSelectAllAdmin.setSelected(true);
        } else {
            tvSelectAllAdmin.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        SharedHolder.getInstance()
                .unregister(this);
        super.onDestroy();
    }
}
