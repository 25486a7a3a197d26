/*
 * Loads the address list through listReceiving into a DeliveryAddressAdapter and reloads it on
 * three triggers: the first load in onCreate, a RefreshAddressEvent handled by refreshAddresses,
 * and result code 1 from AddAddressActivity. In pick mode a tap posts the tapped holder's name,
 * phone and address and closes the screen; otherwise taps do nothing here.
 */
package com.fenvonia.moduleinvoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleinvoice.adapter.DeliveryAddressAdapter;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;

import api.ApiService;
import app.shared.SharedHolder;
import event.DeliveryAddressEvent;
import event.RefreshAddressEvent;
import listener.ItemClickListener;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delivery addresses: list, default, edit, delete, add (as InvoiceHeadActivity does for titles).
 * With a non-empty extra "from" a tap on an address picks it for FillInvoiceFragment
 * (DeliveryAddressEvent) and closes the screen.
 */
public class DeliveryAddressActivity extends BaseActivity {

    private ApiService invoiceApi;
    private DeliveryAddressAdapter adapter;
    /**
     * Stays null unless the from extra is non-empty; a non-null value turns on pick mode.
     */
    private String from;
    private RecyclerView rvDeliveryAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) from = getIntent().getStringExtra("from");
        Toolbar toolbar = findViewById(R.id.tb_delivery_address);
        toolbar.setTitle("收件地址管理");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        invoiceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        rvDeliveryAddress = findViewById(R.id.rv_delivery_address);
        adapter = new DeliveryAddressAdapter<>(DeliveryAddressActivity.this);
        rvDeliveryAddress.setLayoutManager(new LinearLayoutManager(DeliveryAddressActivity.this));
        rvDeliveryAddress.setAdapter(adapter);
        // The load starts before the listeners are attached; its answer arrives later on the main
        // thread and fills the adapter then.
        loadAddresses();
        rvDeliveryAddress.addOnItemTouchListener(new ItemClickListener(rvDeliveryAddress) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Outside pick mode, or for any other holder type, the tap is ignored.
                if (!TextUtils.isEmpty(from) && vh instanceof DeliveryAddressAdapter.DeliveryAddressViewHolder) {
                    DeliveryAddressAdapter.DeliveryAddressViewHolder holder = (DeliveryAddressAdapter.DeliveryAddressViewHolder) vh;
                    // The event carries the holder's fields as they are at tap time and is posted
                    // before finish closes the screen.
                    SharedHolder.getInstance().post(new DeliveryAddressEvent(holder.name, holder.phone, holder.address));
                    finish();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        TextView tvAddAddress = findViewById(R.id.tv_add_address);
        // Request code 1 is passed, but onActivityResult checks only the result code.
        tvAddAddress.setOnClickListener(v -> startActivityForResult(new Intent(DeliveryAddressActivity.this, AddAddressActivity.class), 1));
        // Paired with the unregister call in onDestroy; refreshAddresses is the handler for
        // RefreshAddressEvent.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }

    private void loadAddresses() {
        // The request body is a fresh empty Object; each call adds a new subscription, so when
        // loads overlap, whichever answer arrives last sets the list.
        Subscription subscription = invoiceApi.listReceiving(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListReceivingBean>() {
            @Override
            public void onNext(ListReceivingBean bean) {
                // On "00" the adapter's items are replaced; "91" starts re-login, and any other
                // code is dropped silently, leaving the old list shown.
                if ("00".equals(bean.getResultCd())) {
                    adapter.setItems(bean.getReceivingList());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, rvDeliveryAddress);
            }

            @Override
            public void onCompleted() {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void refreshAddresses(RefreshAddressEvent event) {
        loadAddresses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAddressActivity sets 1 only after a successful save, so backing out of it does not
        // reload.
        if (resultCode == 1) {
            loadAddresses();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
