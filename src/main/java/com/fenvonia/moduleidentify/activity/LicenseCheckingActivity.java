/*
 * Shows a read-only view of a company search result built entirely from intent extras: name,
 * license number and street are copied into text views. The upload status changes only when a
 * "photoFront" extra exists, and a numeric person type code is turned into a readable label.
 * Nothing is sent back to the caller.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import identify.R;

import com.fenvonia.extra.BaseActivity;

public class LicenseCheckingActivity extends BaseActivity {

  @BindView(R.id.tb_search_result)
  Toolbar tbSearchResult;
  @BindView(R.id.tv_license_checking_title)
  TextView tvLicenseCheckingTitle;
  @BindView(R.id.tv_unit_name)
  TextView tvUnitName;
  @BindView(R.id.cv_search_result)
  CardView cvSearchResult;
  @BindView(R.id.cv_license_photo)
  CardView cvLicensePhoto;
  @BindView(R.id.cv_person_type)
  CardView cvPersonType;
  @BindView(R.id.tv_license_number)
  TextView tvLicenseNumber;
  @BindView(R.id.tv_street)
  TextView tvStreet;
  @BindView(R.id.tv_upload_status)
  TextView tvUploadStatus;
  @BindView(R.id.tv_person_type)
  TextView tvPersonType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_license_checking);
    ButterKnife.bind(this);

    tbSearchResult.setTitle("关联企业");
    setSupportActionBar(tbSearchResult);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    //展示搜索结果
    Intent intent = getIntent();
    String unitName = intent.getStringExtra("unitName");
    tvUnitName.setText(unitName);

    // The key is spelled "licneseNumber" here, and the sender must use exactly this spelling or
    // the field shows empty.
    String licenseNumber = intent.getStringExtra("licneseNumber");
    tvLicenseNumber.setText(licenseNumber);

    String street = intent.getStringExtra("street");
    tvStreet.setText(street);

    String photoFront = intent.getStringExtra("photoFront");
    // Only the presence of the value matters; without it the layout's default status text stays.
    if (photoFront != null) {
      tvUploadStatus.setText("已上传");
    }
    String personType = intent.getStringExtra("personType");
    // The null check is needed because a switch on a null String throws. Codes "0", "1", "2", "4"
    // and "5" map to labels, and any other code, e.g. "3", leaves the text unchanged.
    if (personType != null) {
      switch (personType) {
        case "1":
          tvPersonType.setText("负责人");
          break;
        case "5":
          tvPersonType.setText("流动厨师");
          break;
        case "4":
          tvPersonType.setText("网络运输");
          break;
        case "2":
          tvPersonType.setText("关键环节操作人员");
          break;
        case "0":
          tvPersonType.setText("食品安全管理员");
          break;
      }
    }
  }
}
