/*
 * Shows the screen that PayActivity opens after an Alipay payment succeeds. It offers two ways
 * back, a toolbar menu item and a return text view, and both open the class-detail route through
 * the router helper with the same enter/exit animation.
 */
package com.fenvonia.modulepay.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;

import router.ArouterHelper;

import res.Ids;
import res.Layouts;
import res.Menus;
import res.Anims;

public class OrderCompleteActivity extends BaseActivity {

    @BindView(Ids.tbOrderComplete)
    Toolbar tbOrderComplete;
    @BindView(Ids.tvReturn)
    TextView tvReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.order_complete);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated; otherwise the toolbar calls below would hit null fields.
        ButterKnife.bind(this);

        tbOrderComplete.setTitle("订单完成");
        setSupportActionBar(tbOrderComplete);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Menus.order_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Ids.menuReturn) {
            // Navigates without finishing this activity, so it stays on the back stack. super is
            // still called for every item, so home-up and other items get the default handling.
            ArouterHelper.getInstance().build("/class/ClassDetailActivity").navigation();
            overridePendingTransition(Anims.enter, Anims.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(Ids.tvReturn)
    public void onTvReturnClicked() {

        ArouterHelper.getInstance().build("/class/ClassDetailActivity").navigation();
        overridePendingTransition(Anims.enter, Anims.exit);
    }
}
