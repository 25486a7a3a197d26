/*
 * Reads the optional id, name, phone and address extras, picks add or edit mode by whether id is
 * null, and on save validates the three trimmed fields before calling addReceiving or
 * updateReceiving. The answer is handled on the main thread: success sets result 1 and closes the
 * screen, code "91" triggers re-login, and any other code shows the server's message.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.bean.ResultBean;

import api.ApiService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Add a delivery address, or edit one (extras id, name, phone, address from
 * DeliveryAddressAdapter). After a successful save the result is 1, which makes
 * DeliveryAddressActivity reload.
 */
public class AddAddressActivity extends BaseActivity {

    private String id;
    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Only a null id means add mode; an id extra that is present but empty still selects edit
        // mode and updateReceiving.
        id = getIntent().getStringExtra("id");
        Toolbar toolbar = findViewById(R.id.tb_add_address);
        toolbar.setTitle(id == null ? "添加收件地址" : "编辑收件地址");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etName = findViewById(R.id.et_address_name);
        etPhone = findViewById(R.id.et_address_phone);
        etAddress = findViewById(R.id.et_address_detail);
        // In add mode these extras are absent and setText(null) leaves each field empty.
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(getIntent().getStringExtra("phone"));
        etAddress.setText(getIntent().getStringExtra("address"));
        findViewById(R.id.tv_save_address).setOnClickListener(v -> save());
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Checks run in the order name, phone, address and stop at the first empty one, so a tap
        // shows a single toast; after trim, "  " counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请填写收件人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortToast("请填写收件地址");
            return;
        }
        ApiService api = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        Observable<ResultBean> call = id == null ? api.addReceiving(name, phone, address) : api.updateReceiving(id, name, phone, address);
        compositeSubscription.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // The result must be set before finish so the caller's onActivityResult sees 1
                    // and reloads.
                    setResult(1);
                    finish();
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    ToastUtil.showShortToast(bean.getResultMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, etName);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaving through the up arrow sets no result, so the caller does not reload.
        finish();
        return true;
    }
}
