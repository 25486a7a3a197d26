/*
 * Reads the optional id, title and taxpayerId extras, chooses add or edit mode by whether id is
 * null, and on save sends addInvoiceInfo or updateInvoiceInfo with the trimmed values. Success
 * sets result 1 and closes the screen, code "91" starts re-login, and any other code shows the
 * server message.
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
 * Add an invoice title, or edit one (extras id, title, taxpayerId from InvoiceHeadAdapter). After
 * a successful save the result is 1, which makes InvoiceHeadActivity reload.
 */
public class AddInvoiceHeadActivity extends BaseActivity {

    private String id;
    private EditText etTitle;
    private EditText etTaxpayerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_head);
        // A missing extra gives null and add mode; any non-null id, even an empty one, selects
        // edit mode.
        id = getIntent().getStringExtra("id");
        Toolbar toolbar = findViewById(R.id.tb_add_invoice_head);
        toolbar.setTitle(id == null ? "添加发票抬头" : "编辑发票抬头");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etTitle = findViewById(R.id.et_invoice_title);
        etTaxpayerId = findViewById(R.id.et_invoice_taxpayer_id);
        etTitle.setText(getIntent().getStringExtra("title"));
        etTaxpayerId.setText(getIntent().getStringExtra("taxpayerId"));
        findViewById(R.id.tv_save_invoice_head).setOnClickListener(v -> save());
    }

    private void save() {
        String title = etTitle.getText().toString().trim();
        String taxpayerId = etTaxpayerId.getText().toString().trim();
        // Only the title is required; taxpayerId may be empty and is then sent as an empty string.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShortToast("请填写发票抬头");
            return;
        }
        ApiService api = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        Observable<ResultBean> call = id == null ? api.addInvoiceInfo(title, taxpayerId) : api.updateInvoiceInfo(id, title, taxpayerId);
        // The request runs on the io scheduler and its answer arrives on the main thread, so
        // onNext can finish the activity and show toasts.
        compositeSubscription.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // Set before finish so the caller's onActivityResult receives 1 and reloads
                    // the list.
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
                // Request failures, as opposed to error codes, surface as a snackbar anchored on
                // the title field.
                ThrowableUtil.showSnackBar(e, etTitle);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes without setting a result, so no reload happens.
        finish();
        return true;
    }
}
