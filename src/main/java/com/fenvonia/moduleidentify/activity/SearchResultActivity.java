/*
 * Shows the unit's details from intent extras and keeps the licence number. On the link tap it
 * checks that a person type is chosen, then posts that type with the licence through
 * saveMemberCert. A "00" reply code stores the type under the IDENTIFIED preference key, opens
 * LinkSuccessActivity and finishes. Other codes toast the server message, and errors are toasted
 * through ThrowableUtil.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import api.ApiService;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The unit found by licence number in SearchLicenseActivity (extras unitName, licenseNumber,
 * unitType, street, department, address, unitId, photoFront): pick the member's person type and
 * link to the unit (saveMemberCert), then LinkSuccessActivity.
 */
public class SearchResultActivity extends BaseActivity {

    /**
     * Kept past onCreate because link() sends it; it is null if the extra was absent.
     */
    private String licenseNumber;
    private RadioGroup rgPersonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        Toolbar toolbar = findViewById(R.id.tb_search_result);
        toolbar.setTitle("关联企业");
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        licenseNumber = intent.getStringExtra("licenseNumber");
        ((TextView) findViewById(R.id.tv_result_unit_name)).setText(intent.getStringExtra("unitName"));
        ((TextView) findViewById(R.id.tv_result_license)).setText(licenseNumber);
        ((TextView) findViewById(R.id.tv_result_unit_type)).setText(intent.getStringExtra("unitType"));
        ((TextView) findViewById(R.id.tv_result_street)).setText(intent.getStringExtra("street"));
        ((TextView) findViewById(R.id.tv_result_department)).setText(intent.getStringExtra("department"));
        ((TextView) findViewById(R.id.tv_result_address)).setText(intent.getStringExtra("address"));
        rgPersonType = findViewById(R.id.rg_result_person_type);
        findViewById(R.id.tv_result_link).setOnClickListener(v -> link());
    }

    /** Person type codes as RecordLicenseActivity sends them (no "3"). */
    private String checkedPersonType() {
        // Returns null when no button is checked, since the group then reports -1 and matches no
        // id; link() turns that into a prompt.
        int id = rgPersonType.getCheckedRadioButtonId();
        if (id == R.id.rb_result_pt0) return "0";
        if (id == R.id.rb_result_pt1) return "1";
        if (id == R.id.rb_result_pt2) return "2";
        if (id == R.id.rb_result_pt4) return "4";
        if (id == R.id.rb_result_pt5) return "5";
        return null;
    }

    private void link() {
        // Final so the anonymous Subscriber below can read it when the reply arrives.
        final String personType = checkedPersonType();
        if (personType == null) {
            ToastUtil.showShortToast("请选择人员类型");
            return;
        }
        SaveMemberCertEntity entity = new SaveMemberCertEntity();
        entity.setBusinessLicense(licenseNumber);
        entity.setPersonType(personType);
        // The call runs on the io scheduler and the reply is handled on the main thread, so the
        // toasts and the activity start below run on the UI thread; the subscription is added to
        // compositeSubscription.
        compositeSubscription.add(HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class)
                .saveMemberCert(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Stored only on a "00" reply, after the server has accepted the link.
                            PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", personType);
                            startActivity(new Intent(SearchResultActivity.this, LinkSuccessActivity.class));
                            // Finishing removes this screen, so pressing back on the success
                            // screen does not return here.
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the call land here instead of onNext, so no preference is
                        // written.
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
