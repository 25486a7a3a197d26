/*
 * Collects a unit name, license number, street, license photo and person type, then submits them
 * to link the user to that unit. Each value comes from a separate input activity started with
 * request codes 0 to 3; onActivityResult stores the returned value and re-checks whether the form
 * is complete, using tvLinkNavigator's selected state as the submit flag. onCreate preloads values
 * from the launching intent and keeps them as initial values, and a submission equal to them is
 * refused. addUnit sends the form, and one result code offers saveMemberCert, which links an
 * existing record and updates stored push tags.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.dialog.LicenseCheckingDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordedDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordingDialog;
import com.fenvonia.moduleidentify.entity.AddUnitRequestEntity;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import api.ApiService;
import com.fenvonia.extra.jpush.JpushUtil;
import resources.R;
import resources.R2;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;
import rx.Subscriber;

public class RecordLicenseActivity extends BaseActivity {

    @BindView(R2.id.tb_record_license)
    Toolbar tbRecordLicense;
    @BindView(R2.id.cl_unit_name)
    ConstraintLayout clUnitName;
    @BindView(R2.id.tv_all_line)
    View vDivider1;
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    /**
     * Despite the et prefix this is a TextView; its text is set only from the launching intent or
     * after InputUnitNameActivity returns.
     */
    @BindView(R2.id.et_unit_name)
    TextView etUnitName;
    @BindView(R2.id.cl_street)
    ConstraintLayout clStreet;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.et_street)
    TextView etStreet;
    @BindView(R2.id.tv_divider)
    View vDivider2;
    @BindView(R2.id.cl_license)
    ConstraintLayout clLicense;
    @BindView(R2.id.tv_business_license)
    TextView tvLicense;
    @BindView(R2.id.et_business_license)
    TextView etLicense;

    @BindView(R2.id.cv_person_type)
    CardView cvPersonType;
    /**
     * The five buttons map to person-type codes 0, 1, 2, 4 and 5 in the code below: rbPt3 sends 4
     * and rbPt4 sends 5, and no button sends 3.
     */
    @BindView(R2.id.rg_person_type)
    RadioGroup rgPersonType;
    @BindView(R2.id.rb_pt_0)
    RadioButton rbPt0;
    @BindView(R2.id.rb_pt_1)
    RadioButton rbPt1;
    @BindView(R2.id.rb_pt_2)
    RadioButton rbPt2;
    @BindView(R2.id.rb_pt_3)
    RadioButton rbPt3;
    @BindView(R2.id.rb_pt_4)
    RadioButton rbPt4;

    @BindView(R2.id.cv_license_photo)
    CardView cvLicensePhoto;
    /**
     * Selected state and text mark that a photo is present: 已上传 when preloaded from the intent,
     * 已选择 after the photo activity returns.
     */
    @BindView(R2.id.tv_upload_status)
    TextView tvUploadStatus;
    /**
     * Its selected state is the submit-enabled flag; onTvLinkNavigatorClicked does nothing while
     * it is not selected.
     */
    @BindView(R2.id.tv_link_navigator)
    TextView tvLinkNavigator;
    @BindView(R2.id.cv_search_result)
    CardView cvSearchResult;
    /**
     * Image path exchanged with InputLicensePhotoActivity under imgPath; unlike licensePhotoPath
     * it is never sent to the server.
     */
    private String imagePath;
    /**
     * Sent as photoFront; comes from the intent's photoFront extra or the photo activity's
     * licensePhoto extra, and an absent licensePhoto extra keeps the old value.
     */
    private String licensePhotoPath;
    /**
     * Current form values, null until the launching intent or an input activity provides them;
     * submission needs all of them non-null and non-empty.
     */
    private String street;
    private String licenseNumber;
    private String unitName;

    /**
     * Code string set from the intent and overwritten by saveMemberCert, which saves it and builds
     * the MSA tag from it.
     */
    private String personType;

    /**
     * Snapshot of the preloaded values, left empty when the intent had none. Submission is refused
     * only when all four current values equal their snapshots, and an empty snapshot never matches
     * because submission requires non-empty values.
     */
    private String initialPhotoFront = "";
    private String initialUnitName = "";
    private String initialLicenseNumber = "";
    private String initialStreet = "";
    /**
     * Created in onCreate from HttpMethod; addUnit and saveMemberCert both depend on it.
     */
    private ApiService apiService;

    /**
     * 添加单位
     *
     * @param addUnitEntity 请求参数bean
     */
    private void addUnit(AddUnitRequestEntity addUnitEntity) {
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // dialogs and activity starts below run on the UI thread.
        Subscription subscription = apiService
                .addUnit(addUnitEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure only shows a toast; the form is left as is for
                        // another try.
                        ToastUtil.showShortToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Result code 00 opens SearchLicenseActivity without finishing this one;
                        // codes 18, 19 and 20 each show a dialog, and any other code does nothing
                        // visible.
                        if ("00".equals(resultBean.getResultCd())) {
                            Intent intent = new Intent(RecordLicenseActivity.this, SearchLicenseActivity.class);
                            startActivity(intent);
                        } else if ("18".equals(resultBean.getResultCd())) {
                            // The dialog is a local captured by its listeners, so each button
                            // dismisses the same instance; the link button first starts
                            // saveMemberCert, whose request continues after the dialog closes.
                            LicenseRecordedDialog licenseRecordedDialog = new LicenseRecordedDialog(RecordLicenseActivity.this);
                            licenseRecordedDialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    licenseRecordedDialog.dismiss();
                                }
                            });
                            licenseRecordedDialog.setLinkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    saveMemberCert();
                                    licenseRecordedDialog.dismiss();
                                }
                            });
                            licenseRecordedDialog.show();
                        } else if ("19".equals(resultBean.getResultCd())) {
                            // Codes 19 and 20 show dialogs whose only button closes them.
                            LicenseCheckingDialog licenseCheckingDialog = new LicenseCheckingDialog(RecordLicenseActivity.this);
                            licenseCheckingDialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    licenseCheckingDialog.dismiss();
                                }
                            });
                            licenseCheckingDialog.show();
                        } else if ("20".equals(resultBean.getResultCd())) {
                            LicenseRecordingDialog licenseRecordingDialog = new LicenseRecordingDialog(RecordLicenseActivity.this);
                            licenseRecordingDialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    licenseRecordingDialog.dismiss();
                                }
                            });
                            licenseRecordingDialog.show();
                        }
                    }
                });
        // Registered in compositeSubscription together with this screen's other request.
        compositeSubscription.add(subscription);
    }

    /**
     * 已被录入后重新关联
     */
    private void saveMemberCert() {
        // Only the license number and person type are sent; the other form values are not part of
        // this request.
        SaveMemberCertEntity entity = new SaveMemberCertEntity();
        entity.setBusinessLicense(licenseNumber);
        // Same mapping as onTvLinkNavigatorClicked. With no button checked the id is -1, no branch
        // runs, personType keeps its earlier value and the entity's person type is left unset.
        int personTypeId = rgPersonType.getCheckedRadioButtonId();
        if (personTypeId == rbPt0.getId()) {
            personType = "0";
            entity.setPersonType(personType);
        } else if (personTypeId == rbPt1.getId()) {
            personType = "1";
            entity.setPersonType(personType);
        } else if (personTypeId == rbPt2.getId()) {
            personType = "2";
            entity.setPersonType(personType);
        } else if (personTypeId == rbPt3.getId()) {
            personType = "4";
            entity.setPersonType(personType);
        } else if (personTypeId == rbPt4.getId()) {
            personType = "5";
            entity.setPersonType(personType);
        }

        Subscription subscription = apiService
                .saveMemberCert(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("关联失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ResultBean resultBeans) {
                        if ("00".equals(resultBeans.getResultCd())) {
                            // The person type is saved under IDENTIFIED before the tag update, so
                            // it is stored even when the tags already match.
                            PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", personType);
                            // The tag preference is a comma-joined list; a missing preference
                            // falls back to an empty string, and empty pieces are dropped before
                            // use.
                            String str = PreferencesUtils.getString(LCApplication.getContext(), "tag", "");
                            String[] tagList = str.split(",");
                            Set<String> tagSet = new HashSet<>();
                            for (String tag : tagList
                            ) {
                                if (!tag.isEmpty()) {
                                    tagSet.add(tag);
                                }
                            }
                            // Tags change only when MSA plus the new code is missing: every MSA0
                            // to MSA5 tag is removed and the new one added, leaving one tag of
                            // this family. Example: stored a,MSA1 with personType 4 becomes the
                            // set {a, MSA4}.
                            if (!tagSet.contains("MSA" + personType)) {
                                if (tagSet.contains("MSA0")) {
                                    tagSet.remove("MSA0");
                                }
                                if (tagSet.contains("MSA1")) {
                                    tagSet.remove("MSA1");
                                }
                                if (tagSet.contains("MSA2")) {
                                    tagSet.remove("MSA2");
                                }
                                if (tagSet.contains("MSA3")) {
                                    tagSet.remove("MSA3");
                                }
                                if (tagSet.contains("MSA4")) {
                                    tagSet.remove("MSA4");
                                }
                                if (tagSet.contains("MSA5")) {
                                    tagSet.remove("MSA5");
                                }
                                tagSet.add("MSA" + personType);
                                // Each tag gets a trailing comma and the last one is cut off; the
                                // set cannot be empty here because the new MSA tag was just added.
                                // HashSet order is not fixed, so the saved order may change.
                                String tagString = new String();
                                for (String s : tagSet
                                ) {
                                    tagString += s + ",";
                                }
                                tagString = tagString.substring(0, tagString.length() - 1);
                                PreferencesUtils.putString(LCApplication.getContext(), "tag", tagString);
                                // The set itself, not the joined string, is passed to JpushUtil's
                                // handler with MSG_SET_TAGS.
                                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, tagSet));
                            }
                            // LinkSuccessActivity opens on code 00 whether or not the tags
                            // changed; other codes do nothing visible.
                            Intent intent = new Intent(RecordLicenseActivity.this, LinkSuccessActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        compositeSubscription.add(subscription);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning early when no data came back leaves the fields and the submit state unchanged.
        if (data == null) {
            return;
        }
        // Request codes match the startActivityForResult calls: 0 unit name, 1 license, 2 street,
        // 3 photo. In cases 0 to 2 an absent extra sets the value to null, which disables
        // submission below.
        switch (requestCode) {
            //单位名称
            case 0:
                unitName = data.getStringExtra("unitName");
                etUnitName.setText(unitName);
                break;
            case 1:
                licenseNumber = data.getStringExtra("unitLicense");
                etLicense.setText(licenseNumber);
                break;
            case 2:
                street = data.getStringExtra("street");
                etStreet.setText(street);
                break;
            case 3:
                // An absent licensePhoto keeps the previous path, while imagePath is replaced even
                // by null; the status shows selected either way.
                if (data.getStringExtra("licensePhoto") != null) {
                    licensePhotoPath = data.getStringExtra("licensePhoto");
                }
                imagePath = data.getStringExtra("imgPath");
                tvUploadStatus.setSelected(true);
                tvUploadStatus.setText("已选择");
                // Set here but recomputed right after the switch, so the final state depends on
                // the completeness check below.
                tvLinkNavigator.setSelected(true);
                break;
        }
        //单位名称、单位证照、所属街道、营业执照照片均已填写且已选择人员类型时才可提交
        if (unitName != null && licenseNumber != null && street != null && licensePhotoPath != null && !unitName.isEmpty() && !licenseNumber.isEmpty() && !street.isEmpty() && !licensePhotoPath.isEmpty() && rgPersonType.getCheckedRadioButtonId() != -1) {
            tvLinkNavigator.setSelected(true);
        } else {
            tvLinkNavigator.setSelected(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_license);
        // Binding must follow setContentView because it looks up views in the inflated layout, and
        // must precede every use of the bound fields below.
        ButterKnife.bind(this);
        tbRecordLicense.setTitle("录入关联企业信息");
        setSupportActionBar(tbRecordLicense);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        // Registered before the preloading, so the setChecked call further down also runs this
        // listener. It checks only the four values because a check change means a button is now
        // checked; personType is read last, so that call sees the preloaded values.
        rgPersonType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (unitName == null || licenseNumber == null || street == null || licensePhotoPath == null || unitName.isEmpty() || licenseNumber.isEmpty() || street.isEmpty() || licensePhotoPath.isEmpty()) {
                    tvLinkNavigator.setSelected(false);
                } else {
                    tvLinkNavigator.setSelected(true);
                }
            }
        });
        //获取原有的照片 企业名称 企业证照信息
        Intent intent = getIntent();
        // Each preloaded value also becomes its snapshot; an absent extra leaves the snapshot
        // empty and the field null.
        unitName = intent.getStringExtra("unitName");
        if (unitName != null) {
            etUnitName.setText(unitName);
            initialUnitName = unitName;
        }
        licenseNumber = intent.getStringExtra("licenseNumber");
        if (licenseNumber != null) {
            etLicense.setText(licenseNumber);
            initialLicenseNumber = licenseNumber;
        }
        street = intent.getStringExtra("street");
        if (street != null) {
            etStreet.setText(street);
            initialStreet = street;
        }
        licensePhotoPath = intent.getStringExtra("photoFront");
        if (licensePhotoPath != null) {
            tvUploadStatus.setSelected(true);
            tvUploadStatus.setText("已上传");
            initialPhotoFront = licensePhotoPath;
        }
        // The incoming code maps back to a button, 4 to rbPt3 and 5 to rbPt4; any other code
        // checks nothing.
        personType = intent.getStringExtra("personType");
        if (personType != null) {
            switch (personType) {
                case "0":
                    rbPt0.setChecked(true);
                    break;
                case "1":
                    rbPt1.setChecked(true);
                    break;
                case "2":
                    rbPt2.setChecked(true);
                    break;
                case "4":
                    rbPt3.setChecked(true);
                    break;
                case "5":
                    rbPt4.setChecked(true);
                    break;
            }
        }

    }

    @OnClick(R2.id.cv_license_photo)
    public void onCvLicensePhotoClicked() {
        Intent intent = new Intent(this, InputLicensePhotoActivity.class);
        // Current paths are passed only when set so the photo activity can show them; its result
        // returns under request code 3.
        if (imagePath != null) {
            intent.putExtra("imgPath", imagePath);
        }
        if (licensePhotoPath != null) {
            intent.putExtra("licensePhoto", licensePhotoPath);
        }
        startActivityForResult(intent, 3);
    }

    @OnClick(R2.id.tv_link_navigator)
    public void onTvLinkNavigatorClicked() {
        if (tvLinkNavigator.isSelected()) {
            // equals on the snapshot tolerates null current values, though a selected navigator
            // already implies they are non-null and non-empty.
            if (initialUnitName.equals(unitName)
                    && initialLicenseNumber.equals(licenseNumber)
                    && initialStreet.equals(street)
                    && initialPhotoFront.equals(licensePhotoPath)) {
                ToastUtil.showShortToast("请检查录入信息");
            } else {
                //修改录入信息或首次录入
                AddUnitRequestEntity addUnitRequestEntity = new AddUnitRequestEntity();
                addUnitRequestEntity.setLicenseNumber(licenseNumber);
                addUnitRequestEntity.setStreet(street);
                addUnitRequestEntity.setUnitName(unitName);
                addUnitRequestEntity.setPhotoFront(licensePhotoPath);

                // The person type comes from the checked button, not the personType field, so a
                // preloaded code is resent only while its button stays checked.
                int personTypeId = rgPersonType.getCheckedRadioButtonId();
                if (personTypeId == rbPt0.getId()) {
                    addUnitRequestEntity.setPersonType("0");
                } else if (personTypeId == rbPt1.getId()) {
                    addUnitRequestEntity.setPersonType("1");
                } else if (personTypeId == rbPt2.getId()) {
                    addUnitRequestEntity.setPersonType("2");
                } else if (personTypeId == rbPt3.getId()) {
                    addUnitRequestEntity.setPersonType("4");
                } else if (personTypeId == rbPt4.getId()) {
                    addUnitRequestEntity.setPersonType("5");
                }
                addUnit(addUnitRequestEntity);
            }
        }
    }

    @OnClick(R2.id.cl_unit_name)
    public void onClUnitNameClicked() {
        Intent intent = new Intent(this, InputUnitNameActivity.class);
        // The shown text is passed so the input screen can prefill it; the result returns under
        // request code 0.
        intent.putExtra("unitName", etUnitName.getText().toString());
        startActivityForResult(intent, 0);
    }

    @OnClick(R2.id.cl_license)
    public void onClLicenseClicked() {
        Intent intent = new Intent(this, InputLicenseActivity.class);
        // Prefills the license screen with the shown text; the result returns under request code
        // 1.
        intent.putExtra("unitLicense", etLicense.getText().toString());
        startActivityForResult(intent, 1);
    }

    @OnClick(R2.id.cl_street)
    public void onClStreetClicked() {
        Intent intent = new Intent(this, InputStreetActivity.class);
        // Prefills the street screen with the shown text; the result returns under request code 2.
        intent.putExtra("street", etStreet.getText().toString());
        startActivityForResult(intent, 2);
    }
}
