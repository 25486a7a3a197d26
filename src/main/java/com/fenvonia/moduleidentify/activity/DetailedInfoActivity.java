/*
 * Displays the unit certification details for the member's chosen role. onCreate binds the views,
 * builds an ApiService from the shared HttpMethod instance, sets up the toolbar and then starts
 * loadMemberCert. loadMemberCert fetches the record on an IO thread and fills the text views on
 * the main thread, and its subscription is added to the inherited compositeSubscription. When a
 * result comes back for request code 3, the license photo upload status is marked as chosen.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c5.IdRes;
import c5.LayoutRes;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;

import api.ApiService;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import rx.Subscriber;

public class DetailedInfoActivity extends BaseActivity {
    @BindView(IdRes.tbIdentifyInfo)
    Toolbar tbIdentifyInfo;
    @BindView(IdRes.tvUnitName)
    TextView tvUnitName;
    @BindView(IdRes.tvLicenseNumber)
    TextView tvLicenseNumber;
    @BindView(IdRes.tvUnitType)
    TextView tvUnitType;
    @BindView(IdRes.tvStreet)
    TextView tvStreet;
    @BindView(IdRes.tvDepartment)
    TextView tvDepartment;
    @BindView(IdRes.tvAddress)
    TextView tvAddress;
    @BindView(IdRes.cvIdentifyInfo)
    CardView cvIdentifyInfo;
    @BindView(IdRes.tvUploadStatus)
    TextView tvUploadStatus;
    @BindView(IdRes.cvLicensePhoto)
    CardView cvLicensePhoto;
    @BindView(IdRes.tvPersonType)
    TextView tvPersonType;
    @BindView(IdRes.cvPersonType)
    CardView cvPersonType;

    /**
     * Created in onCreate before loadMemberCert runs, and used for the request this screen makes.
     */
    private ApiService api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_detailed_info);
        ButterKnife.bind(this);
        // The API must exist before loadMemberCert is called below, or the request would be made
        // on a null field.
        api = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        tbIdentifyInfo.setTitle("认证信息");
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadMemberCert();
    }

    /**
     * Bound as the cvPersonType click handler; a click runs this empty body and has no visible
     * effect.
     */
    @OnClick(IdRes.cvPersonType)
    public void onCvPersonTypeClicked() {
    }

    //查询用户选定角色详情
    private void loadMemberCert() {
        // Asks for the record with a fixed argument; the call runs on an IO thread and results
        // come back on the main thread, so the callbacks may touch views.
        Subscription subscription = api.getMemberCert("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMemberCertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request only shows a short toast, and the fields keep
                        // whatever the layout shows.
                        Toast.makeText(DetailedInfoActivity.this, "认证信息加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetMemberCertBean Bean) {
                        // Only result code "00" updates the views; any other code leaves the
                        // screen unchanged without a message.
                        if ("00".equals(Bean.getResultCd())) {
                            GetMemberCertBean.MemberCertVoBean memberCertVo = Bean.getMemberCertVo();
                            // Each field is set only when non-null, so a missing value keeps the
                            // layout's text rather than showing null.
                            if (memberCertVo.getUnitName() != null) {
                                tvUnitName.setText(memberCertVo.getUnitName());
                            }
                            if (memberCertVo.getBusinessLincense() != null) {
                                tvLicenseNumber.setText(memberCertVo.getBusinessLincense());
                            }
                            if (memberCertVo.getUnitType() != null) {
                                tvUnitType.setText(memberCertVo.getUnitType());
                            }
                            if (memberCertVo.getStreet() != null) {
                                tvStreet.setText(memberCertVo.getStreet());
                            }
                            if (memberCertVo.getDepartment() != null) {
                                tvDepartment.setText(memberCertVo.getDepartment());
                            }
                            if (memberCertVo.getAddress() != null) {
                                tvAddress.setText(memberCertVo.getAddress());
                            }
                            //roleType编码
                            String personType = memberCertVo.getPersonType();
                            if (personType != null) {
                                // Maps the role code to its label; for example "2" sets the third
                                // label. Codes other than 0, 1, 2, 4 and 5 leave tvPersonType
                                // unchanged.
                                switch (personType) {
                                    case "0":
                                        tvPersonType.setText("食品安全管理员");
                                        break;
                                    case "1":
                                        tvPersonType.setText("负责人");
                                        break;
                                    case "2":
                                        tvPersonType.setText("关键环节操作人员");
                                        break;
                                    case "4":
                                        tvPersonType.setText("网络运输");
                                        break;
                                    case "5":
                                        tvPersonType.setText("流动厨师");
                                        break;
                                }
                            }
                        }
                    }

                });
        // Adds the subscription to the inherited compositeSubscription along with any others this
        // screen holds.
        compositeSubscription.add(subscription);
    }

    //通过startActivityForResult启动另一个活动，该活动在销毁时会返回一条结果数据给当前活动。这时，当前活动
    //的onActivityResult()方法会得到执行
    //2个参数：进入另一个活动时的请求码，为了让得到的结果知道是从哪一个活动返回的。第二个参数：另一个活动在
    //返回数据时传入的结果码，为了让当前活动知道，数据处理应该在哪个结果下进行
    //3个参数：返回数据所携带的信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no Intent came back, before any getStringExtra call.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // For request code 3 the extra is read and the upload status is set selected with its
            // "chosen" text; other request codes are ignored.
            case 3:
                String licensePhoto = data.getStringExtra("licensePhoto");
                tvUploadStatus.setSelected(true);
                tvUploadStatus.setText("已选择");
                break;
        }
    }
}
