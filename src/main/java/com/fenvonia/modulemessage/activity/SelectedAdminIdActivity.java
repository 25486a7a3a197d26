/*
 * Lists the admin entries passed in through the "adminListBeanMap" extra and hands back the
 * adapter's selection when the user confirms. onCreate unpacks the map from the parcelable extra
 * and gives it to the adapter. The confirm menu item posts an AdminSelectedEvent through the
 * SharedHolder singleton and closes the screen, so the caller receives the selection as an event,
 * not as an activity result.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.adapter.SelectedAdminAdapter;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.HashMap;

import app.shared.SharedHolder;

import res.LayoutRes;
import res.IdRes;
import res.MenuRes;

import event.AdminSelectedEvent;

public class SelectedAdminIdActivity extends BaseActivity{

    @BindView(IdRes.tbSelectedAdminId)
    Toolbar tbSelectedAdminId;

    @BindView(IdRes.rvSelectedAdminId)
    RecyclerView rvSelectedAdminId;




    private SelectedAdminAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * Keyed by String; filled once from the extra and only passed on to the adapter.
     */
    private HashMap<String,ListAdminBean.AdminListBean> adminListMap;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySelectedAdminId);
        ButterKnife.bind(this);

        tbSelectedAdminId.setTitle("已选监管所");
        setSupportActionBar(tbSelectedAdminId);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Intent intent=getIntent();
        AdminListBeanMapBean mapBean=intent.getParcelableExtra("adminListBeanMap");
        // The extra must be present, since getAdminListBeanMap is called on it without a null
        // check.
        adminListMap=mapBean.getAdminListBeanMap();
        //设置Adapter
        adapter = new SelectedAdminAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        rvSelectedAdminId.setAdapter(adapter);
        rvSelectedAdminId.setLayoutManager(layoutManager);
       adapter.setSelectedAdmins(adminListMap);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menuConfirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == IdRes.itemConfirm) {
            // The event carries what adapter.getSelectedAdmins returns at the moment of
            // confirming.
            SharedHolder.getInstance().post(new AdminSelectedEvent(adapter.getSelectedAdmins()));
            finish();
        }

        // Every item, confirm included, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
