/*
 * Looks up a business unit by license number and submits a member certification. Verify sends the
 * trimmed license text to getUnitByLicenseNumber on the IO scheduler and shows the returned unit
 * on the main thread. The person type is picked in its own dialog. Next needs both a person type
 * and a verified license number, asks for confirmation in IdentifyDialog, and then merges this
 * state with the personal fields of the fragment tagged identifyTwoFragment before posting through
 * saveMemberCert. On success the person type is stored, push tags are updated and the activity
 * moves on with turnToFour.
 */
package com.fenvonia.moduleidentify.fragment;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.jpush.JpushUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.activity.IdentifyActivity;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.constant.IdentifyService;
import com.fenvonia.moduleidentify.dialog.IdentifyDialog;
import com.fenvonia.moduleidentify.dialog.LargeImageDialog;
import com.fenvonia.moduleidentify.dialog.PersonTypeDialog;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import java.util.HashSet;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdentifyThreeFragment extends Fragment {
    @BindView(R2.id.tv_question)
    TextView tvQuestion;
    @BindView(R2.id.et_license)
    EditText etLicense;
    @BindView(R2.id.tv_verify)
    TextView tvVerify;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.tv_personType)
    TextView tvPersonType;
    @BindView(R2.id.tv_unitName)
    TextView tvUnitName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_unitType)
    TextView tvUnitType;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.tv_department)
    TextView tvDepartment;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    /**
     * Created in onCreateView, before any click handler that sends a request can run.
     */
    private IdentifyService identifyService;
    /**
     * Confirmed person type code, "0", "1" or "2". It stays empty until the dialog's OK is pressed
     * after a choice, and onTvNextClicked refuses to continue while it is empty.
     */
    private String personType = "";
    /**
     * Radio choice inside the open person-type dialog. It only becomes personType when OK is
     * pressed, so closing the dialog any other way keeps the earlier choice.
     */
    private String pendingPersonType = "";
    /**
     * unitName through licenseNumber come from the last successful lookup in showUnitInfo. The
     * licenseNumber returned by the server is what gets sent as businessLicense, not the raw text
     * in etLicense.
     */
    private String unitName;
    private String address;
    private String unitType;
    private String street;
    private String department;
    private String licenseNumber;
    /**
     * Found by tag once in onCreateView, so the activity must have added it as identifyTwoFragment
     * before this view is created. Its getters are only read when the confirmation's OK is
     * pressed.
     */
    private IdentifyTwoFragment identifyTwoFragment;
    /**
     * name through email are copied from identifyTwoFragment just before saving.
     */
    private String name;
    private String sex;
    private String idcardType;
    private String idcardNumber;
    private String phone;
    private String email;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_identify_three, container, false);
        ButterKnife.bind(this, view);
        // Html.fromHtml turns the font tags into colored spans, so the marked phrases of the note
        // show in the given color.
        tvIntroduce.setText(Html.fromHtml("备注：许可证编号为<font color='#F5A623'>食品生产许可证</font>或<font color='#F5A623'>食品经营许可证</font>（含餐饮服务许可证、食品流通许可证），无许可证的<font color='#F5A623'>农贸市场</font>，请输入营业执照上的注册号。"));
        identifyService = HttpMethod.getInstance(LCApplication.getInstance()).create(IdentifyService.class);
        identifyTwoFragment = (IdentifyTwoFragment) getActivity().getSupportFragmentManager().findFragmentByTag("identifyTwoFragment");
        return view;
    }

    @OnClick(R2.id.tv_question)
    public void onTvQuestionClicked() {
        // The dialog is final so its own click listener can dismiss it.
        final LargeImageDialog dialog = new LargeImageDialog(getActivity());
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    @OnClick(R2.id.tv_verify)
    public void onTvVerifyClicked() {
        // The request runs on Schedulers.io() and its result arrives on the main thread, where
        // showUnitInfo may update views. Network or parse failures reach onError, which shows a
        // snackbar anchored on tvNext.
        Subscription subscribe = identifyService.getUnitByLicenseNumber(etLicense.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByLicenseNumberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,tvNext);
                    }

                    @Override
                    public void onNext(GetUnitByLicenseNumberBean getUnitByLicenseNumberBean) {
                        showUnitInfo(getUnitByLicenseNumberBean);
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscribe);

    }

    /**
     * Result code "00" means the lookup succeeded. Any other code, or success with no MsaUnitVo,
     * shows the same toast and leaves earlier values unchanged. Each unit field is copied and
     * shown only when non-empty. For example, a response with an empty street keeps the street
     * from an earlier lookup. licenseNumber is stored but not shown, and it is the value that
     * unlocks onTvNextClicked.
     */
    private void showUnitInfo(GetUnitByLicenseNumberBean getUnitByLicenseNumberBean) {
        if ("00".equals(getUnitByLicenseNumberBean.getResultCd())){
            if (getUnitByLicenseNumberBean.getMsaUnitVo() == null){
                ToastUtil.showShortToast("请检查许可证编号");
                return;
            }

            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getUnitName())){
                unitName = getUnitByLicenseNumberBean.getMsaUnitVo().getUnitName();
                tvUnitName.setText(unitName);
            }
            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getAddress())){
                address = getUnitByLicenseNumberBean.getMsaUnitVo().getAddress();
                tvAddress.setText(address);
            }
            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getUnitType())){
                unitType = getUnitByLicenseNumberBean.getMsaUnitVo().getUnitType();
                tvUnitType.setText(unitType);
            }
            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getStreet())){
                street = getUnitByLicenseNumberBean.getMsaUnitVo().getStreet();
                tvStreet.setText(street);
            }
            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getDepartment())){
                department = getUnitByLicenseNumberBean.getMsaUnitVo().getDepartment();
                tvDepartment.setText(department);
            }
            if (!TextUtils.isEmpty(getUnitByLicenseNumberBean.getMsaUnitVo().getLicenseNumber())){
                licenseNumber = getUnitByLicenseNumberBean.getMsaUnitVo().getLicenseNumber();
            }

        }else {
            ToastUtil.showShortToast("请检查许可证编号");
        }
    }

    @OnClick(R2.id.tv_personType)
    public void onTvPersonTypeClicked() {
        final PersonTypeDialog dialog = new PersonTypeDialog(getActivity());
        // Cleared on each opening so a choice left over from an earlier dialog cannot be applied.
        pendingPersonType = "";
        // Pre-selects the confirmed choice. While personType is still empty, no case matches and
        // no radio is preselected.
        switch (personType){
            case "0":
                dialog.setSelected("0");
                break;
            case "1":
                dialog.setSelected("1");
                break;
            case "2":
                dialog.setSelected("2");
                break;
        }
        dialog.setPersonTypeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.rb_pt0){
                    pendingPersonType = "0";
                }else if (i == R.id.rb_pt1){
                    pendingPersonType = "1";
                }else if (i == R.id.rb_pt2){
                    pendingPersonType = "2";
                }

            }
        });
        dialog.setOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing OK without touching the radios keeps the previous personType. For
                // example, a first OK with no selection leaves personType empty and the label
                // unchanged.
                if (!TextUtils.isEmpty(pendingPersonType)) {
                    personType = pendingPersonType;
                }
                // Shows the label matching the confirmed code; with an empty code no case runs.
                switch (personType) {
                    case "0":
                        tvPersonType.setText("食品安全管理员");
                        break;
                    case "1":
                        tvPersonType.setText("负责人/业主/店长");
                        break;
                    case "2":
                        tvPersonType.setText("关键环节操作人员及其他相关从业人员");
                        break;
                }
                // Reset so the next opening starts without a pending choice.
                pendingPersonType = "";
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R2.id.tv_next)
    public void onTvNextClicked() {
        // The person type is checked before the license, so when both are missing only the
        // person-type toast appears.
        if (TextUtils.isEmpty(personType)){
            ToastUtil.showShortToast("请选择人员类别");
            return;
        }
        if (TextUtils.isEmpty(licenseNumber)){
            ToastUtil.showShortToast("请检查许可证编号并点击验证按钮");
            return;
        }

        final IdentifyDialog dialog = new IdentifyDialog(getActivity());
        // The confirmation shows the verified license number and unit name, not the typed text.
        dialog.setContent(licenseNumber,unitName);
        dialog.setCancleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Read at OK time, so the values reflect whatever is currently entered on the
                // identifyTwoFragment screen.
                name = identifyTwoFragment.getName();
                sex = identifyTwoFragment.getSelectedSex();
                idcardNumber = identifyTwoFragment.getIdcard();
                phone = identifyTwoFragment.getPhone();
                email = identifyTwoFragment.getEmail();
                idcardType = identifyTwoFragment.getIdcardType();

                // The entity combines the personal fields with this screen's licenseNumber, sent
                // as businessLicense, and personType.
                SaveMemberCertEntity saveMemberCertEntity = new SaveMemberCertEntity();
                saveMemberCertEntity.setName(name);
                saveMemberCertEntity.setIdcardNumber(idcardNumber);
                saveMemberCertEntity.setSex(sex);
                saveMemberCertEntity.setBusinessLicense(licenseNumber);
                saveMemberCertEntity.setPhone(phone);
                saveMemberCertEntity.setPersonType(personType);
                saveMemberCertEntity.setEmail(email);
                saveMemberCertEntity.setIdcardType(idcardType);

                saveMemberCert(saveMemberCertEntity);
            }
        });

        dialog.show();
    }

    /**
     * Follows the same threading and lifetime pattern as the lookup: the request runs on the IO
     * scheduler, handleSaveResult runs on the main thread, and the subscription joins the host's
     * compositeSubscription.
     */
    private void saveMemberCert(SaveMemberCertEntity saveMemberCertEntity) {
        Subscription subscribe = identifyService.saveMemberCert(saveMemberCertEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,tvNext);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleSaveResult(resultBean);
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscribe);
    }

    /**
     * On result code "00", personType is saved as IDENTIFIED, which IdentifyFourFragment checks.
     * Any other code only shows a toast and stays on this step.
     */
    private void handleSaveResult(ResultBean resultBean) {
        if ("00".equals(resultBean.getResultCd())){
                PreferencesUtils.putString(LCApplication.getInstance(),"IDENTIFIED",personType);
                // Tags are kept as one comma-separated preference. Empty pieces are dropped, so an
                // empty stored value splits to a single empty piece and gives an empty set.
                String ids = PreferencesUtils.getString(getContext(), "tag", "");
                String[] split = ids.split(",");
                Set<String> tagSet = new HashSet<>();

                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        tagSet.add(s);
                    }
                }
            // Replace any earlier MSA person-type tag with the current one and hand the tags to JPush
            if (!tagSet.contains("MSA"+personType)){
                // Example: stored "A,MSA1" with personType "0" gives the set {A, MSA1}. MSA0 is
                // absent, so MSA1 is removed and MSA0 is added, leaving {A, MSA0}.
                if (tagSet.contains("MSA0")){
                    tagSet.remove("MSA0");
                }
                if (tagSet.contains("MSA1")){
                    tagSet.remove("MSA1");
                }
                if (tagSet.contains("MSA2")){
                    tagSet.remove("MSA2");
                }
                if (tagSet.contains("MSA3")){
                    tagSet.remove("MSA3");
                }
                tagSet.add("MSA"+personType);
                // HashSet order is unspecified, so the joined order may differ from the stored
                // one. The set always holds at least the new MSA tag, so tag is never empty and
                // substring only strips the trailing comma.
                String tag = new String();
                for (String s : tagSet) {
                    tag += s + ",";
                }
                String substring = tag.substring(0,tag.length()-1);
                PreferencesUtils.putString(LCApplication.getInstance(),"tag",substring);
                // The set itself travels as the message object to the JpushUtil handler under
                // MSG_SET_TAGS.
                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, tagSet));
            }


            ((IdentifyActivity)getActivity()).turnToFour();
        }else {
            ToastUtil.showShortToast("请检查填写的信息");
        }
    }
}
