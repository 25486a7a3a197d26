/*
 * Lists the unit entries passed in through the "unitListBeanHashMap" extra and hands back the
 * adapter's selection when the user confirms. onCreate unpacks the map from the parcelable extra
 * and gives it to the adapter. The confirm menu item posts a SelectedUnitIdEvent through the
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
import com.fenvonia.modulemessage.adapter.SelectedUnitAdapter;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;

import java.util.HashMap;

import app.shared.SharedHolder;

import res.LayoutRes;
import res.IdRes;
import res.MenuRes;

import event.SelectedUnitIdEvent;

public class SelectedUnitIdActivity extends BaseActivity {

    @BindView(IdRes.tbSelectedUnitId)
    Toolbar tbSelectedUnitId;
    @BindView(IdRes.rvSelectedUnitId)
    RecyclerView rvSelectedUnitId;

    private SelectedUnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Keyed by String; filled once from the extra and only passed on to the adapter.
     */
    private HashMap<String,ListUnitBean.UnitListBean> unitMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySelectedUnitId);
        ButterKnife.bind(this);

        tbSelectedUnitId.setTitle("已选企业单位");
        setSupportActionBar(tbSelectedUnitId);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Intent intent=getIntent();
        UnitListBeanMapBean mapBean=intent.getParcelableExtra("unitListBeanHashMap");
        // The extra must be present, since getUnitListBeanHashMap is called on it without a null
        // check.
        unitMap= mapBean.getUnitListBeanHashMap();
        //设置Adapter
        adapter = new SelectedUnitAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        rvSelectedUnitId.setAdapter(adapter);
        rvSelectedUnitId.setLayoutManager(layoutManager);
       adapter.setSelectedUnits(unitMap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menuConfirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == IdRes.itemConfirm) {
            // The event carries the map that adapter.getSelectedUnitMap returns at the moment of
            // confirming.
            SharedHolder.getInstance().post(new SelectedUnitIdEvent(adapter.getSelectedUnitMap()));
            finish();
        }

        // Every item, confirm included, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
