/*
 * Fills the course name and update time from the launching intent, then pays when the pay button
 * is tapped. The tap asks the server for an order string on an io thread and handles the answer on
 * the main thread. It then runs the blocking Alipay call on a new thread and sends the result map
 * back through payHandler, which reports the outcome. The button stays disabled only while the
 * order request is pending.
 */
package com.fenvonia.modulepay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulepay.bean.CreateOrderResponseBean;

import java.util.Map;

import api.PayService;
import payresult.PayResult;
import res.Colors;
import rx.Subscription;

/**
 * Order of a platform course (route /pay/OrderDetailsActivity from the course detail's 立即购买, extras type,
 * productId, teachingGatherName, updateTime): shows the course and pays for its product with Alipay, as
 * PayActivity's Alipay branch does.
 */
public class OrderDetailsActivity extends BaseActivity {

    private PayService payService;
    /**
     * Read once in onCreate from the intent; null if the extra is absent, and then passed as null
     * to createOrder.
     */
    private String productId;
    private Toolbar tbOrderDetails;
    private TextView tvPay;

    /**
     * A Handler built with no arguments binds to the thread that creates the activity, the main
     * thread, so handleMessage may touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, the value set by the payment thread below.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // "9000" is the status of a successful Alipay payment
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    Toast.makeText(LCApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    // This activity is not finished, so it remains beneath the completion screen.
                    startActivity(new Intent(OrderDetailsActivity.this, OrderCompleteActivity.class));
                } else {
                    Toast.makeText(LCApplication.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        tbOrderDetails = findViewById(R.id.tb_order_details);
        tvPay = findViewById(R.id.tv_order_pay);
        payService = HttpMethod.getInstance(LCApplication.getContext()).create(PayService.class);

        tbOrderDetails.setTitle("订单详情");
        setSupportActionBar(tbOrderDetails);
        // Non-null here because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        productId = getIntent().getStringExtra("productId");
        ((TextView) findViewById(R.id.tv_order_name)).setText(getIntent().getStringExtra("teachingGatherName"));
        ((TextView) findViewById(R.id.tv_order_update_time)).setText("更新时间：" + getIntent().getStringExtra("updateTime"));
        tvPay.setOnClickListener(v -> startAlipayPay());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void startAlipayPay() {
        // Blocks a second tap from creating a second order while the first request is pending.
        tvPay.setEnabled(false);
        // The two fixed codes are passed as they are; the request runs on the io scheduler and
        // callbacks arrive on the main thread.
        Subscription subscription = payService.createOrder(productId, "17", "0").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CreateOrderResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CreateOrderResponseBean createOrderResponseBean) {
                        tvPay.setEnabled(true);
                        if ("00".equals(createOrderResponseBean.getResultCd())) {
                            // A success code with a null result does nothing visible; the button
                            // is already re-enabled.
                            if (createOrderResponseBean.getResult() != null) {
                                final String payInfo = createOrderResponseBean.getResult();
                                // PayTask blocks, so the payment runs off the main thread
                                new Thread(() -> {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = new PayTask(OrderDetailsActivity.this).payV2(payInfo, true);
                                    // Hands the result back to the main thread, since this runs on
                                    // the worker thread.
                                    payHandler.sendMessage(msg);
                                }).start();
                            }
                        } else if ("91".equals(createOrderResponseBean.getResultCd())) {
                            // "91" ends here without a message; logging in again is left to
                            // ReLoginUtil.
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPay, createOrderResponseBean.getResultMsg(), Colors.snackBar);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabled first so a failed request, such as a network error, can be
                        // retried.
                        tvPay.setEnabled(true);
                        ThrowableUtil.showSnackBar(e, tbOrderDetails);
                    }
                });
        // Kept in the inherited compositeSubscription instead of being dropped, so the base class
        // can manage it.
        compositeSubscription.add(subscription);
    }
}
