/*
 * Shows one class's detail screen. It reads a class id from the launching intent, asks
 * VoteApi.selectClassDetail for that class, and fills the header, product and status views from
 * the reply on the main thread. The reply's status decides whether the feature grid or the pay
 * panel is shown, and one status also calls loadProductInfo to fetch product data without paying.
 * The price, product id, product name, image and class name gathered by both loads are kept in
 * fields that startPay later packs into the pay page's extras. Grid tiles open other screens with
 * the same class id, and the next button and renewal row reload the product before starting
 * payment.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import api.VoteApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import rx.android.schedulers.AndroidSchedulers;
import app.res.ids.DrawableResIds;
import app.res.ids.IdRes;
import app.res.ids.LayoutRes;
import app.res.ids.StringResIds;
import router.ArouterHelper;
import rx.Subscription;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Extends BaseActivity, which supplies the compositeSubscription that both network loads register
 * with.
 */
public class ClassDetailActivity extends BaseActivity {

    @BindView(IdRes.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(IdRes.iv_img)
    ImageView ivImg;
    @BindView(IdRes.tv_school_name)
    TextView tvSchoolName;
    @BindView(IdRes.tv_student_count)
    TextView tvStudentCount;
    @BindView(IdRes.tv_class_code)
    TextView tvClassCode;
    @BindView(IdRes.ll_class_detail_message)
    LinearLayout llClassDetailMessage;
    @BindView(IdRes.iv_cd01)
    ImageView ivCd01;
    @BindView(IdRes.tv_cd01)
    TextView tvCd01;
    @BindView(IdRes.rl_cd01)
    RelativeLayout rlCd01;
    @BindView(IdRes.iv_cd02)
    ImageView ivCd02;
    @BindView(IdRes.tv_cd02)
    TextView tvCd02;
    @BindView(IdRes.rl_cd02)
    RelativeLayout rlCd02;
    @BindView(IdRes.iv_cd03)
    ImageView ivCd03;
    @BindView(IdRes.tv_cd03)
    TextView tvCd03;
    @BindView(IdRes.rl_cd03)
    RelativeLayout rlCd03;
    @BindView(IdRes.iv_cd06)
    ImageView ivCd06;
    @BindView(IdRes.tv_cd06)
    TextView tvCd06;
    @BindView(IdRes.rl_cd06)
    RelativeLayout rlCd06;
    @BindView(IdRes.iv_cd13)
    ImageView ivCd13;
    @BindView(IdRes.tv_cd13)
    TextView tvCd13;
    @BindView(IdRes.rl_cd13)
    RelativeLayout rlCd13;
    @BindView(IdRes.tv_product_name)
    TextView tvProductName;
    @BindView(IdRes.tv_price)
    TextView tvPrice;
    @BindView(IdRes.tv_next)
    TextView tvNext;
    @BindView(IdRes.ll_bottom)
    LinearLayout llBottom;
    @BindView(IdRes.tv_message)
    TextView tvMessage;
    @BindView(IdRes.rl_pay)
    RelativeLayout rlPay;
    @BindView(IdRes.gl_cd)
    GridLayout glCd;
    @BindView(IdRes.ll_renewals)
    LinearLayout llRenewals;
    @BindView(IdRes.tv_renewals)
    TextView tvRenewals;
    /**
     * Read from the "classId" intent extra in onCreate; it is null if the extra is missing, and
     * every request and navigation passes it on unchanged.
     */
    private String classId;
    /**
     * Starts empty rather than null; loadClassDetail and loadProductInfo overwrite it, and
     * startPay forwards whatever value the last load left.
     */
    private String imageId = "";
    /**
     * Set only when a reply carries class pool data, so startPay may send null.
     */
    private String className;
    /**
     * Gates startPay: it stays null until status "1" in loadClassDetail or a successful
     * loadProductInfo sets it.
     */
    private String price;
    private String productId;
    private String productName;

    /**
     * Built in onCreate before the first load; the click handlers rely on it already being set.
     */
    VoteApi classService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_class_detail);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView field in
        // it.
        ButterKnife.bind(this);
        tbClassDetail.setTitle("班级详情");
        setSupportActionBar(tbClassDetail);
        // getSupportActionBar is non-null here because the toolbar was installed on the previous
        // line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        classId = getIntent().getStringExtra("classId");
        // Created before loadClassDetail, which uses the service immediately.
        classService = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);
        loadClassDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the classId saved in onCreate; the new intent's extras are not read.
        loadClassDetail();
    }

    private void loadClassDetail() {
        // The request body asks for the class detail by id, with the group type set to the
        // entity's CLASS constant.
        SelectClassDetailEntity entity = new SelectClassDetailEntity();
        entity.setClassId(classId);
        entity.setGroupType(SelectClassDetailEntity.CLASS);
        // The call runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        Subscription subscription = classService.selectClassDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectClassDetailBean>() {
                    @Override
                    public void onNext(SelectClassDetailBean result) {
                        // Only a result code of "00" updates the screen; "91" calls
                        // ReLoginUtil.reLogin, and any other code is dropped without a message.
                        if ("00".equals(result.getResultCd())) {
                            switch (result.getResultStatus()) {
                                // Status "2" hides the grid, shows the pay panel and returns
                                // early, so the product and class pool sections below are skipped;
                                // loadProductInfo(false) then fills the product views without
                                // starting payment.
                                case "2":
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该班级已收费，请及时支付");
                                    loadProductInfo(false);
                                    return;
                                // Status "1" keeps the grid but sets the message and caches the
                                // price, which lets startPay proceed later. A price of "30" is
                                // stored as "30" and displayed with the unit suffix appended.
                                case "1":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    tvMessage.setText("您的试用期即将到期，请及时支付");
                                    price = result.getProduct().getPrice();
                                    tvPrice.setText(result.getProduct().getPrice() + "元");
                                    break;
                                // Status "0" and unknown statuses go on to fill product and class
                                // data without changing the message.
                                case "0":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }
                            // The product image is applied first; if class pool data follows with
                            // its own image, that image replaces both imageId and ivImg. With
                            // product image A and class pool image B, ivImg ends up showing B and
                            // imageId holds B.
                            if (result.getProduct() != null) {
                                if (!TextUtils.isEmpty(result.getProduct().getImageId())) {
                                    imageId = result.getProduct().getImageId();
                                    RequestOptions option = new RequestOptions();
                                    option.placeholder(DrawableResIds.logoRes).centerCrop();
                                    // Loads the image with the logo as placeholder and a center
                                    // crop, appending a resize query parameter to the URL. The
                                    // application context ties the Glide request to the app's
                                    // lifecycle rather than this activity's.
                                    Glide.with(LCApplication.getContext()).load(result.getProduct().getImageId() + "?x-oss-process=image/resize,w_1440").apply(option).into(ivImg);
                                } else {
                                    // An empty image id falls back to the banner drawable but
                                    // leaves imageId at its previous value.
                                    ivImg.setImageResource(DrawableResIds.bannerRes);
                                }
                                productName = result.getProduct().getName();
                                tvProductName.setText(result.getProduct().getName());
                                productId = result.getProduct().getProductId();
                            }
                            // Class pool data turns on the school, count and code labels and sets
                            // the toolbar title to the class name; without it those labels are
                            // hidden.
                            if (result.getClassPooldata() != null) {
                                if (!TextUtils.isEmpty(result.getClassPooldata().getImageId())) {
                                    imageId = result.getClassPooldata().getImageId();
                                    RequestOptions option = new RequestOptions();
                                    option.placeholder(DrawableResIds.logoRes).centerCrop();
                                    Glide.with(LCApplication.getContext()).load(result.getClassPooldata().getImageId() + "?x-oss-process=image/resize,w_1440").apply(option).into(ivImg);
                                } else {
                                    ivImg.setImageResource(DrawableResIds.bannerRes);
                                }
                                tvSchoolName.setVisibility(View.VISIBLE);
                                tvStudentCount.setVisibility(View.VISIBLE);
                                tvClassCode.setVisibility(View.VISIBLE);
                                tvSchoolName.setText(result.getClassPooldata().getSchoolName());
                                tvStudentCount.setText("人数:" + result.getClassPooldata().getStudentCount());
                                tvClassCode.setText("编号:" + result.getClassPooldata().getClassCode());
                                className = result.getClassPooldata().getClassName();
                                tbClassDetail.setTitle(className);
                                // When isOpen is "2" or "3" and a product exists, the row is shown
                                // only if a premium time is present; otherwise under those
                                // conditions it keeps its current visibility. Any other isOpen
                                // value, or a missing product, hides it.
                                if (result.getClassPooldata().getIsOpen() != null && result.getProduct() != null && ("2".equals(result.getClassPooldata().getIsOpen()) || "3".equals(result.getClassPooldata().getIsOpen()))) {
                                    if (result.getClassPrivilegeBase() != null && result.getClassPrivilegeBase().getPremiumTime() != null) {
                                        llRenewals.setVisibility(View.VISIBLE);
                                        // The premium time string is parsed as a long and
                                        // formatted by TimeUtil.getShortTime.
                                        tvRenewals.setText("班级使用权限" + TimeUtil.getShortTime(Long.parseLong(result.getClassPrivilegeBase().getPremiumTime())) + "到期");
                                    }
                                } else {
                                    llRenewals.setVisibility(View.GONE);
                                }
                                // isOpen "2" with neither privilege base nor product switches to
                                // the pay panel with a product-removed message. The bottom bar is
                                // set INVISIBLE, so it keeps its layout space.
                                if ("2".equals(result.getClassPooldata().getIsOpen()) && result.getClassPrivilegeBase() == null && result.getProduct() == null) {
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该商品已下架");
                                    llBottom.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                tvSchoolName.setVisibility(View.GONE);
                                tvStudentCount.setVisibility(View.GONE);
                                tvClassCode.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    // Completion needs no action; all the work happens in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show as a snackbar anchored on the toolbar; nothing on screen is
                        // reset.
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }
                });
        // The request joins the base activity's compositeSubscription alongside the others it
        // holds.
        compositeSubscription.add(subscription);
    }

    @OnClick(IdRes.rl_cd01)
    public void onRlCd01Clicked() {
        // Opens the course route through ArouterHelper with the class id as a string extra.
        ArouterHelper.getInstance().build("/course/CourseInClassActivity").withString("classId", classId).navigation();
    }

    @OnClick(IdRes.rl_cd13)
    public void onRlCd13Clicked() {
        Intent intent = new Intent(ClassDetailActivity.this, PeopleInClassActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @OnClick(IdRes.rl_cd02)
    public void onRlCd02Clicked() {
        // The notice screen receives the class id under both the classId and groupId keys.
        ArouterHelper.getInstance().build("/message/NoticeActivity")
                .withString("classId", classId)
                .withString("groupId", classId).navigation();
    }

    @OnClick(IdRes.rl_cd03)
    public void onRlCd03Clicked() {
        ArouterHelper.getInstance().build("/homework/HomeworkInClassActivity").withString("classId", classId).navigation();
    }

    @OnClick(IdRes.rl_cd06)
    public void onRlCd06Clicked() {
        Intent intent = new Intent(ClassDetailActivity.this, VoteActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @OnClick(IdRes.tv_next)
    public void onTvNextClicked() {
        // Fetches the product afresh with isPay true, so payment starts only after a "00" reply.
        loadProductInfo(true);
    }

    @OnClick(IdRes.ll_renewals)
    public void onLlRenewalsClicked() {
        // Takes the same path as the next button: a fresh product fetch, then payment.
        loadProductInfo(true);
    }

    private void loadProductInfo(boolean isPay) {
        // Requests the class's product through joinPremiumClass; isPay decides whether a "00"
        // reply continues on to startPay.
        Subscription subscription = classService.joinPremiumClass(String.valueOf(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<JoinPremiumClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassDetail);
                    }

                    @Override
                    public void onNext(JoinPremiumClassBean result) {
                        if ("00".equals(result.getResultCd())) {
                            // A "00" reply overwrites every product field, including an imageId
                            // the class pool image had set. tvPrice gets the bare price, without
                            // the suffix used in loadClassDetail.
                            price = result.getProduct().getPrice();
                            productId = result.getProduct().getProductId();
                            imageId = result.getProduct().getImageId();
                            productName = result.getProduct().getName();
                            tvPrice.setText(price);
                            RequestOptions option = new RequestOptions();
                            option.placeholder(DrawableResIds.logoRes).centerCrop();
                            Glide.with(LCApplication.getContext()).load(imageId + "?x-oss-process=image/resize,w_1440").apply(option).into(ivImg);
                            tvProductName.setText(productName);
                            // isPay false, which comes from status "2", only refreshes the views;
                            // true goes on to startPay.
                            if (isPay) {
                                startPay();
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any other code shows the server's message in a snackbar with
                            // StringResIds.messageRes.
                            SnackBarUtil.show(tbClassDetail, result.getResultMsg(), StringResIds.messageRes);
                        }
                    }
                });
        this.compositeSubscription.add(subscription);
    }

    // Opens the pay page for the current product once a price is known.
    private void startPay() {
        // A null or empty price returns without navigating, for example after a status "0" load
        // with no later product fetch.
        if (price == null || TextUtils.isEmpty(price)) {
            return;
        }
        // Extras come from fields set by the most recent loads, so className or productId may
        // still be null.
        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        bundle.putString("price", price);
        bundle.putString("productId", productId);
        bundle.putString("imageId", imageId);
        bundle.putString("name", productName);
        bundle.putString("classId", classId);
        // Starts the pay route expecting a result, with request code 1.
        ArouterHelper.getInstance().build("/pay/PayActivity").withExtras(bundle).navigateForResult(this, 1);
    }
}
