/*
 * Shows the signed-in member's enterprise and its review status, lets the member search a unit by
 * license number, and links the member to the enterprise. onCreate binds the views, builds the
 * ApiService and calls loadEnterpriseInfo. That call fills the unit fields, which the modify click
 * and linkEnterprise read later, so those two act on real data only after a load has succeeded.
 * onNewIntent hides every panel before reloading, because the load only ever makes panels visible.
 * Each request runs on the io scheduler and reports back on the main thread, and each is added to
 * the inherited compositeSubscription.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleidentify.bean.GetMsaUnitRequestBean;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import java.util.HashSet;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import api.ApiService;
import com.fenvonia.extra.jpush.JpushUtil;
import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class SearchLicenseActivity extends BaseActivity {

    @BindView(IdRes.tbLicense)
    Toolbar tbLicense;
    @BindView(IdRes.viewColorAccent)
    View viewColorAccent;
    @BindView(IdRes.tvLicense)
    TextView tvLicense;
    @BindView(IdRes.etLicense)
    EditText etLicense;
    @BindView(IdRes.tvLicenseNavigator)
    TextView tvLicenseNavigator;
    @BindView(IdRes.cvLicense)
    CardView cvLicense;
    @BindView(IdRes.tvEnterEnterprise)
    TextView tvEnterEnterprise;
    @BindView(IdRes.llEnterEnterprise)
    LinearLayout llEnterEnterprise;
    @BindView(IdRes.tvUnitName)
    TextView tvUnitName;
    @BindView(IdRes.tvLicenseKey)
    TextView tvLicenseKey;
    @BindView(IdRes.tvAuditType)
    TextView tvAuditType;
    @BindView(IdRes.llEnterpriseInformation)
    LinearLayout llEnterpriseInformation;
    @BindView(IdRes.tvRelation)
    TextView tvRelation;
    @BindView(IdRes.tvNewEnterEnterprise)
    TextView tvNewEnterEnterprise;
    @BindView(IdRes.llAdopt)
    LinearLayout llAdopt;
    @BindView(IdRes.tvModifyInformation)
    TextView tvModifyInformation;
    @BindView(IdRes.cvEnterpriseInformation)
    CardView cvEnterpriseInformation;

    /**
     * These five fields are written only by a successful loadEnterpriseInfo. Until then they stay
     * null, and onTvModifyInformationClicked and linkEnterprise send whatever they hold at that
     * moment.
     */
    private String licenseNumber;//营业执照注册号
    private String unitName;//企业名称
    private String street;
    private String photoFront;
    private String personType;

    /**
     * Created in onCreate, and every request method uses it, so no request may start before
     * onCreate has run.
     */
    private ApiService api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.LAYOUT_SEARCH_LICENSE);
        // Must run before any @BindView field is touched, since it fills them through
        // SearchLicenseActivity_ViewBinding.
        ButterKnife.bind(SearchLicenseActivity.this);
        tbLicense.setTitle("关联企业");
        // The toolbar has to be installed as the action bar first; otherwise getSupportActionBar
        // on the next line has no bar to return.
        setSupportActionBar(tbLicense);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        api = HttpMethod.getInstance(LCApplication.getContext())
                .create(ApiService.class);

        loadEnterpriseInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loadEnterpriseInfo only sets panels to VISIBLE and never hides them. Without this reset,
        // a panel left over from an earlier status would stay on screen next to the new one.
        hideAllPanels();
        loadEnterpriseInfo();
    }

    /**
     * Fetches the member's enterprise and shows the panel for its status. Any result code other
     * than "00" leaves the screen unchanged; an error shows a toast.
     */
    private void loadEnterpriseInfo() {
        // The request body is an empty Object. The result is delivered on the main thread so
        // onNext can update views directly.
        Subscription subscription = api.getMsaUnit(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaUnitRequestBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败，请重试");
                    }

                    @Override
                    public void onNext(GetMsaUnitRequestBean bean) {
                        if (!"00".equals(bean.getResultCd())) {
                            return;
                        }
                        // A "00" reply without a unit leaves the screen unchanged, the same as a
                        // failed result code.
                        if (bean.getMsaUnitRequest() == null) {
                            return;
                        }

                        // These values are kept both for display and for the later modify and link
                        // actions.
                        unitName = bean.getMsaUnitRequest().getUnitName();
                        licenseNumber = bean.getMsaUnitRequest().getLicenseNumber();
                        street = bean.getMsaUnitRequest().getStreet();
                        photoFront = bean.getMsaUnitRequest().getPhotoFront();
                        personType = bean.getMsaUnitRequest().getPersonType();

                        tvUnitName.setText(unitName);
                        tvLicenseKey.setText(licenseNumber);
                        // The card is shown before the status switch, so an unrecognised status
                        // still shows the name and license number with no status panel.
                        cvEnterpriseInformation.setVisibility(View.VISIBLE);

                        // "0" shows only the enter-enterprise entry. "1" shows the info panel with
                        // fixed auditing text. "2" also shows the modify button and uses the
                        // server's reason as the text. "3" also shows llAdopt with fixed passed
                        // text. Any other value falls to default and shows nothing more.
                        switch (bean.getMsaUnitRequest().getStatus()) {
                            case "0":
                                llEnterEnterprise.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                llEnterpriseInformation.setVisibility(View.VISIBLE);
                                tvAuditType.setText("企业信息审核中…");
                                tvAuditType.setTextColor(getResources().getColor(ColorRes.COLOR_AUDITING));
                                break;
                            case "2":
                                llEnterpriseInformation.setVisibility(View.VISIBLE);
                                tvModifyInformation.setVisibility(View.VISIBLE);
                                tvAuditType.setText(bean.getMsaUnitRequest().getReason());
                                tvAuditType.setTextColor(getResources().getColor(ColorRes.COLOR_MODIFY));
                                break;
                            case "3":
                                llEnterpriseInformation.setVisibility(View.VISIBLE);
                                llAdopt.setVisibility(View.VISIBLE);
                                tvAuditType.setText("审核通过");
                                tvAuditType.setTextColor(getResources().getColor(ColorRes.COLOR_PASSED));
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Each request of this screen goes into the same inherited compositeSubscription.
        compositeSubscription.add(subscription);
    }

    @OnClick(IdRes.tvLicenseNavigator)
    public void onTvLicenseNavigatorClicked() {
        // Returns early on a rapid repeat. The binding's DebouncingOnClickListener has already
        // filtered the click once before this check runs.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and shows the toast
        // instead of sending a search.
        String license = etLicense.getText().toString().trim();
        if (!license.isEmpty()) {
            searchLicense(license);
        } else {
            ToastUtil.showShortToast("许可证号不能为空");
        }
    }

    @OnClick(IdRes.tvEnterEnterprise)
    public void onTvEnterEnterpriseClicked() {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // Opens the record screen with no extras, the same as onTvNewEnterEnterpriseClicked. Only
        // the modify path pre-fills it.
        Intent intent = new Intent(SearchLicenseActivity.this, RecordLicenseActivity.class);
        startActivity(intent);
    }

    @OnClick(IdRes.tvNewEnterEnterprise)
    public void onTvNewEnterEnterpriseClicked() {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        Intent intent = new Intent(SearchLicenseActivity.this, RecordLicenseActivity.class);
        startActivity(intent);
    }

    @OnClick(IdRes.tvModifyInformation)
    public void onTvModifyInformationClicked() {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // Passes the five fields from the last successful load under these keys. Before any load
        // they are null.
        Intent intent = new Intent(SearchLicenseActivity.this, RecordLicenseActivity.class);
        intent.putExtra("unitName", unitName);
        intent.putExtra("licenseNumber", licenseNumber);
        intent.putExtra("street", street);
        intent.putExtra("photoFront", photoFront);
        intent.putExtra("personType", personType);
        startActivity(intent);
    }

    @OnClick(IdRes.tvRelation)
    public void onTvRelationClicked() {
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        linkEnterprise();
    }

    /**
     * tvModifyInformation is hidden on its own because status "2" makes it visible separately from
     * llEnterpriseInformation.
     */
    private void hideAllPanels() {
        cvEnterpriseInformation.setVisibility(View.GONE);
        llEnterEnterprise.setVisibility(View.GONE);
        llEnterpriseInformation.setVisibility(View.GONE);
        tvModifyInformation.setVisibility(View.GONE);
        llAdopt.setVisibility(View.GONE);
    }

    /**
     * Looks up a unit by license number. On "00" with no unit, it shows a toast. With a unit, it
     * opens SearchResultActivity. Any other result code is ignored; an error shows a toast.
     */
    private void searchLicense(String license) {
        // The license string is sent exactly as the navigator click trimmed it.
        Subscription subscription = api.getUnitByLicenseNumber(license)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByLicenseNumberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("查询失败，请重试");
                    }

                    @Override
                    public void onNext(GetUnitByLicenseNumberBean bean) {
                        if (!"00".equals(bean.getResultCd())) {
                            return;
                        }

                        if (bean.getMsaUnitVo() == null) {
                            ToastUtil.showShortToast("许可证号不正确或不存在，请重新输入");
                            return;
                        }

                        // Each extra is added only when its value is non-empty. A missing or empty
                        // field therefore reaches SearchResultActivity as an absent key, not an
                        // empty string. The unit's id travels under "unitId".
                        Intent intent = new Intent(SearchLicenseActivity.this, SearchResultActivity.class);
                        GetUnitByLicenseNumberBean.MsaUnitVoBean vo = bean.getMsaUnitVo();
                        if (!TextUtils.isEmpty(vo.getUnitName())) {
                            intent.putExtra("unitName", vo.getUnitName());
                        }
                        if (!TextUtils.isEmpty(vo.getLicenseNumber())) {
                            intent.putExtra("licenseNumber", vo.getLicenseNumber());
                        }
                        if (!TextUtils.isEmpty(vo.getUnitType())) {
                            intent.putExtra("unitType", vo.getUnitType());
                        }
                        if (!TextUtils.isEmpty(vo.getStreet())) {
                            intent.putExtra("street", vo.getStreet());
                        }
                        if (!TextUtils.isEmpty(vo.getDepartment())) {
                            intent.putExtra("department", vo.getDepartment());
                        }
                        if (!TextUtils.isEmpty(vo.getAddress())) {
                            intent.putExtra("address", vo.getAddress());
                        }
                        if(!TextUtils.isEmpty(vo.getId())){
                            intent.putExtra("unitId", vo.getId());
                        }
                        if(!TextUtils.isEmpty(vo.getPhotoFront())){
                            intent.putExtra("photoFront", vo.getPhotoFront());
                        }
                        startActivity(intent);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the licenseNumber and personType captured by loadEnterpriseInfo, not the text typed
     * into etLicense.
     */
    private void linkEnterprise() {
        SaveMemberCertEntity entity = new SaveMemberCertEntity();
        entity.setBusinessLicense(licenseNumber);
        entity.setPersonType(personType);
        Subscription subscription = api.saveMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("关联失败，请重试");
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // The identity preference and the tags below change only after a "00"
                        // reply. Any other code leaves them unchanged and opens no screen.
                        if (!"00".equals(bean.getResultCd())) {
                            return;
                        }
                        // Records the member's personType under "IDENTIFIED" once the link
                        // succeeds.
                        PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", personType);
                        String typeTag = PreferencesUtils.getString(LCApplication.getContext(), "tag", "");
                        // Parses the stored comma-separated tag string into a set, skipping empty
                        // pieces. A stored "" splits to [""] and gives an empty set. "a,,MSA1"
                        // gives {a, MSA1}.
                        String[] tagSplit = typeTag.split(",");
                        Set<String> set = new HashSet<String>();
                        for (String str : tagSplit) {
                            if (!str.isEmpty()) {
                                set.add(str);
                            }
                        }
                        // Runs only when the tag for this personType is missing. It removes any of
                        // MSA0 through MSA5 so that exactly one such tag remains, then adds the
                        // new one. With personType "2" and stored "x,MSA1", the result is {x,
                        // MSA2}. When the tag is already present, nothing is stored or sent.
                        if (!set.contains("MSA" + personType)) {
                            if (set.contains("MSA0")) {
                                set.remove("MSA0");
                            }
                            if (set.contains("MSA1")) {
                                set.remove("MSA1");
                            }
                            if (set.contains("MSA2")) {
                                set.remove("MSA2");
                            }
                            if (set.contains("MSA3")) {
                                set.remove("MSA3");
                            }
                            if (set.contains("MSA4")) {
                                set.remove("MSA4");
                            }
                            if (set.contains("MSA5")) {
                                set.remove("MSA5");
                            }
                            set.add("MSA" + personType);
                            // Joins the set with commas and then drops the trailing one. The set
                            // always holds at least the tag just added, so there is a comma to
                            // remove. The order follows HashSet iteration, so it can differ from
                            // the stored order.
                            String tag = new String();
                            for (String str : set) {
                                tag += str + ",";
                            }
                            tag = tag.substring(0, tag.length() -1);
                            PreferencesUtils.putString(LCApplication.getContext(), "tag", tag);
                            // Sends the same set that was just saved as the MSG_SET_TAGS message,
                            // so the stored string and the tags handed to JpushUtil match.
                            JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, set));
                        }
                        // Opened after every "00" reply, whether or not the tags changed.
                        Intent intent = new Intent(SearchLicenseActivity.this, LinkSuccessActivity.class);
                        startActivity(intent);
                    }
                });
        compositeSubscription.add(subscription);
    }

}
