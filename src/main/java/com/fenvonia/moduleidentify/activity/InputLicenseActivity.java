/*
 * Lets the user edit a unit license number handed in by the launching intent and checks it with a
 * server call before returning it. The confirm menu item sends the trimmed text to
 * checkUnitLicense on an IO thread and handles the answer on the main thread. A result code of
 * "00" sends the current text back as the "unitLicense" result and closes the screen, while "18",
 * "19" and "20" each open their own dialog and keep the screen open.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.R;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.dialog.LicenseCheckingDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordedDialog;
import com.fenvonia.moduleidentify.dialog.LicenseRecordingDialog;

import api.ApiService;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

public class InputLicenseActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind(this) in onCreate; null before that call.
     */
    @BindView(R.id.tb_input_license)
    Toolbar tbInputLicense;
    @BindView(R.id.et_unit_license)
    EditText etUnitLicense;

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_license);
        ButterKnife.bind(this);
        // Built once per activity from the application context and reused for every license check.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);
        tbInputLicense.setTitle("输入许可证号");
        setSupportActionBar(tbInputLicense);
        // Safe to dereference here because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launching intent must carry a non-null "unitLicense" string, because its length is
        // read two lines down.
        String unitLicense = getIntent().getStringExtra("unitLicense");
        etUnitLicense.setText(unitLicense);
        // Places the cursor after the prefilled text, e.g. "AB123" gives selection 5.
        etUnitLicense.setSelection(unitLicense.length());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_input_license, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the confirm item starts a check; every item, confirm included, is still passed to
        // the superclass for its return value.
        if (item.getItemId() == R.id.item_confirm) {
            checkLicense(etUnitLicense.getText().toString().trim());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each confirm tap starts a new request, so several taps before a response arrives can each
     * produce a dialog or result.
     */
    private void checkLicense(final String licenseNo){
        Subscription subscription = apiService.checkUnitLicense(licenseNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // "00" returns the license to the caller; the other known codes show a matching dialog
                        if ("00".equals(bean.getResultCd())){
                            Intent intent = new Intent();
                            // Reads the field again instead of using licenseNo, so the returned
                            // value is whatever the field holds when the response arrives.
                            intent.putExtra("unitLicense", etUnitLicense.getText().toString().trim());
                            // Uses the same "unitLicense" key the screen was started with, so the
                            // caller reads back the value it passed in.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if ("18".equals(bean.getResultCd())){
                            final LicenseRecordedDialog dialog = new LicenseRecordedDialog(InputLicenseActivity.this);
                            dialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The link opens SearchLicenseActivity without dismissing this dialog,
                            // so it is still showing when the user comes back.
                            dialog.setLinkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(InputLicenseActivity.this, SearchLicenseActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else if ("19".equals(bean.getResultCd())){
                            final LicenseCheckingDialog dialog = new LicenseCheckingDialog(InputLicenseActivity.this);
                            // The OK button only closes the dialog; the user stays here to correct
                            // the number and confirm again.
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if ("20".equals(bean.getResultCd())){
                            final LicenseRecordingDialog dialog = new LicenseRecordingDialog(InputLicenseActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
        // Adding the subscription to the inherited compositeSubscription lets it be cancelled
        // along with this activity's other subscriptions.
        compositeSubscription.add(subscription);
    }
}
