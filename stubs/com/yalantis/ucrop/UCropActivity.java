/*
 * Stand-in for com.yalantis:ucrop's crop screen: it does no cropping; it copies the source image to
 * the destination and answers RESULT_OK with UCrop.EXTRA_OUTPUT_URI (UCrop.RESULT_ERROR on failure).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Intent result = new Intent();
        try (InputStream is = getContentResolver().openInputStream(in);
             OutputStream os = new FileOutputStream(out.getPath())) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, out);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(UCrop.EXTRA_ERROR, e);
            setResult(UCrop.RESULT_ERROR, result);
        }
        finish();
    }
}
