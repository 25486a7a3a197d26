/*
 * Shows the logged-in member's certification cards and runs the flow for leaving a unit. onCreate
 * reads the stored login JSON to get the member's role-type codes. loadMemberCert then fetches the
 * certificate record and makes CardViews visible and fills their text views, based on which parts
 * of the response are present and which role codes the member holds. The three remove buttons
 * share one confirmation flow into checkMemberTransfer, which either opens the permission transfer
 * screen or goes on to deleteMemberCert. A successful delete clears stored preferences and routes
 * to the login screen.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiService;
import rx.schedulers.Schedulers;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.bean.CheckMemberTransferBean;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.dialog.RelieveRelevanceDialog;
import com.fenvonia.moduleidentify.dialog.RelieveWarningDialog;
import com.fenvonia.moduleidentify.dialog.TransferRemindDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import res.LayoutRes;
import router.ArouterHelper;
import rx.Subscriber;
import rx.Subscription;

/**
 * 认证信息页面
 */
public class IdentifyInfoActivity extends BaseActivity {

    /**
     * Created in onCreate; every request method dereferences it, so none of them may run before
     * onCreate.
     */
    private ApiService apiService;
    /**
     * Starts as an empty list so the contains checks in loadMemberCert still run when the login
     * data has no role list; onCreate replaces it with the bean's list when one is present.
     */
    List<String> msaRoleTypes = new ArrayList<>();
    /**
     * Remains null until a response carrying memberCertVo arrives; it is read only to build the
     * exit warning text.
     */
    private String unitName;
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    /**
     * Card and text views for unit type id "6"; only the name and department views below are
     * filled.
     */
    @BindView(R2.id.cv_flow_chef)
    CardView cvFlowChef;
    @BindView(R2.id.ll_chef_manager_position)
    LinearLayout llChefManagerPosition;
    @BindView(R2.id.tv_chef_member_name)
    TextView tvChefMemberName;
    @BindView(R2.id.tv_chef_unit_type_id)
    TextView tvChefUnitTypeId;
    @BindView(R2.id.tv_chef_position)
    TextView tvChefPosition;
    @BindView(R2.id.tv_chef_department)
    TextView tvChefDepartment;
    @BindView(R2.id.tv_chef_employed_remove)
    TextView tvChefEmployedRemove;
    @BindView(R2.id.ll_chef)
    LinearLayout llChef;
    /**
     * Card and text views for unit type id "8"; filled the same way as the "6" card.
     */
    @BindView(R2.id.cv_food_ordinary_club)
    CardView cvFoodOrdinaryClub;
    @BindView(R2.id.ll_club_manager_position)
    LinearLayout llClubManagerPosition;
    @BindView(R2.id.tv_club_member_name)
    TextView tvClubMemberName;
    @BindView(R2.id.tv_club_unit_type_id)
    TextView tvClubUnitTypeId;
    @BindView(R2.id.tv_club_position)
    TextView tvClubPosition;
    @BindView(R2.id.tv_club_department)
    TextView tvClubDepartment;
    @BindView(R2.id.tv_club_employed_remove)
    TextView tvClubEmployedRemove;
    @BindView(R2.id.ll_club)
    LinearLayout llClub;
    /**
     * Shown when the response has adminSFVo and the roles contain "11" but not "13".
     */
    @BindView(R2.id.cv_food_ordinary)
    CardView cvFoodOrdinary;
    /**
     * Clicking it opens DetailedInfoActivity.
     */
    @BindView(R2.id.tv_detailed)
    TextView tvDetailed;
    @BindView(R2.id.cl_food_security_office)
    ConstraintLayout clFoodSecurityOffice;
    @BindView(R2.id.ll_employed_manager_position)
    LinearLayout llEmployedManagerPosition;
    @BindView(R2.id.tv_employed_member_name)
    TextView tvEmployedMemberName;
    @BindView(R2.id.tv_employed_unit_type_id)
    TextView tvEmployedUnitTypeId;
    @BindView(R2.id.tv_employed_position)
    TextView tvEmployedPosition;
    @BindView(R2.id.tv_employed_department)
    TextView tvEmployedDepartment;
    @BindView(R2.id.tv_employed_remove)
    TextView tvEmployedRemove;
    @BindView(R2.id.ll_employed)
    LinearLayout llEmployed;
    @BindView(R2.id.ll_ordinary_manager_position)
    LinearLayout llOrdinaryManagerPosition;
    @BindView(R2.id.tv_ordinary_member_name)
    TextView tvOrdinaryMemberName;
    @BindView(R2.id.tv_ordinary_unit_type_id)
    TextView tvOrdinaryUnitTypeId;
    @BindView(R2.id.tv_ordinary_position)
    TextView tvOrdinaryPosition;
    @BindView(R2.id.tv_ordinary_department)
    TextView tvOrdinaryDepartment;
    @BindView(R2.id.ll_ordinary)
    LinearLayout llOrdinary;
    @BindView(R2.id.ll_management_manager_position)
    LinearLayout llManagementManagerPosition;
    @BindView(R2.id.tv_management_member_name)
    TextView tvManagementMemberName;
    @BindView(R2.id.tv_management_unit_type_id)
    TextView tvManagementUnitTypeId;
    @BindView(R2.id.tv_management_position)
    TextView tvManagementPosition;
    @BindView(R2.id.tv_management_department)
    TextView tvManagementDepartment;
    @BindView(R2.id.ll_management)
    LinearLayout llManagement;
    //执法
    @BindView(R2.id.ll_officials_manager_position)
    LinearLayout llOfficialsManagerPosition;
    /**
     * Filled only while cvEnforcementOfficials is made visible; the department view receives
     * adminVo's name.
     */
    @BindView(R2.id.tv_officials_member_name)
    TextView tvOfficialsMemberName;
    @BindView(R2.id.tv_officials_unit_type_id)
    TextView tvOfficialsUnitTypeId;
    @BindView(R2.id.tv_officials_person_type)
    TextView tvOfficialsPersonType;
    @BindView(R2.id.tv_officials_department)
    TextView tvOfficialsDepartment;
    @BindView(R2.id.ll_officials)
    LinearLayout llOfficials;
    /**
     * Made visible when adminVo is present and the roles do not contain "13".
     */
    @BindView(R2.id.cv_enforcement_officials)
    CardView cvEnforcementOfficials;
    /**
     * Made visible when the roles contain "13" and adminSFVo is present.
     */
    @BindView(R2.id.cv_food_management)
    CardView cvFoodManagement;
    /**
     * Fallback card for any memberCertVo whose unit type id is neither "6" nor "8", including a
     * null id.
     */
    @BindView(R2.id.cv_employed_personnel)
    CardView cvEmployedPersonnel;
    @BindView(R2.id.cl_practitioners)
    ConstraintLayout clPractitioners;
    /**
     * Shown when the response has no memberCertVo and the roles contain "11" but not "13";
     * clicking it opens SearchLicenseActivity.
     */
    @BindView(R2.id.cv_certification)
    CardView cvCertification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the
        // annotated ids up in the activity's view hierarchy.
        setContentView(LayoutRes.activityIdentifyInfo);
        ButterKnife.bind(this);

        // Builds the ApiService from the HttpMethod singleton with the application context; all
        // three requests go through this instance.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        tbIdentifyInfo.setTitle("认证信息");
        // getSupportActionBar on the next line reads the toolbar installed here, so these two
        // calls must keep this order.
        setSupportActionBar(tbIdentifyInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The login response stored under this key is parsed only to obtain the role-type code
        // list.
        String jsonMember = PreferencesUtils.getString(this, "LoginForMobileMSABean");
        Gson gson = new Gson();
        LoginForMobileBean loginForMobileBean = gson.fromJson(jsonMember, LoginForMobileBean.class);

        // When the bean has no list, the empty default is kept so the later contains calls never
        // run on a null list.
        if (loginForMobileBean.getMsaRoleTypeList() != null) {
            msaRoleTypes = loginForMobileBean.getMsaRoleTypeList();
        }

        // Called last because onNext branches on msaRoleTypes, which must already hold the stored
        // codes.
        loadMemberCert();
    }

    private void loadMemberCert() {
        // Runs the request on the io scheduler and delivers on the main thread, so the view
        // updates in onNext happen on the UI thread.
        Subscription subscription = apiService.getMemberCert("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberCertBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only shows a toast; no card visibility is changed.
                        ToastUtil.showShortToast("认证信息加载失败");
                    }

                    @Override
                    public void onNext(GetMemberCertBean getMemberCertBean) {
                        // Only result code "00" is handled; any other code leaves every view
                        // untouched and shows no message.
                        if ("00".equals(getMemberCertBean.getResultCd())) {
                            GetMemberCertBean.MemberCertVoBean memberCertVo = getMemberCertBean.getMemberCertVo();
                            GetMemberCertBean.AdminVoBean adminVoBean = getMemberCertBean.getAdminVo();
                            // The three parts are checked independently, so several cards can be
                            // visible together. Example: memberCertVo with unit type "3", adminVo
                            // and adminSFVo present, roles ["11"] shows the employed card, the
                            // enforcement card and the ordinary card, but not the certification
                            // card.
                            GetMemberCertBean.AdminSFVoBean adminSFVoBean = getMemberCertBean.getAdminSFVo();

                            //执业人员
                            if (memberCertVo != null) {
                                // Captured before the unit-type branch so every exit dialog can
                                // name the unit, whichever card is shown.
                                unitName = memberCertVo.getUnitName();
                                // The constant-first equals already returns false for a null id,
                                // so a null unit type id falls through to the final else branch.
                                if ("6".equals(memberCertVo.getUnitTypeId()) && memberCertVo.getUnitTypeId() != null) {
                                    cvFlowChef.setVisibility(View.VISIBLE);

                                    // Each field is set only when non-null; otherwise the view
                                    // keeps whatever text it had before.
                                    if (getMemberCertBean.getMemberName() != null) {
                                        tvChefMemberName.setText(getMemberCertBean.getMemberName());
                                    }


                                    if (memberCertVo.getDepartment() != null) {
                                        tvChefDepartment.setText(memberCertVo.getDepartment());
                                    }
                                } else if ("8".equals(memberCertVo.getUnitTypeId()) && memberCertVo.getUnitTypeId() != null) {
                                    cvFoodOrdinaryClub.setVisibility(View.VISIBLE);
                                    if (getMemberCertBean.getMemberName() != null) {
                                        tvClubMemberName.setText(getMemberCertBean.getMemberName());
                                    }

                                    if (memberCertVo.getDepartment() != null) {
                                        tvClubDepartment.setText(memberCertVo.getDepartment());
                                    }
                                } else {
                                    // Unlike the "6" and "8" cards, this branch also writes the
                                    // unit name, into the view bound as tvEmployedUnitTypeId.
                                    cvEmployedPersonnel.setVisibility(View.VISIBLE);
                                    if (getMemberCertBean.getMemberName() != null) {
                                        tvEmployedMemberName.setText(getMemberCertBean.getMemberName());
                                    }

                                    if (memberCertVo.getUnitName() != null) {
                                        tvEmployedUnitTypeId.setText(memberCertVo.getUnitName());
                                    }

                                    if (memberCertVo.getDepartment() != null) {
                                        tvEmployedDepartment.setText(memberCertVo.getDepartment());
                                    }
                                }
                            }

                            //执法人员
                            if (adminVoBean != null) {
                                // Role "13" suppresses the enforcement card even when adminVo is
                                // present; that role is shown through the management card instead.
                                if (!msaRoleTypes.contains("13")) {
                                    cvEnforcementOfficials.setVisibility(View.VISIBLE);
                                    if (getMemberCertBean.getMemberName() != null) {
                                        tvOfficialsMemberName.setText(getMemberCertBean.getMemberName());
                                    }

                                    if (adminVoBean.getName() != null) {
                                        tvOfficialsDepartment.setText(adminVoBean.getName());
                                    }
                                }
                            }

                            //食安办（管理人员）
                            if (msaRoleTypes.contains("13")) {
                                if (adminSFVoBean != null) {
                                    cvFoodManagement.setVisibility(View.VISIBLE);
                                    if (getMemberCertBean.getMemberName() != null) {
                                        tvManagementMemberName.setText(getMemberCertBean.getMemberName());
                                    }

                                    if (adminSFVoBean.getPosition() != null) {
                                        // The position text is prefixed with a fixed label; with
                                        // position null the view keeps its layout text.
                                        tvManagementPosition.setText("食安办" + adminSFVoBean.getPosition());
                                    }

                                    if (adminSFVoBean.getName() != null) {
                                        tvManagementDepartment.setText(adminSFVoBean.getName());
                                    }
                                }
                            } else if (adminSFVoBean != null && msaRoleTypes.contains("11") && !msaRoleTypes.contains("13")) { //食安办（一站三员）
                                cvFoodOrdinary.setVisibility(View.VISIBLE);
                                if (getMemberCertBean.getMemberName() != null) {
                                    tvOrdinaryMemberName.setText(getMemberCertBean.getMemberName());
                                }

                                if (adminSFVoBean.getPosition() != null) {
                                    tvOrdinaryPosition.setText("一站三员" + adminSFVoBean.getPosition());
                                }

                                if (adminSFVoBean.getName() != null) {
                                    tvOrdinaryDepartment.setText(adminSFVoBean.getName());
                                }
                            }

                            // Independent of the adminSFVo branches, so roles ["11"] with
                            // adminSFVo and no memberCertVo show both the ordinary card and the
                            // certification card.
                            if (memberCertVo == null && msaRoleTypes.contains("11") && !msaRoleTypes.contains("13")) {
                                cvCertification.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Registered in the compositeSubscription inherited from BaseActivity, as is done for
        // every request here.
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_detailed)
    public void onTvDetailedClicked() { //查看明细
        // Starts the detail screen with no extras.
        startActivity(new Intent(this, DetailedInfoActivity.class));
    }

    @OnClick(R2.id.tv_employed_remove)
    public void onTvEmployedRemoveClicked() { //申请退出
        // A new dialog is built on each click. It is made non-cancelable so only its two buttons
        // can close it.
        RelieveWarningDialog dialog = new RelieveWarningDialog(this);
        // unitName comes from the last successful loadMemberCert response.
        dialog.setRecordedText("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is asynchronous, so dismissing right after starting it does not affect
                // the request.
                checkMemberTransfer();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same confirmation flow for the "6" card's remove button; dismissing first here ends the same
     * way, because the request runs asynchronously.
     */
    @OnClick(R2.id.tv_chef_employed_remove)
    public void onTvChefEmployedRemoveClicked() {
        RelieveWarningDialog dialog = new RelieveWarningDialog(this);
        dialog.setRecordedText("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkMemberTransfer();
            }
        });
        dialog.show();
    }

    /**
     * Same confirmation flow for the "8" card's remove button.
     */
    @OnClick(R2.id.tv_club_employed_remove)
    public void onTvClubEmployedRemoveClicked() {
        RelieveWarningDialog dialog = new RelieveWarningDialog(this);
        dialog.setRecordedText("您正在申请退出【" + unitName + "】，同时会退出相关班级，食安培训课程将无法继续学习，请确认是否退出。");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMemberTransfer();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //校验用户是否需要移交权限，是则提示移交，否则直接退出
    private void checkMemberTransfer() {
        // A new empty Object is passed as the request argument.
        Object object = new Object();
        Subscription subscription = apiService.checkMemberTransfer(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckMemberTransferBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(CheckMemberTransferBean checkMemberTransferBean) {
                        // A non-"00" result ends the flow silently: no dialog, no toast and no
                        // delete.
                        if ("00".equals(checkMemberTransferBean.getResultCd())) {
                            // When transfer is required, the reminder dialog lets the user either
                            // transfer first or exit anyway. When it is not required, the delete
                            // is sent immediately.
                            if (checkMemberTransferBean.isCheckMemberTransfer()) { //是否需要移交权限：是->true ,否->false
                                TransferRemindDialog dialog = new TransferRemindDialog(IdentifyInfoActivity.this);
                                dialog.setCancelable(false);
                                // The cancel button still proceeds to deleteMemberCert, so
                                // declining the transfer exits the unit anyway.
                                dialog.setCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Built with the same three empty-string fields as the
                                        // no-transfer path below, so both paths send the same
                                        // delete request.
                                        DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                                        deleteMemberCertEntity.setChefNumber("");
                                        deleteMemberCertEntity.setMemberRoleId("");
                                        deleteMemberCertEntity.setPersonType("");
                                        deleteMemberCert(deleteMemberCertEntity);
                                    }
                                });
                                // The link button only opens PermissionsTransferActivity; it sends
                                // no delete from this screen.
                                dialog.setLinkClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(IdentifyInfoActivity.this, PermissionsTransferActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            } else {
                                DeleteMemberCertEntity deleteMemberCertEntity = new DeleteMemberCertEntity();
                                deleteMemberCertEntity.setChefNumber("");
                                deleteMemberCertEntity.setMemberRoleId("");
                                deleteMemberCertEntity.setPersonType("");
                                deleteMemberCert(deleteMemberCertEntity);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reached from both paths of checkMemberTransfer. It shows the success dialog on "00" and
     * otherwise shows the server's message.
     */
    private void deleteMemberCert(DeleteMemberCertEntity deleteMemberCertEntity) {
        Subscription subscription = apiService.deleteMemberCert(deleteMemberCertEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteMemberCertBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show a generic toast and leave the screen as it was.
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(DeleteMemberCertBean deleteMemberCertBean) {
                        // On success, only the OK listener is set, so the dialog's OK button
                        // carries the rest of the exit.
                        if ("00".equals(deleteMemberCertBean.getResultCd())) {
                            RelieveRelevanceDialog dialog = new RelieveRelevanceDialog(IdentifyInfoActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The permanent entry under this one key and then the general
                                    // preferences are cleared before navigating to the login
                                    // route.
                                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getContext(), "teachFileNoRemind");
                                    PreferencesUtils.clearPreferences(LCApplication.getContext());
                                    //去登录
                                    ArouterHelper.getInstance().build("/login/LoginActivity").navigation();
                                }
                            });
                            dialog.show();
                        } else {
                            // Any result code other than "00" shows the server-supplied message
                            // text.
                            ToastUtil.showShortToast(deleteMemberCertBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.cv_certification)
    public void onCvCertificationClicked() {
        // Starts the license search screen with no extras.
        startActivity(new Intent(this, SearchLicenseActivity.class));
    }
}
