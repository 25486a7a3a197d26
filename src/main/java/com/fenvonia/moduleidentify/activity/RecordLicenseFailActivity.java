/*
 * Shows the failed outcome of a license record, optionally replacing the hint with a reason passed
 * by the caller. It offers two ways on: back to RecordLicenseActivity with the values it received,
 * or on to SearchLicenseActivity. onCreate must run first, because it copies the extras into the
 * fields that the first handler forwards.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import res.LayoutRes;

import com.fenvonia.extra.BaseActivity;

public class RecordLicenseFailActivity extends BaseActivity {
  /**
   * These five fields are filled from the launching intent in onCreate and read only by
   * onTvLinkNavigator1Clicked. An absent extra leaves its field null, and that null is forwarded
   * as is.
   */
  private String unitName;

  private String licenseNumber;

  private String street;

  private String photoFront;

  private String personType;

  @BindView(res.IdRes.iv_record_license_fail)
  ImageView ivRecordLicenseFail;

  @BindView(res.IdRes.tb_record_license_fail)
  Toolbar tbRecordLicenseFail;

  @BindView(res.IdRes.tv_link_navigator1)
  TextView tvLinkNavigator1;

  @BindView(res.IdRes.tv_link_navigator2)
  TextView tvLinkNavigator2;

  @BindView(res.IdRes.tv_record_license_fail)
  TextView tvRecordLicenseFail;

  @BindView(res.IdRes.tv_record_license_fail_hint)
  TextView tvRecordLicenseFailHint;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutRes.activity_record_license_fail);
    // Binding must follow setContentView, since the views are looked up in the layout just set. It
    // must also come before the toolbar and hint fields are used below.
    ButterKnife.bind(this);

    tbRecordLicenseFail.setTitle("关联企业");
    setSupportActionBar(tbRecordLicenseFail);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    Intent intent = getIntent();
    unitName = intent.getStringExtra("unitName");
    licenseNumber = intent.getStringExtra("licneseNumber");
    street = intent.getStringExtra("street");
    photoFront = intent.getStringExtra("photoFront");
    personType = intent.getStringExtra("personType");

    String reason = intent.getStringExtra("reason");
    // Without a reason extra, the hint keeps the text the layout gives it.
    if (reason != null) {
      tvRecordLicenseFailHint.setText(reason);
    }
  }

  @OnClick(res.IdRes.tv_link_navigator1)
  public void onTvLinkNavigator1Clicked() {
    Intent intent = new Intent(this, RecordLicenseActivity.class);

    intent.putExtra("unitName", unitName);
    intent.putExtra("licenseNumber", licenseNumber);
    intent.putExtra("street", street);
    intent.putExtra("photoFront", photoFront);
    intent.putExtra("personType", personType);

    startActivity(intent);
  }

  @OnClick(res.IdRes.tv_link_navigator2)
  public void onTvLinkNavigator2Clicked() {
    Intent intent = new Intent(this, SearchLicenseActivity.class);
    startActivity(intent);
  }
}
