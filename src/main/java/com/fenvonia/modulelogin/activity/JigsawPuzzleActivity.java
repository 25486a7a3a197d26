/*
 * Shows a slider captcha inside a WebView and passes its result to the rest of the app. onCreate
 * binds the views, styles the status bar and makes the title bar's left button close the screen.
 * It then calls setupWebView, which enables JavaScript, registers JsBridge under the name the page
 * calls and loads the inline page. When the page reports success, getData saves the ticket and
 * random string and posts them as a SafetyInspectionEvent through SharedHolder on the main thread.
 * A success or a ret of 2 ends the activity.
 */
package com.fenvonia.modulelogin.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import event.SafetyInspectionEvent;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

import app.shared.SharedHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.hjq.bar.OnTitleBarListener;

public class JigsawPuzzleActivity extends BaseActivity {

    @BindView(ViewIds.wv_jigsaw_puzzle)
    WebView wvJigsawPuzzle;
    @BindView(ViewIds.tb_testing_title)
    TitleBar tbTestingTitle;

    /**
     * Written by getData on the bridge thread and read later by the Runnable it posts.
     */
    private String ticket; //验证码校验凭证
    private String randstr;  //验证码随机串

    /**
     * Inline page whose callback sends ret 0 with randstr and ticket, or ret 2 alone, to
     * window.jsBridge.getData; any other ret sends nothing, so the screen stays open.
     */
    private String captchaHtml = "" +
            "<html>\n" +
            "<head>\n" +
            "<script src=\"https://turing.captcha.qcloud.com/TCaptcha.js\"></script>\n" +
            "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"></head>\n" +
            "<script type=\"text/javascript\">\n" +
            "window.callbackName = function(res) {\n" +
            "if (res.ret === 0) {\n" +
            "// 获取票据、随机数并调用App端注入的方法传入票据、随机数，进行后台票据校验\n" +
            "var result = {\n" +
            "randstr : res.randstr,\n" +
            "ticket : res.ticket,\n" +
            "ret : res.ret.toString()};\n" +
            "window.jsBridge.getData(JSON.stringify(result));\n" +
            "}\n" +
            "if (res.ret === 2) {\n" +
            "var result = {\n" +
            "ret : res.ret.toString()\n" +
            "};\n" +
            "window.jsBridge.getData(JSON.stringify(result));\n" +
            "}\n" +
            "}\n" +
            "var captcha1 = new TencentCaptcha('YOUR_CAPTCHA_APP_ID', function(res) {\n" +
            "callbackName(res);\n" +
            "}, {\n" +
            "\n" +
            "});\n" +
            "captcha1.show();\n" +
            "</script>\n" +
            "</html>\n";

    private void setupWebView() {

        WebSettings webSettings = wvJigsawPuzzle.getSettings();
        // 使用websetting，首先都要获取websetting
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Bypasses the cache, so each opening loads the captcha script from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        wvJigsawPuzzle.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Any navigation the page starts is loaded in this same WebView instead of an outside
            // browser; returning true tells the WebView the load was handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

        });

        // Registered before the page loads, because an interface only becomes visible to pages
        // loaded after it is added; the page's callback looks for window.jsBridge.
        wvJigsawPuzzle.addJavascriptInterface(new JsBridge(), "jsBridge");
        // A null base URL loads the inline HTML as a data page, and the captcha script is still
        // fetched from its absolute src.
        wvJigsawPuzzle.loadDataWithBaseURL(null, captchaHtml, "text/html", "utf-8", null);
    }

    //js调用的接口
    public class JsBridge {

        /**
         * The page calls this on a WebView background thread rather than the main thread, which is
         * why the event post is wrapped in runOnUiThread.
         */
        @JavascriptInterface
        public void getData(String result) {
            System.out.println(result);
            JSONObject parseObject = JSON.parseObject(result);
            // ret arrives as a string such as "0" or "2", because the page calls toString on it;
            // only "0" carries a ticket and randstr.
            if (parseObject.get("ret").toString().equals("0")) {
                ticket = parseObject.getString("ticket");
                randstr = parseObject.getString("randstr");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SharedHolder.getInstance().post(new SafetyInspectionEvent(ticket, randstr));
                    }
                });
            }
            // Reached for both messages the page can send, so the screen closes after a success,
            // once the post is queued, and also on a ret of 2.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_jigsaw_puzzle);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(ColorIds.status_bar).
                statusBarDarkFont(true).fitsSystemWindows(true).init();

        tbTestingTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // Runs last because it needs the bound wvJigsawPuzzle and loads the page only after the
        // bridge is set.
        setupWebView();
    }
}
