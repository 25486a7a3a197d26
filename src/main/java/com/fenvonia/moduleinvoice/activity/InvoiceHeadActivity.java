/*
 * Shows the invoice headers fetched from the server in a list. When the screen is opened with a
 * non-empty "from" extra, the user can pick one header to hand back. onCreate sets up the toolbar,
 * the API client and the RecyclerView, then calls loadInvoiceHeads, which fetches on an IO thread
 * and fills the adapter on the main thread. The same load runs again when an
 * InvoiceHeadUpdateEvent arrives or when AddInvoiceHeadActivity returns result code 1. Picking a
 * row posts an InvoiceHeadEvent with that row's title and taxpayer id, then closes the screen.
 */
package com.fenvonia.moduleinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.moduleinvoice.adapter.InvoiceHeadAdapter;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;

import api.ApiService;

import app.shared.SharedHolder;

import event.InvoiceHeadEvent;
import event.InvoiceHeadUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

import listener.ItemClickListener;

import res.IdRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceHeadActivity extends BaseActivity {

    private ApiService invoiceApi;
    private InvoiceHeadAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Null unless the launching intent carries a non-empty "from" extra. A non-null value switches
     * item clicks into pick-and-return mode.
     */
    private String from;

    @BindView(IdRes.rvInvoiceHead)
    RecyclerView rvInvoiceHead;
    @BindView(IdRes.tbInvoiceHead)
    Toolbar tbInvoiceHead;
    @BindView(IdRes.tvAddInvoiceHead)
    TextView tvAddInvoiceHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.invoiceHead);
        ButterKnife.bind(InvoiceHeadActivity.this);

        // The value is stored only when non-empty, so an absent extra and an empty one both leave
        // from null, and onItemClick treats them the same.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) from = getIntent().getStringExtra("from");

        tbInvoiceHead.setTitle("发票抬头管理");
        setSupportActionBar(tbInvoiceHead);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        invoiceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        adapter = new InvoiceHeadAdapter<>(InvoiceHeadActivity.this);

        layoutManager = new LinearLayoutManager(InvoiceHeadActivity.this);
        rvInvoiceHead.setLayoutManager(layoutManager);

        rvInvoiceHead.setAdapter(adapter);

        // Update events posted before the bus registration at the end of onCreate are not
        // received, but this first load does not depend on them.
        loadInvoiceHeads();

        rvInvoiceHead.addOnItemTouchListener(new ItemClickListener(rvInvoiceHead) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                // 选择抬头
                if (!TextUtils.isEmpty(from)) {
                    // Clicks on holders of any other type are ignored, so only a holder that
                    // carries title and taxpayerId can return a header.
                    if (vh instanceof InvoiceHeadAdapter.InvoiceHeadViewHolder) {
                        String title = ((InvoiceHeadAdapter.InvoiceHeadViewHolder) vh).title;
                        String taxpayerId = ((InvoiceHeadAdapter.InvoiceHeadViewHolder) vh).taxpayerId;
                        SharedHolder.getInstance().post(new InvoiceHeadEvent(title, taxpayerId));
                        // The screen finishes right after posting and sets no result, so whoever
                        // receives InvoiceHeadEvent must apply the choice.
                        InvoiceHeadActivity.this.finish();
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registration lets updateInvoiceHead receive InvoiceHeadUpdateEvent until onDestroy
        // unregisters.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This pairs with the register call in onCreate, so events stop reaching this activity
        // once it is destroyed.
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Sends a bare new Object() as the request body. On "00" it replaces the adapter's items, and
     * on "91" it calls ReLoginUtil.reLogin. Any other code changes nothing on screen.
     */
    private void loadInvoiceHeads() {

        Subscription subscription = invoiceApi.listInvoiceHeads(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListInvoiceInfoBean>() {
            @Override
            public void onNext(ListInvoiceInfoBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    adapter.setItems(bean.getInvoiceInfoList());
                    // For example, 4 headers keep the add entry visible, while 5 or 6 hide it.
                    if (bean.getInvoiceInfoList().size() >= 5) {
                        tvAddInvoiceHead.setVisibility(View.GONE);
                    } else {
                        tvAddInvoiceHead.setVisibility(View.VISIBLE);
                    }
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a snackbar anchored to the list and keeps the rows
                // already shown.
                ThrowableUtil.showSnackBar(e, rvInvoiceHead);
            }

            @Override
            public void onCompleted() {

            }
        });

        // The subscription is added to the base class's compositeSubscription alongside the
        // activity's other requests.
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void updateInvoiceHead(InvoiceHeadUpdateEvent event) {
        // Each update event triggers a full reload from the server rather than a local change to
        // the adapter.
        loadInvoiceHeads();
    }

    @OnClick({IdRes.tvAddInvoiceHead})
    public void onAddInvoiceHeadClicked() {
        Intent intent = new Intent(InvoiceHeadActivity.this, AddInvoiceHeadActivity.class);
        // onActivityResult below reloads the list only when the returned result code is 1.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press returns RESULT_CANCELED (0) and RESULT_OK is -1, so only an explicit result
        // of 1 reloads the list.
        if (resultCode == 1) {
            loadInvoiceHeads();
        }
    }
}
