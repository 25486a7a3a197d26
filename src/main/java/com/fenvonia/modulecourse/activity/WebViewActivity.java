/*
 * In onCreate the activity inflates the layout, binds the toolbar and web view fields, and then
 * configures the web view and loads the page. onDestroy releases the web view before the base
 * class finishes its teardown.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.WebViewUtil;
import com.fenvonia.modulecourse.R;

import u4.Ids;

/**
 * Shows the web page of a banner (extra bannerUrl) under a toolbar whose arrow closes it.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(Ids.tb_content)
    Toolbar tbContent;
    @BindView(Ids.wv_course)
    WebView wvCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it; in the reverse order binding would fail and the fields would not resolve.
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        tbContent.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebViewUtil.initWebViewSettings(wvCourse);
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        wvCourse.setWebViewClient(new WebViewClient());
        // getStringExtra returns null when the launching intent carries no bannerUrl extra.
        wvCourse.loadUrl(getIntent().getStringExtra("bannerUrl"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, and it must not be used after this
        // call.
        wvCourse.destroy();
        super.onDestroy();
    }
}
