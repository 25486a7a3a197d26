/*
 * Runs the purchase screen for a paid class. onCreate fills the views from intent extras and
 * preselects the Alipay option and the agreement checkbox. Tapping pay needs the agreement
 * selected, then calls joinPremiumClass. A "00" result creates an order for the returned product
 * id, through Alipay if ivAlipay is selected and otherwise through the WeChat SDK. The Alipay
 * result arrives on a worker thread and goes through payHandler, which opens OrderCompleteActivity
 * on success. Each request's subscription is added to the base activity's compositeSubscription.
 */
package com.fenvonia.modulepay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.modulepay.bean.JoinPremiumClassBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.Subscription;

import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;

import payresult.PayResult;

import api.PayService;

public class PayActivity extends BaseActivity {

    /**
     * Read from intent extras in onCreate. An absent extra leaves null, which string concatenation
     * prints as "null", for example "¥null" in the price views.
     */
    private String className, price, imageId, productName, classId;
    /**
     * Set only after a WeChat order request returns "00"; null until then.
     */
    private IWXAPI wxApi;
    /**
     * Built in onCreate from the shared HttpMethod instance and used by all three requests below.
     */
    private PayService payService;

    @BindView(Ids.tbPay)
    Toolbar tbPay;
    @BindView(Ids.ivProduct)
    ImageView ivProduct;
    @BindView(Ids.tvClassName)
    TextView tvClassName;
    @BindView(Ids.tvProductName)
    TextView tvProductName;
    @BindView(Ids.tvPrice)
    TextView tvPrice;
    @BindView(Ids.tvPrice2)
    TextView tvPrice2;
    @BindView(Ids.tvPrice3)
    TextView tvPrice3;
    @BindView(Ids.tvPayV2)
    TextView tvPayV2;
    @BindView(Ids.ivAlipay)
    ImageView ivAlipay;
    @BindView(Ids.rlAlipay)
    RelativeLayout rlAlipay;
    @BindView(Ids.tvProtocolSelector)
    TextView tvProtocolSelector;
    @BindView(Ids.tvProtocol)
    TextView tvProtocol;
    @BindView(Ids.llProtocol)
    LinearLayout llProtocol;
    @BindView(Ids.llPay)
    LinearLayout llPay;

    /**
     * A no-argument Handler uses the looper of the thread that creates it, here the main thread.
     * handleMessage therefore runs on the UI thread even though payThread posts the result.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1 are handled, and their obj must be the map returned by
            // payV2, because the cast below is unchecked.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // "9000" is the status of a successful Alipay payment
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(LCApplication.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    // OrderCompleteActivity is started on top; this activity is not finished, so
                    // back returns here.
                    Intent intent = new Intent(PayActivity.this, OrderCompleteActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(LCApplication.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.pay);
        ButterKnife.bind(this);

        // Must exist before any click handler runs, because every request goes through this
        // service.
        payService = HttpMethod.getInstance(LCApplication.getContext()).create(PayService.class);

        tbPay.setTitle("付费购买");
        setSupportActionBar(tbPay);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        className = getIntent().getStringExtra("className");
        price = getIntent().getStringExtra("price");
        getIntent().getStringExtra("productId");
        imageId = getIntent().getStringExtra("imageId");
        productName = getIntent().getStringExtra("name");
        classId = getIntent().getStringExtra("classId");

        // The price string is shown as given, with no formatting: "99" becomes "¥99" in all three
        // views.
        tvPrice.setText("¥" + price);
        tvPrice2.setText("¥" + price);
        tvPrice3.setText("¥" + price);
        tvClassName.setText(className);
        tvProductName.setText(productName);

        // When imageId is null or empty, no load is made and ivProduct keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(imageId)) {
            RequestOptions imageRequestOptions = new RequestOptions();
            imageRequestOptions.placeholder(Drawables.placeholder).centerCrop();
            // A resize-to-width-560 processing parameter is appended as a query string: a value
            // such as img.jpg becomes img.jpg?x-oss-process=image/resize,w_560.
            String url = imageId + "?x-oss-process=image/resize,w_560";
            Glide.with(this).load(url).apply(imageRequestOptions).into(ivProduct);
        }

        // ivAlipay's selection decides the branch in onTvPayV2Clicked, so Alipay is the starting
        // choice.
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);

        // The agreement starts accepted, so pay works without first tapping the checkbox.
        llProtocol.setSelected(true);
        tvProtocolSelector.setSelected(true);
    }

    @OnClick(Ids.llProtocol)
    public void onLlProtocolClicked() {
        // tvProtocolSelector's state is what onTvPayV2Clicked reads; llProtocol is set in step
        // with it.
        if (tvProtocolSelector.isSelected()) {
            llProtocol.setSelected(false);
            tvProtocolSelector.setSelected(false);
        } else {
            llProtocol.setSelected(true);
            tvProtocolSelector.setSelected(true);
        }
    }

    @OnClick(Ids.tvProtocol)
    public void onTvProtocolClicked() {
        startActivity(new Intent(this, ProtocolActivity.class));
    }

    @OnClick(Ids.rlAlipay)
    public void onRlAlipayClicked() {
        // Only ever selects; nothing in this class deselects ivAlipay.
        rlAlipay.setSelected(true);
        ivAlipay.setSelected(true);
    }

    @OnClick(Ids.tvPayV2)
    public void onTvPayV2Clicked() {
        // When the agreement is not selected, no request is made and only the snackbar below is
        // shown.
        if (tvProtocolSelector.isSelected()) {
            // Disabled to block repeat taps while joinPremiumClass is in flight. Both onNext and
            // onError enable it again, so it is re-enabled before the order request starts.
            // onCompleted leaves it as it is.
            tvPayV2.setEnabled(false);
            if (ivAlipay.isSelected()) {
                // String.valueOf returns classId unchanged, or the text "null" when it is null.
                // The request runs on the io scheduler and results are observed on the main
                // thread, so the callbacks may touch views.
                Subscription subscription = payService.joinPremiumClass(String.valueOf(classId)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<JoinPremiumClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(JoinPremiumClassBean joinPremiumClassBean) {
                                tvPayV2.setEnabled(true);
                                // "00" goes on to order creation with the returned product id,
                                // "91" triggers a re-login, and any other code shows the server's
                                // message.
                                if ("00".equals(joinPremiumClassBean.getResultCd())) {
                                    startAlipayPay(joinPremiumClassBean.getProduct().getProductId());
                                } else if ("91".equals(joinPremiumClassBean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    SnackBarUtil.show(tvPayV2, joinPremiumClassBean.getResultMsg(), Colors.snackBar);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvPayV2.setEnabled(true);
                                ThrowableUtil.showSnackBar(e, tbPay);
                            }
                        });
                compositeSubscription.add(subscription);
            } else {
                // Same request as the Alipay branch, but only "00" is handled specially; every
                // other code, "91" included, shows the server's message.
                Subscription subscription = payService.joinPremiumClass(String.valueOf(classId)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<JoinPremiumClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(JoinPremiumClassBean joinPremiumClassBean) {
                                tvPayV2.setEnabled(true);
                                if ("00".equals(joinPremiumClassBean.getResultCd())) {
                                    startWxPay(joinPremiumClassBean.getProduct().getProductId());
                                } else {
                                    SnackBarUtil.show(tvPayV2, joinPremiumClassBean.getResultMsg(), Colors.snackBar);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvPayV2.setEnabled(true);
                                ThrowableUtil.showSnackBar(e, tbPay);
                            }
                        });
                compositeSubscription.add(subscription);
            }
        } else {
            // The snackbar is anchored on llPay; this is the only use of that view.
            SnackBarUtil.show(llPay, "请先阅读并同意《用户协议》", Colors.snackBar);
        }
    }

    /**
     * Creates an Alipay order with the fixed arguments "17" and "0". On "00" with a non-null
     * result, that result string is passed unchanged to PayTask as the order info.
     */
    private void startAlipayPay(final String productId) {
        Subscription subscription = payService.createOrder(productId, "17", "0").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CreateOrderResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CreateOrderResponseBean createOrderResponseBean) {
                        if ("00".equals(createOrderResponseBean.getResultCd())) {
                            // A "00" response with a null result is treated as a payment failure,
                            // not as a server message.
                            if (createOrderResponseBean.getResult() != null) {
                                final String payInfo = createOrderResponseBean.getResult();

                                // PayTask blocks, so the payment runs off the main thread
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        // payV2 returns only after the payment flow ends, and
                                        // gives a map that payHandler parses with PayResult.
                                        Map<String, String> result = alipay.payV2(payInfo, true);
                                        Log.i("msp", result.toString());

                                        // what = 1 is the only code payHandler acts on, so the two
                                        // must stay in step.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        payHandler.sendMessage(msg);
                                    }
                                };

                                // A new thread is started for each payment; it posts its result to
                                // payHandler when payV2 returns.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                SnackBarUtil.show(tvPayV2, "支付失败", Colors.snackBar);
                            }
                        } else if ("91".equals(createOrderResponseBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPayV2, createOrderResponseBean.getResultMsg(), Colors.snackBar);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The pay button was already re-enabled by the join request, so errors
                        // here only need the snackbar.
                        ThrowableUtil.showSnackBar(e, tbPay);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Creates a WeChat order with the fixed arguments "17" and "1" and, on "00", builds a PayReq
     * from the returned fields and hands it to the WeChat app.
     */
    private void startWxPay(final String productId) {
        Subscription subscription = payService.createWxOrder(productId, "17", "1").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<CreateWxOrderResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CreateWxOrderResponseBean createWxOrderResponseBean) {
                        if ("00".equals(createWxOrderResponseBean.getResultCd())) {
                            // A fresh API instance is created and registered for each successful
                            // order, then kept in wxApi.
                            wxApi = WXAPIFactory.createWXAPI(PayActivity.this, "WECHAT_APP_ID");
                            wxApi.registerApp("WECHAT_APP_ID");
                            PayReq request = new PayReq();
                            request.appId = createWxOrderResponseBean.getResult().getAppid();
                            request.partnerId = createWxOrderResponseBean.getResult().getPartnerid();
                            // A fixed value that WeChat app payment requests use, not a field from
                            // the server.
                            request.packageValue = "Sign=WXPay";
                            request.prepayId = createWxOrderResponseBean.getResult().getPrepayid();
                            request.nonceStr = createWxOrderResponseBean.getResult().getNoncestr();
                            request.timeStamp = createWxOrderResponseBean.getResult().getTimestamp();
                            request.sign = createWxOrderResponseBean.getResult().getSign();
                            request.extData = "app data";
                            // sendReq only passes the request to the WeChat app; the payment
                            // result does not come back through this method.
                            wxApi.sendReq(request);
                        } else if ("91".equals(createWxOrderResponseBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvPayV2, createWxOrderResponseBean.getResultMsg(), Colors.snackBar);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbPay);
                    }
                });
        compositeSubscription.add(subscription);
    }
}
