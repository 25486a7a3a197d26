/*
 * Shows the invoiceable amount and the list of past invoice requests, and enables or disables the
 * request button based on that amount. onCreate saves the button's original background and text
 * colors, sets up the list, then calls loadInvoiceRecords. The same load runs on an
 * InvoiceRefreshEvent and when FillInvoiceActivity returns result code 1. Each "00" response sets
 * the amount, switches the button to its disabled colors or restores its saved look, and replaces
 * the records. Tapping a record opens InvoiceInfoActivity with its id, and the question icon opens
 * InvoiceHintActivity.
 */
package com.fenvonia.moduleinvoice.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.fenvonia.moduleinvoice.adapter.InvoiceRecordAdapter;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;
import com.fenvonia.moduleinvoice.entity.ListInvoiceRecordEntity;

import api.ApiService;

import app.shared.SharedHolder;

import event.InvoiceRefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import listener.ItemClickListener;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import java.math.BigDecimal;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInvoiceActivity extends BaseActivity {

    private ApiService invoiceApi;
    private InvoiceRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The shared state of the button's layout background. It is kept so each re-enable can build a
     * fresh drawable after setBackgroundColor has replaced the original.
     */
    private Drawable.ConstantState requireInvoiceBackground;
    /**
     * The original text colors, restored together with the background once the amount reaches 100.
     */
    private ColorStateList requireInvoiceTextColors;

    @BindView(IdRes.tbMyInvoice)
    Toolbar tbMyInvoice;
    @BindView(IdRes.tvTitle)
    TextView tvTitle;
    @BindView(IdRes.tvInvoiceValue)
    TextView tvInvoiceValue;
    @BindView(IdRes.ivInvoiceQuestion)
    ImageView ivInvoiceQuestion;
    @BindView(IdRes.tvRequireInvoice)
    TextView tvRequireInvoice;
    @BindView(IdRes.tvInvoiceTitle)
    TextView tvInvoiceTitle;
    @BindView(IdRes.rvInvoiceRecord)
    RecyclerView rvInvoiceRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.myInvoice);
        ButterKnife.bind(MyInvoiceActivity.this);
        // Captured right after binding and before any load, so the stored values are the layout's
        // look and not a disabled look set by a response.
        Drawable requireBg = tvRequireInvoice.getBackground();
        // A button with no background stores null, and re-enabling then sets a null background
        // instead of failing.
        requireInvoiceBackground = requireBg == null ? null : requireBg.getConstantState();
        requireInvoiceTextColors = tvRequireInvoice.getTextColors();

        tbMyInvoice.setTitle("我的发票");
        setSupportActionBar(tbMyInvoice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        invoiceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        adapter = new InvoiceRecordAdapter<>(MyInvoiceActivity.this);

        layoutManager = new LinearLayoutManager(MyInvoiceActivity.this);
        rvInvoiceRecord.setAdapter(adapter);
        rvInvoiceRecord.setLayoutManager(layoutManager);

        // Each load builds a new entity with the default constructor, and newEntity is the single
        // place where that request is created.
        loadInvoiceRecords(newEntity());

        rvInvoiceRecord.addOnItemTouchListener(new ItemClickListener(rvInvoiceRecord) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof InvoiceRecordAdapter.InvoiceRecordViewHolder) {
                    Intent intent = new Intent(MyInvoiceActivity.this, InvoiceInfoActivity.class);
                    // The id comes from the holder the adapter bound for this row and reaches
                    // InvoiceInfoActivity as its "id" extra.
                    intent.putExtra("id",((InvoiceRecordAdapter.InvoiceRecordViewHolder)vh).id);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registration lets refreshData receive InvoiceRefreshEvent until onDestroy unregisters.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedHolder.getInstance().unregister(this);
    }

    private ListInvoiceRecordEntity newEntity() {
        return new ListInvoiceRecordEntity();
    }

    /**
     * Any result code other than "00" or "91" leaves the amount, the button and the list
     * unchanged.
     */
    private void loadInvoiceRecords(ListInvoiceRecordEntity entity) {

        Subscription subscription = invoiceApi.listInvoiceRecords(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListInvoiceRecordBean>() {
            @Override
            public void onNext(ListInvoiceRecordBean bean) {
                if ("00".equals(bean.getResultCd())) {
                    // A null or empty amount shows "0.00" and disables the button.
                    // setClickable(false) stops touches from reaching the click handler.
                    if (TextUtils.isEmpty(bean.getInvoiceValue())) {
                        tvInvoiceValue.setText("0.00");
                        tvRequireInvoice.setBackgroundColor(ContextCompat.getColor(LCApplication.getContext(), ColorRes.disabledBackground));
                        tvRequireInvoice.setTextColor(ContextCompat.getColor(LCApplication.getContext(), ColorRes.disabledText));
                        tvRequireInvoice.setClickable(false);
                    } else {
                        // The raw string is shown as sent, so "120.5" stays "120.5". A value that
                        // is not a plain number, such as "1,000", makes the BigDecimal constructor
                        // below throw NumberFormatException.
                        tvInvoiceValue.setText(bean.getInvoiceValue());
                        // compareTo returns 1 when 100 is the larger value, so amounts under 100
                        // disable the button. "99.99" disables it, while "100" and "100.00" enable
                        // it with its original look.
                        if (BigDecimal.valueOf(100L).compareTo(new BigDecimal(bean.getInvoiceValue())) == 1) {
                            tvRequireInvoice.setBackgroundColor(ContextCompat.getColor(LCApplication.getContext(), ColorRes.disabledBackground));
                            tvRequireInvoice.setTextColor(ContextCompat.getColor(LCApplication.getContext(), ColorRes.disabledText));
                            tvRequireInvoice.setClickable(false);
                        } else {
                            // newDrawable gives the view its own copy built from the saved state,
                            // so each restore starts from the layout's original background.
                            tvRequireInvoice.setBackground(requireInvoiceBackground == null ? null : requireInvoiceBackground.newDrawable());
                            tvRequireInvoice.setTextColor(requireInvoiceTextColors);
                            tvRequireInvoice.setClickable(true);
                        }
                    }
                    // The records are replaced in the same response that sets the amount, so the
                    // list and the amount always come from one server reply.
                    adapter.setItems(bean.getInvoiceRecordVoList());
                } else if ("91".equals(bean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a snackbar on the record list and keeps the previous
                // amount, button state and rows.
                ThrowableUtil.showSnackBar(e, rvInvoiceRecord);
            }

            @Override
            public void onCompleted() {

            }
        });

        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void refreshData(InvoiceRefreshEvent event) {
        // Reloads with a fresh entity, the same way as the first load in onCreate.
        loadInvoiceRecords(newEntity());
    }

    @OnClick(IdRes.ivInvoiceQuestion)
    public void onIvInvoiceQuestionClicked() {
        Intent intent = new Intent(MyInvoiceActivity.this, InvoiceHintActivity.class);
        startActivity(intent);
    }

    @OnClick(IdRes.tvRequireInvoice)
    public void onTvRequireInvoiceClicked() {
        Intent intent = new Intent(MyInvoiceActivity.this, FillInvoiceActivity.class);
        // onActivityResult reloads the records only when the returned result code is 1.
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press returns RESULT_CANCELED (0) and RESULT_OK is -1, so only an explicit result
        // of 1 from the started screen triggers the reload.
        if (resultCode == 1) {
            loadInvoiceRecords(newEntity());
        }
    }
}
