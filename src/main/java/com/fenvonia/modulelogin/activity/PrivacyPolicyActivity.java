/*
 * Shows a document in a WebView under a toolbar whose title comes from the launching intent's
 * "title" extra. That same title string decides which page is loaded.
 */
package com.fenvonia.modulelogin.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.WebViewUtil;

import res.ViewIds;
import res.LayoutIds;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(ViewIds.tbTitle)
    Toolbar tbTitle;
    @BindView(ViewIds.webView)
    WebView webView;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置视图，并进行绑定
        setContentView(LayoutIds.activity_privacy_policy);
        ButterKnife.bind(this);

        // A missing extra gives null. The toolbar then shows no title and neither branch below
        // loads a page.
        title = getIntent().getStringExtra("title");
        tbTitle.setTitle(title);
        setSupportActionBar(tbTitle);
        // The support action bar is set just above, so this call finds it and shows the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebViewUtil.initWebViewSettings(webView);
        // Text zoom is a percentage, so 300 draws page text at three times normal size.
        webView.getSettings().setTextZoom(300);
        // Only the privacy-policy title and the user-service-terms title load a page; any other
        // title leaves the WebView empty.
        if ("隐私政策".equals(title)) {
            webView.loadUrl("https://www.portal.example/campus/resources/privacyPolicy.html?name=" + "示例应用");
        } else if ("用户服务条款".equals(title)) {
            webView.loadUrl("https://www.portal.example/campus/resources/userServiceAgreement.html?name=" + "示例应用");
        }
    }

}
