/*
 * Edits a street/town name: it shows the "street" extra with the cursor at its end, and Save
 * returns the trimmed text under the same key as RESULT_OK.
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

public class InputStreetActivity extends BaseActivity {

  @BindView(R.id.tb_input_street)
  Toolbar tbInputStreet;
  @BindView(R.id.et_street)
  EditText etStreet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_input_street);
    ButterKnife.bind(this);

    tbInputStreet.setTitle("输入街道/乡镇");
    setSupportActionBar(tbInputStreet);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    String street = getIntent().getStringExtra("street");
    etStreet.setText(street);
    // The caller must supply "street"; a missing extra gives null and length() throws.
    etStreet.setSelection(street.length());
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
      // Trimmed, so "  Main St  " is returned as "Main St", and blank input returns an empty
      // string.
      intent.putExtra("street", etStreet.getText().toString().trim());
      setResult(RESULT_OK, intent);
      finish();
    }
    // Items other than save, such as home/up, reach the default handler.
    return super.onOptionsItemSelected(item);
  }
}
