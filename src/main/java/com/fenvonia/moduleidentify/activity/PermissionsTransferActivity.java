/*
 * Lets the user look up a member by phone number or email, shows one result panel from the
 * server's check flags, and then confirms a permission transfer that ends on the login screen. The
 * search click trims the input and calls queryMemberTransfer, which stores memberRoleId on result
 * "00". The transfer button and the five role rows of a bottom sheet each open a confirm dialog.
 * Each confirm button passes that memberRoleId to deleteMemberCert, and the role rows also set a
 * personType code. A successful delete clears stored preferences and routes to login. memberRoleId
 * links the search to the transfer, so a transfer confirmed before any successful search sends a
 * null id.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.dialog.AssociatedPermissionsDialog;
import com.fenvonia.moduleidentify.dialog.RemindPermissionsDialog;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import api.ApiService;
import res.IdRes;
import res.LayoutRes;
import router.ArouterHelper;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 权限转移页面
 */
public class PermissionsTransferActivity extends BaseActivity {
    @BindView(R2.id.cv_permissions_transfer)
    CardView cvPermissionsTransfer;
    @BindView(R2.id.tb_identify_info)
    Toolbar tbIdentifyInfo;
    @BindView(R2.id.et_transfer_object)
    EditText etTransferObject;
    /**
     * The field name differs from its id: tvSearch is the tv_detailed view, whose click runs the
     * search in onTvDetailedClicked.
     */
    @BindView(R2.id.tv_detailed)
    TextView tvSearch;
    @BindView(R2.id.cl_permissions_transfer)
    ConstraintLayout clPermissionsTransfer;
    @BindView(R2.id.ll_name)
    LinearLayout llName;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ll_names)
    LinearLayout llNames;
    @BindView(R2.id.tv_names)
    TextView tvNames;
    @BindView(R2.id.ll_names1)
    LinearLayout llNames1;
    @BindView(R2.id.tv_names1)
    TextView tvNames1;
    @BindView(R2.id.ll_names2)
    LinearLayout llNames2;
    @BindView(R2.id.tv_names2)
    TextView tvNames2;
    @BindView(R2.id.rl_connection_failure)
    RelativeLayout rlConnectionFailure;
    @BindView(R2.id.rl_transfer_information)
    RelativeLayout rlTransferInformation;
    @BindView(R2.id.rl_registered)
    RelativeLayout rlRegistered;
    @BindView(R2.id.rl_associated_success)
    RelativeLayout rlAssociatedSuccess;
    @BindView(R2.id.rl_have_permission)
    RelativeLayout rlHavePermission;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R2.id.rl_law_enforcers)
    RelativeLayout rlLawEnforcers;
    @BindView(R2.id.rl_reconfirm)
    RelativeLayout rlReconfirm;
    @BindView(R2.id.rl_confirm1)
    RelativeLayout rlConfirm1;
    @BindView(R2.id.rl_confirm2)
    RelativeLayout rlConfirm2;
    @BindView(R2.id.rl_registereds)
    RelativeLayout rlRegistereds;
    @BindView(R2.id.rl_associated_success1)
    RelativeLayout rlAssociatedSuccess1;
    @BindView(R2.id.rl_have_permission1)
    RelativeLayout rlHavePermission1;
    @BindView(R2.id.rl_registereds1)
    RelativeLayout rlRegistereds1;
    @BindView(R2.id.rl_associated_success2)
    RelativeLayout rlAssociatedSuccess2;
    @BindView(R2.id.rl_registereds2)
    RelativeLayout rlRegistereds2;
    @BindView(R2.id.tv_transfer_object)
    TextView tvTransferObject;
    @BindView(R2.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R2.id.tv_person_transfer)
    TextView tvPersonTransfer;
    private ApiService apiService;
    /**
     * Role id of the last member found by a "00" search; null until one succeeds. The confirm
     * listeners read it when their button is pressed, not when the dialog is built, so a search
     * that finishes while a dialog is open changes what gets sent.
     */
    private String memberRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_permissions_transfer);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        tbIdentifyInfo.setTitle("权限转移");
        setSupportActionBar(tbIdentifyInfo);
        // getSupportActionBar returns the toolbar's bar only because setSupportActionBar ran
        // first; swapping these lines would throw NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R2.id.tv_detailed)
    public void onTvDetailedClicked() {
        // Trimming first makes whitespace-only input count as empty: "  " becomes "" and shows the
        // toast without a request, while " abc " is sent as "abc".
        String account = etTransferObject.getText().toString().trim();
        if (account.isEmpty()) {
            ToastUtil.showShortToast("请输入手机号或邮箱");
        } else {
            // The lookup receives the trimmed text, not the raw field.
            queryMemberTransfer(account);
        }
    }

    /**
     * Looks up the account. On result "00", exactly one result panel is shown, chosen by checks in
     * this order. A null member name shows the transfer info panel. Member type "0" shows the law
     * enforcers panel. Cert "0" shows rlConfirm, license number "0" shows rlReconfirm, premium "0"
     * shows rlConfirm1, and otherwise rlConfirm2 is shown. A later check is reached only when
     * every earlier one is not "0". Other result codes change nothing; errors show a toast.
     */
    private void queryMemberTransfer(String account) {
        // The lookup runs on an IO thread and its callbacks on the main thread, which the panel
        // and text updates need.
        Subscription subscription = apiService.queryMemberTransfer(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberTransferBean>() {
                    @Override
                    public void onCompleted(){}

                    @Override
                    public void onError(Throwable e){
                        // On failure only a toast appears; the panels and memberRoleId keep the
                        // values from the previous search.
                        ToastUtil.showShortToast("查询失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(GetMemberTransferBean getMemberTransferBean) {
                        // A reply with any other result code is ignored, leaving the earlier panel
                        // and memberRoleId in place.
                        if ("00".equals(getMemberTransferBean.getResultCd())) {
                            // Stored before the name check, so a not-found reply also replaces the
                            // previous id with whatever this reply carries.
                            memberRoleId = getMemberTransferBean.getMemberRoleId();
                            // Clearing first means a panel from an earlier search never stays
                            // visible beside the new one.
                            hideAllResultViews();
                            // 会员不存在
                            if (getMemberTransferBean.getMemberName() == null) {
                                rlTransferInformation.setVisibility(View.VISIBLE);
                            } else {
                                // 会员存在
                                hideAllResultViews();
                                // Using "0".equals keeps a null flag from throwing, because a null
                                // flag counts as not "0" and moves on to the next check. A named
                                // member whose flags are all null therefore ends at rlConfirm2.
                                if ("0".equals(getMemberTransferBean.getCheckMemberType())) {
                                    // 执法人员
                                    rlLawEnforcers.setVisibility(View.VISIBLE);
                                } else {
                                    hideAllResultViews();
                                    if ("0".equals(getMemberTransferBean.getCheckMemberCert())) {
                                        rlConfirm.setVisibility(View.VISIBLE);
                                        // Each panel has its own name label: rlConfirm pairs with
                                        // tvNames and rlReconfirm with tvName, so match by panel
                                        // rather than by field name when editing.
                                        tvNames.setText("姓名：" + getMemberTransferBean.getMemberName());
                                    } else {
                                        hideAllResultViews();
                                        if ("0".equals(getMemberTransferBean.getCheckLicenseNumber())) {
                                            rlReconfirm.setVisibility(View.VISIBLE);
                                            tvName.setText("姓名：" + getMemberTransferBean.getMemberName());
                                        } else {
                                            hideAllResultViews();
                                            if ("0".equals(getMemberTransferBean.getCheckPremium())) {
                                                rlConfirm1.setVisibility(View.VISIBLE);
                                                tvNames1.setText("姓名：" + getMemberTransferBean.getMemberName());
                                            } else {
                                                rlConfirm2.setVisibility(View.VISIBLE);
                                                tvNames2.setText("姓名：" + getMemberTransferBean.getMemberName());
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                });
        // Held in the base class's compositeSubscription with the screen's other requests.
        compositeSubscription.add(subscription);
    }

    /**
     * Hides exactly the six panels queryMemberTransfer can show, using GONE so they take no layout
     * space. A panel added to that method must be added here as well, or it would stay visible
     * after later searches.
     */
    private void hideAllResultViews() {
        rlTransferInformation.setVisibility(View.GONE);
        rlLawEnforcers.setVisibility(View.GONE);
        rlConfirm.setVisibility(View.GONE);
        rlReconfirm.setVisibility(View.GONE);
        rlConfirm1.setVisibility(View.GONE);
        rlConfirm2.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_person_transfer)
    public void onTvPersonTransferClicked() {
        // A new sheet and view tree are built on every click, so listeners from an earlier sheet
        // never carry over.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, LayoutRes.dialog_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        // These casts assume the ids are TextViews in dialog_bottom_sheet; any other view type
        // there throws ClassCastException.
        TextView tvInformationCollector = (TextView) view.findViewById(IdRes.tv_information_collector);
        TextView tvEnterpriseAdministrator = (TextView) view.findViewById(IdRes.tv_enterprise_administrator);
        TextView tvBranchAdministrator = (TextView) view.findViewById(IdRes.tv_branch_administrator);
        TextView tvRecalculator = (TextView) view.findViewById(IdRes.tv_recalculator);
        TextView tvFamilyAdministrators = (TextView) view.findViewById(IdRes.tv_family_administrators);
        TextView tvCancel = (TextView) view.findViewById(IdRes.tv_cancel);
        // Each role row follows the same steps: close the sheet, open a confirm dialog, and on
        // confirm send memberRoleId with that row's personType. The codes are 0 information
        // collector, 1 enterprise administrator, 2 branch administrator, 4 recalculator and 5
        // family administrators.
        tvInformationCollector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the dialog opens, so Cancel in the dialog returns to the
                // page rather than to the sheet.
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
                // Not cancellable, so back presses and outside touches do nothing; only the
                // dialog's own buttons close it.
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
                        // The entity is built at confirm time, reading memberRoleId as it is at
                        // that moment.
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("0");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvEnterpriseAdministrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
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
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("1");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvBranchAdministrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();

                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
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
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("2");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvRecalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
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
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("4");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        tvFamilyAdministrators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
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
                        DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                        entity.setMemberRoleId(memberRoleId);
                        entity.setPersonType("5");
                        deleteMemberCert(entity);
                    }
                });
                dialog.show();
            }
        });
        // Cancel only closes the sheet; no dialog opens and nothing is sent.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    @OnClick(R2.id.tv_transfer)
    public void onTvTransferClicked() {
        // Same confirm dialog as the role rows, opened straight from the page with no sheet in
        // between.
        final RemindPermissionsDialog dialog = new RemindPermissionsDialog(PermissionsTransferActivity.this);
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
                Log.i("123123", "onClick: " + memberRoleId);
                // Unlike the role rows, no personType is set, so the entity goes out with whatever
                // value that field starts with.
                DeleteMemberCertEntity entity = new DeleteMemberCertEntity();
                entity.setMemberRoleId(memberRoleId);
                deleteMemberCert(entity);
            }
        });
        dialog.show();

    }

    /**
     * Sends the delete request. On result "00", a dialog that cannot be cancelled is shown, and
     * its OK button resets stored preferences and routes to login. Other result codes show
     * nothing; errors show a toast.
     */
    private void deleteMemberCert(DeleteMemberCertEntity entity) {
        // The request runs on an IO thread and the reply is handled on the main thread, where the
        // dialog is shown.
        Subscription subscription = apiService.deleteMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteMemberCertBean>() {
                    @Override
                    public void onError(Throwable e){
                        // On failure the user stays on this screen and no preferences are cleared.
                        ToastUtil.showShortToast("权限转移失败，请检查网络后重试");
                    }

                    @Override
                    public void onCompleted(){}

                    @Override
                    public void onNext(DeleteMemberCertBean deleteMemberCertBean) {

                        if ("00".equals(deleteMemberCertBean.getResultCd())) {
                            AssociatedPermissionsDialog dialog = new AssociatedPermissionsDialog(PermissionsTransferActivity.this);
                            // Not cancellable, so leaving it takes the OK button, which clears
                            // preferences and routes to login.
                            dialog.setCancelable(false);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The "teachFileNoRemind" key is cleared through its own call,
                                    // apart from the general clearPreferences that follows.
                                    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getContext(), "teachFileNoRemind");
                                    // 清除sharePreference缓存
                                    PreferencesUtils.clearPreferences(LCApplication.getContext());
                                    // Routes to login by path. This activity is not finished here,
                                    // so it stays in the back stack unless the route's flags or
                                    // the login screen clear it.
                                    ArouterHelper.getInstance().build("/login/LoginActivity")
                                            .navigation();
                                }
                            });
                            dialog.show();


                        }
                    }
                });
        // Added like the search request, so it is tracked with the screen's other subscriptions.
        compositeSubscription.add(subscription);
    }
}
