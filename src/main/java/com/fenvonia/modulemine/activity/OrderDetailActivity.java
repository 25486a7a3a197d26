/*
 * Displays one order's details from values passed in the starting intent, with no network request
 * of its own except the product image load. onCreate reads six string extras and writes the order
 * number, name and time into their labels, with the same price in three labels. It then loads the
 * image with Glide and picks a payment icon by the payment type text.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.res.layout.IdResources;
import res.ResDrawable;
import app.res.layout.ResLayout;

public class OrderDetailActivity extends BaseActivity {

    @BindView(IdResources.tb_pay_detail)
    Toolbar tbPayDetail;
    @BindView(IdResources.tv_trade_no)
    TextView tvTradeNo;
    @BindView(IdResources.tv_finish)
    TextView tvFinish;
    @BindView(IdResources.iv_product)
    ImageView ivProduct;
    @BindView(IdResources.tv_product_name)
    TextView tvProductName;
    @BindView(IdResources.tv_product_price)
    TextView tvProductPrice;
    @BindView(IdResources.tv_time)
    TextView tvTime;
    @BindView(IdResources.tv_price2)
    TextView tvPrice2;
    @BindView(IdResources.tv_price3)
    TextView tvPrice3;
    @BindView(IdResources.iv_payment_type)
    ImageView ivPaymentType;

    private String orderId;
    private String imageId;
    private String productName;
    private String price;
    private String payTime;
    private String paymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_order_detail);
        ButterKnife.bind(this);
        // Toolbar
        tbPayDetail.setTitle("订单详情");
        setSupportActionBar(tbPayDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The keys match those MyPurchasedActivity puts; a missing extra reads as null and shows
        // as the text "null" in the concatenated labels below.
        imageId = getIntent().getStringExtra("imageId");
        productName = getIntent().getStringExtra("name");
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        payTime = getIntent().getStringExtra("payTime");
        paymentType = getIntent().getStringExtra("paymentType");

        tvTradeNo.setText("订单编号:" + orderId);
        tvProductName.setText(productName);
        tvProductPrice.setText("¥" + price);
        tvPrice2.setText("¥" + price);
        tvPrice3.setText("¥" + price);
        RequestOptions options = new RequestOptions();
        options
                .placeholder(ResDrawable.ic_placeholder)
                .centerCrop();
        Glide
                .with(this)
                .load(imageId + "?x-oss-process=image/resize,w_480")
                .apply(options)
                .into(ivProduct);
        tvTime.setText(payTime);
        // Only three exact texts set an icon; any other value leaves the view's layout default,
        // and a null payment type makes the string switch throw NullPointerException.
        switch (paymentType) {
            case "其他":
                ivPaymentType.setImageResource(ResDrawable.ic_placeholder);
                break;
            case "支付宝":
                ivPaymentType.setImageResource(ResDrawable.ic_alipay);
                break;
            case "微信支付":
                ivPaymentType.setImageResource(ResDrawable.ic_wechat_pay);
                break;
        }
    }
}
