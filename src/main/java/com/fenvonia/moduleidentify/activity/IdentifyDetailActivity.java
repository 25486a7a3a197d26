/*
 * Shows the member's identity verification status and unit link status, with at most one card per
 * group chosen from server data, and opens a follow-up screen for the card tapped. loadCertStatus
 * fetches the status on an IO thread. On the main thread it hides every card in each group and
 * then shows the one that matches, storing the link request's fields and the reject reasons in
 * instance fields that the click handlers later put into Intents. It runs from onCreate, from
 * onNewIntent and for each CertChangeEvent delivered to identifyStatusChange. The activity
 * registers with SharedHolder in onCreate and unregisters in onDestroy. A link status of "3" also
 * pops a dialog that can navigate to the main route.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c5.IdRes;
import c5.LayoutRes;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;
import com.fenvonia.moduleidentify.dialog.LinkSuccessDialog;

import api.ApiService;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import pushevent.CertChangeEvent;

import app.shared.SharedHolder;

import rx.Subscription;
import rx.Observer;

import router.ArouterHelper;
import org.greenrobot.eventbus.Subscribe;

public class IdentifyDetailActivity extends BaseActivity {
    @BindView(IdRes.tbIdentify)
    Toolbar tbIdentify;
    @BindView(IdRes.ivIconNotVerify)
    ImageView ivIconNotVerify;
    @BindView(IdRes.tvTitleNotVerify1)
    TextView tvTitleNotVerify1;
    @BindView(IdRes.tvTitleNotVerify2)
    TextView tvTitleNotVerify2;
    @BindView(IdRes.ivArrowNotVerify)
    ImageView ivArrowNotVerify;
    @BindView(IdRes.cvNotVerify)
    CardView cvNotVerify;
    @BindView(IdRes.ivIconNotVerifyButLink)
    ImageView ivIconNotVerifyButLink;
    @BindView(IdRes.tvTitleNotVerifyButLink1)
    TextView tvTitleNotVerifyButLink1;
    @BindView(IdRes.tvTitleNotVerifyButLink2)
    TextView tvTitleNotVerifyButLink2;
    @BindView(IdRes.ivArrowNotVerifyButLink)
    ImageView ivArrowNotVerifyButLink;
    @BindView(IdRes.cvNotVerifyButLink)
    CardView cvNotVerifyButLink;
    @BindView(IdRes.ivIconCheckVerify)
    ImageView ivIconCheckVerify;
    @BindView(IdRes.tvTitleCheckVerify1)
    TextView tvTitleCheckVerify1;
    @BindView(IdRes.tvTitleCheckVerify2)
    TextView tvTitleCheckVerify2;
    @BindView(IdRes.tvTitleCheckVerify3)
    TextView tvTitleCheckVerify3;
    @BindView(IdRes.ivArrowCheckVerify)
    ImageView ivArrowCheckVerify;
    @BindView(IdRes.cvCheckVerify)
    CardView cvCheckVerify;
    @BindView(IdRes.ivIconRejectVerify)
    ImageView ivIconRejectVerify;
    @BindView(IdRes.tvTitleRejectVerify1)
    TextView tvTitleRejectVerify1;
    @BindView(IdRes.tvTitleRejectVerify2)
    TextView tvTitleRejectVerify2;
    @BindView(IdRes.tvTitleRejectVerify3)
    TextView tvTitleRejectVerify3;
    @BindView(IdRes.ivArrowRejectVerify)
    ImageView ivArrowRejectVerify;
    @BindView(IdRes.cvRejectVerify)
    CardView cvRejectVerify;
    @BindView(IdRes.ivIconVerify)
    ImageView ivIconVerify;
    @BindView(IdRes.tvTitleVerify1)
    TextView tvTitleVerify1;
    @BindView(IdRes.tvTitleVerify2)
    TextView tvTitleVerify2;
    @BindView(IdRes.ivArrowVerify)
    ImageView ivArrowVerify;
    @BindView(IdRes.cvVerify)
    CardView cvVerify;
    @BindView(IdRes.ivIconNotLink)
    ImageView ivIconNotLink;
    @BindView(IdRes.tvTitleNotLink1)
    TextView tvTitleNotLink1;
    @BindView(IdRes.tvTitleNotLink2)
    TextView tvTitleNotLink2;
    @BindView(IdRes.ivArrowNotLink)
    ImageView ivArrowNotLink;
    @BindView(IdRes.cvNotLink)
    CardView cvNotLink;
    @BindView(IdRes.ivIconCheckLink)
    ImageView ivIconCheckLink;
    @BindView(IdRes.tvTitleCheckLink1)
    TextView tvTitleCheckLink1;
    @BindView(IdRes.tvTitleCheckLink2)
    TextView tvTitleCheckLink2;
    @BindView(IdRes.tvTitleCheckLink3)
    TextView tvTitleCheckLink3;
    @BindView(IdRes.ivArrowCheckLink)
    ImageView ivArrowCheckLink;
    @BindView(IdRes.cvCheckLink)
    CardView cvCheckLink;
    @BindView(IdRes.ivIconRejectLink)
    ImageView ivIconRejectLink;
    @BindView(IdRes.tvTitleRejectLink1)
    TextView tvTitleRejectLink1;
    @BindView(IdRes.tvTitleRejectLink2)
    TextView tvTitleRejectLink2;
    @BindView(IdRes.tvTitleRejectLink3)
    TextView tvTitleRejectLink3;
    @BindView(IdRes.ivArrowRejectLink)
    ImageView ivArrowRejectLink;
    @BindView(IdRes.cvRejectLink)
    CardView cvRejectLink;
    @BindView(IdRes.ivIconLink)
    ImageView ivIconLink;
    @BindView(IdRes.tvTitleLink1)
    TextView tvTitleLink1;
    @BindView(IdRes.tvTitleLink2)
    TextView tvTitleLink2;
    @BindView(IdRes.ivArrowLink)
    ImageView ivArrowLink;
    @BindView(IdRes.cvLink)
    CardView cvLink;
    @BindView(IdRes.viewColorAccent)
    View viewColorAccent;
    @BindView(IdRes.barrierLinkBottom)
    Barrier barrierLinkBottom;

    /**
     * Built in onCreate before the first loadCertStatus call, which depends on it.
     */
    private ApiService api;
    /**
     * Reject reason of the unit link request, set only for link status "2" and sent to
     * RecordLicenseFailActivity; the verification reject reason is kept in rejectReason.
     */
    private String reason;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_identify_detail);
        ButterKnife.bind(this);

        tbIdentify.setTitle("信息认证");
        setSupportActionBar(tbIdentify);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The API is created before loadCertStatus, because the request reads this field at once.
        api = HttpMethod.getInstance(this).create(ApiService.class);
        loadCertStatus();

        // Registration comes after the first load has started; identifyStatusChange is the handler
        // that reloads on each CertChangeEvent.
        SharedHolder.getInstance().register(this);
    }

    /**
     * Shown for a null or "0" verification status; opens SelectCardTypeActivity with no extras.
     */
    @OnClick(IdRes.cvNotVerify)
    public void onCvNotVerifyClicked() {
        //名称和身份证关联
        Intent intent = new Intent(this, SelectCardTypeActivity.class);
        this.startActivity(intent);
    }

    /**
     * Bound but empty, so a tap on this card has no effect; the same holds for cvCheckVerify,
     * cvVerify and cvLink.
     */
    @OnClick(IdRes.cvNotVerifyButLink)
    public void onCvNotVerifyButLinkClicked() {
    }

    @OnClick(IdRes.cvCheckVerify)
    public void onCvCheckVerifyClicked() {
    }

    /**
     * Visible only for verification status "2"; the reason extra is added only when a load has set
     * rejectReason, so VerifyFailActivity may receive none.
     */
    @OnClick(IdRes.cvRejectVerify)
    public void onCvRejectVerifyClicked() {
        //核实失败
        Intent intent = new Intent(this, VerifyFailActivity.class);
        if (rejectReason != null) {
            intent.putExtra("reason", rejectReason);
        }
        startActivity(intent);
    }

    @OnClick(IdRes.cvVerify)
    public void onCvVerifyClicked() {
    }

    /**
     * Visible when the response has no unit link request; opens SearchLicenseActivity with no
     * extras.
     */
    @OnClick(IdRes.cvNotLink)
    public void onCvNotLinkClicked() {
        //关联企业
        Intent intent = new Intent(this, SearchLicenseActivity.class);
        this.startActivity(intent);
    }

    /**
     * Visible for link status "1". It forwards the fields stored by the last load with status "1"
     * or "2", uses "licneseNumber" as the key the receiver must read, and adds photoFront only
     * when it is non-null.
     */
    @OnClick(IdRes.cvCheckLink)
    public void onCvCheckLinkClicked() {
        //审核中的关联
        Intent intent = new Intent(this, LicenseCheckingActivity.class);
        intent.putExtra("unitName", unitName);
        intent.putExtra("licneseNumber", licenseNumber);
        intent.putExtra("street", street);
        if (photoFront != null) {
            intent.putExtra("photoFront", photoFront);
        }
        intent.putExtra("personType", personType);
        this.startActivity(intent);
    }

    /**
     * Visible for link status "2"; sends the link reject reason plus the same request fields as
     * the checking screen. putExtra with a null String still adds the key, so unitName,
     * licneseNumber, street and personType are always present, possibly with null values.
     */
    @OnClick(IdRes.cvRejectLink)
    public void onCvRejectLinkClicked() {
        //关联企业失败
        Intent intent = new Intent(this, RecordLicenseFailActivity.class);
        if (reason != null) {
            intent.putExtra("reason", reason);
        }
        intent.putExtra("unitName", unitName);
        intent.putExtra("licneseNumber", licenseNumber);
        intent.putExtra("street", street);
        if (photoFront != null) {
            intent.putExtra("photoFront", photoFront);
        }
        intent.putExtra("personType", personType);
        startActivity(intent);
    }

    @OnClick(IdRes.cvLink)
    public void onCvLinkClicked() {
    }

    /**
     * When the activity receives a new Intent instead of being recreated, the status is fetched
     * again so the cards reflect the latest server state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadCertStatus();
    }

    /**
     * Fields of the pending or rejected link request, written by loadCertStatus only for link
     * status "1" or "2"; other statuses leave any values from an earlier load in place.
     */
    private String unitName;
    private String licenseNumber;
    private String street;
    private String photoFront;
    private String personType;
    /**
     * Verification reject reason, set only for verification status "2".
     */
    private String rejectReason;
    private void loadCertStatus() {
        // The request body is an empty Object; the call runs on an IO thread and the callbacks run
        // on the main thread, where they change views.
        Subscription subscription = api.getMemberCertStatus(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberCertStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; the cards keep their current visibility,
                        // which on the first load is the layout's default.
                        Toast.makeText(IdentifyDetailActivity.this, "获取认证状态失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(GetMemberCertStatusBean item) {
                        // Any result code other than "00" leaves every card as it was, without a
                        // message.
                        if ("00".equals(item.getResultCd())) {
                            // Every verification card is hidden first, so a reload never leaves an
                            // outdated card visible; the switch then shows at most one, and a
                            // status outside "0" to "3" shows none.
                            cvNotVerify.setVisibility(View.GONE);
                            cvNotVerifyButLink.setVisibility(View.GONE);
                            cvCheckVerify.setVisibility(View.GONE);
                            cvRejectVerify.setVisibility(View.GONE);
                            cvVerify.setVisibility(View.GONE);
                            // 1:个人认证审批中 2：个人认证审批不通过 3：个人认证审批通过
                            if (item.getStatus() == null) {
                                // A null status counts as not verified: the stored IDENTIFIED
                                // preference is cleared and the not-verified card is shown.
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(),"IDENTIFIED");
                                cvNotVerify.setVisibility(View.VISIBLE);
                            } else {
                                switch (item.getStatus()) {
                                    case "0":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(),"IDENTIFIED");
                                        cvNotVerify.setVisibility(View.VISIBLE);
                                        break;
                                    case "1":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(),"IDENTIFIED");
                                        cvCheckVerify.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(),"IDENTIFIED");
                                        cvRejectVerify.setVisibility(View.VISIBLE);
                                        // Stored for onCvRejectVerifyClicked; a later load with
                                        // another status does not clear it.
                                        rejectReason = item.getReason();
                                        break;
                                    case "3":
                                        cvVerify.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                            // The link cards get the same hide-then-show treatment, independent of
                            // the verification result.
                            cvNotLink.setVisibility(View.GONE);
                            cvCheckLink.setVisibility(View.GONE);
                            cvRejectLink.setVisibility(View.GONE);
                            cvLink.setVisibility(View.GONE);
                            // status:审核状态 1：审核中  2：审核不通过  3：审核通过
                            if (item.getMsaUnitRequest() == null) {
                                cvNotLink.setVisibility(View.VISIBLE);
                            } else {
                                GetMemberCertStatusBean.MsaUnitRequestBean msaUnitRequest = item.getMsaUnitRequest();
                                // For example, status "2" stores unitName, licenseNumber, street,
                                // photoFront, personType and reason, then shows cvRejectLink;
                                // status "3" stores nothing.
                                switch (msaUnitRequest.getStatus()) {
                                    case "1":
                                        unitName = msaUnitRequest.getUnitName();
                                        licenseNumber = msaUnitRequest.getLicenseNumber();
                                        street = msaUnitRequest.getStreet();
                                        photoFront = msaUnitRequest.getPhotoFront();
                                        personType = msaUnitRequest.getPersonType();
                                        cvCheckLink.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        unitName = msaUnitRequest.getUnitName();
                                        licenseNumber = msaUnitRequest.getLicenseNumber();
                                        street = msaUnitRequest.getStreet();
                                        photoFront = msaUnitRequest.getPhotoFront();
                                        personType = msaUnitRequest.getPersonType();
                                        reason = msaUnitRequest.getReason();
                                        cvRejectLink.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        cvLink.setVisibility(View.VISIBLE);
                                        // A new dialog is built and shown on every load that
                                        // returns link status "3", so each reload from onNewIntent
                                        // or an event shows it again.
                                        LinkSuccessDialog dialog = new LinkSuccessDialog(IdentifyDetailActivity.this);

                                        // Cancel only dismisses the dialog and leaves this screen
                                        // open.
                                        dialog.setCancelClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                        );
                                        dialog.setNavigatorClickListener(
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        // The other button dismisses the dialog first, then
                                                        // navigates by route path through ArouterHelper.
                                                        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
                                                    }
                                                }
                                        );

                                        dialog.show();
                                        break;
                                }
                            }
                        }
                    }
                });
        // Each call adds its new subscription to the inherited compositeSubscription.
        compositeSubscription.add(subscription);
    }

    /**
     * EventBus-annotated handler: each CertChangeEvent received triggers a full reload of both
     * card groups.
     */
    @Subscribe
    public void identifyStatusChange(CertChangeEvent event) {
        loadCertStatus();
    }
    @Override
    protected void onDestroy() {
        // Undoes the register call from onCreate before the base class's teardown runs.
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }
}
