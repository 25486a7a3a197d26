/*
 * Shows the details of one invoice record. onCreate reads the "id" extra, builds the API client
 * and the linked-order list, then calls loadInvoiceDetail. That method fetches the record on an IO
 * thread and, on the main thread, fills the status, applicant, header, price and shipping fields
 * and the order adapter. A "91" result code hands off to ReLoginUtil.reLogin, and failures show a
 * snackbar.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleinvoice.adapter.LinkedOrderListAdapter;
import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;

import api.ApiService;

import res.IdRes;
import res.LayoutRes;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceInfoActivity extends BaseActivity {

    private ApiService invoiceApi;
    private LinkedOrderListAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(IdRes.tbInvoiceInfo)
    Toolbar tbInvoiceInfo;
    @BindView(IdRes.tvStatus)
    TextView tvStatus;
    @BindView(IdRes.tvCreateTime)
    TextView tvCreateTime;
    @BindView(IdRes.tvName)
    TextView tvName;
    @BindView(IdRes.tvPhone)
    TextView tvPhone;
    @BindView(IdRes.tvAddress)
    TextView tvAddress;
    @BindView(IdRes.tvTitle)
    TextView tvTitle;
    @BindView(IdRes.tvTaxpayerId)
    TextView tvTaxpayerId;
    @BindView(IdRes.tvPrice)
    TextView tvPrice;
    @BindView(IdRes.tvShippingType)
    TextView tvShippingType;
    @BindView(IdRes.rvLinkedOrderList)
    RecyclerView rvLinkedOrderList;
    @BindView(IdRes.tvStatusContent)
    TextView tvStatusContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.invoiceInfo);
        ButterKnife.bind(InvoiceInfoActivity.this);

        tbInvoiceInfo.setTitle("发票明细");
        setSupportActionBar(tbInvoiceInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        invoiceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        // The id is passed on unchecked, so a missing extra sends null as the record id.
        String id = getIntent().getStringExtra("id");

        adapter = new LinkedOrderListAdapter<>(InvoiceInfoActivity.this);

        layoutManager = new LinearLayoutManager(InvoiceInfoActivity.this);

        rvLinkedOrderList.setAdapter(adapter);
        rvLinkedOrderList.setLayoutManager(layoutManager);

        loadInvoiceDetail(id);
    }

    /**
     * Any result code other than "00" or "91" leaves every field as the layout drew it.
     */
    private void loadInvoiceDetail(String id) {

        Subscription subscription = invoiceApi.getInvoiceRecordById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetInvoiceRecordByIdBean>() {
            @Override
            public void onNext(GetInvoiceRecordByIdBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    GetInvoiceRecordByIdBean.InvoiceRecordDetailBean detail = bean.getInvoiceRecordDetail();
                    // A status other than "0" or "1" leaves tvStatus and tvStatusContent showing
                    // whatever they already had.
                    if ("0".equals(detail.getStatus())) {
                        tvStatus.setText("处理中");
                        tvStatusContent.setText("正在安排开票，5-7个工作日内完成。");
                    } else if ("1".equals(detail.getStatus())) {
                        tvStatus.setText("已处理");
                        tvStatusContent.setText("");
                    }
                    // createTime must be a plain decimal integer string, because parseLong throws
                    // NumberFormatException for null, empty or fractional values.
                    tvCreateTime.setText("申请时间：" + TimeUtil.getShortTime(Long.parseLong(detail.getCreateTime())));
                    tvName.setText(detail.getName());
                    tvPhone.setText(detail.getPhone());
                    tvAddress.setText(detail.getAddress());
                    tvTitle.setText(detail.getTitle());
                    tvTaxpayerId.setText(detail.getTaxpayerId());
                    // The price string is shown after the currency sign without reformatting, so
                    // "12.5" appears as "¥12.5".
                    tvPrice.setText("¥" + detail.getPrice());
                    // A null or empty shipping type falls back to a fixed default label instead of
                    // leaving the field blank.
                    if (!TextUtils.isEmpty(detail.getShippingType())) {
                        tvShippingType.setText(detail.getShippingType());
                    } else {
                        tvShippingType.setText("增值税普通发票");
                    }
                    // setItems replaces the list with this record's linked orders.
                    adapter.setItems(detail.getOrderList());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The snackbar is anchored to the order list, which is a view inside this screen's
                // layout.
                ThrowableUtil.showSnackBar(e, rvLinkedOrderList);
            }

            @Override
            public void onCompleted() {

            }
        });

        // The subscription joins the base class's compositeSubscription alongside the activity's
        // other requests.
        compositeSubscription.add(subscription);
    }
}
