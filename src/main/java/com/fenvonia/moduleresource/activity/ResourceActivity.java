/*
 * Hosts the resource screen: a toolbar with an up arrow and a search menu, above a frame that
 * onCreate fills with a new ResourceFragment. Choosing the search item starts
 * SearchResourceActivity.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import res.IdRes;
import res.LayoutRes;
import res.MenuIds;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.fragment.ResourceFragment;

public class ResourceActivity extends BaseActivity {

    @BindView(IdRes.tb_resource)
    Toolbar tbResource;
    @BindView(IdRes.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_resource);
        // Binding after setContentView fills tbResource and idContent from the inflated layout.
        ButterKnife.bind(ResourceActivity.this);
        tbResource.setTitle("我的资源");
        setSupportActionBar(tbResource);

        ActionBar ab = getSupportActionBar();
        // ab is non-null only because setSupportActionBar ran just before.
        ab.setDisplayHomeAsUpEnabled(true);

        //展示资源Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ResourceFragment resourceFragment = new ResourceFragment();
        // replace removes any fragment already in id_content, so only this fragment remains in the
        // frame.
        ft.replace(IdRes.id_content, resourceFragment);
        ft.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_resource, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == IdRes.item_search) {
            Intent i = new Intent(ResourceActivity.this, SearchResourceActivity.class);
            startActivity(i);
        }

        // The superclass still receives every item, the search item included, after any activity
        // is started.
        return super.onOptionsItemSelected(item);
    }
}
