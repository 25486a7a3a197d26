/*
 * Edits a company name: it shows the "unitName" extra with the cursor at its end, and Save returns
 * the trimmed text under the same key as RESULT_OK.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import identify.R;

import com.fenvonia.extra.BaseActivity;

public class InputUnitNameActivity extends BaseActivity {

  @BindView(R.id.tb_input_unit_name)
  Toolbar tbInputUnitName;
  @BindView(R.id.et_unit_name)
  EditText etUnitName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_input_unit_name);
    ButterKnife.bind(this);

    tbInputUnitName.setTitle("输入企业名称");
    setSupportActionBar(tbInputUnitName);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    String unitName = getIntent().getStringExtra("unitName");
    etUnitName.setText(unitName);
    // The caller must pass "unitName"; without it the extra is null and length() throws.
    etUnitName.setSelection(unitName.length());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.item_save) {

      Intent intent = new Intent();
      // Trimming means input like "  Acme  " comes back as "Acme", and all-space input comes back
      // empty.
      intent.putExtra("unitName", etUnitName.getText().toString().trim());
      setResult(RESULT_OK, intent);
      finish();
    }
    // Non-save items, such as home/up, get the default handling.
    return super.onOptionsItemSelected(item);
  }
}
