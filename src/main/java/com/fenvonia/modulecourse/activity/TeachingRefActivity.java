/*
 * Shows a teaching reference page in a full-screen WebView and closes when the page script asks it
 * to. onCreate builds the page URL from the intent extras, shows a blocking progress dialog and
 * passes the URL to setupWebView. setupWebView stores the page's host, copies the app's session
 * cookie into the WebView cookie store and installs the clients. Every link tap goes through the
 * WebView client. A login link triggers a re-login and a cookie refresh that is limited to the
 * page host, and any other link loads in the same WebView. The dialog closes when loading reaches
 * 100, and the back key walks back through the WebView history before leaving.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.WebViewUtil;

import com.afollestad.materialdialogs.MaterialDialog;

import u4.Ids;
import u4.Layouts;

public class TeachingRefActivity extends BaseActivity {

    @BindView(Ids.wv_teaching_ref)
    WebView wvTeachingRef;
    /**
     * 加载条
     */
    private MaterialDialog loadingDialog;
    /**
     * 页面所在主机
     */
    private String pageHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_teaching_ref);
        // Binding must come before setupWebView, which uses wvTeachingRef.
        ButterKnife.bind(this);
        //隐藏信息栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //禁止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化Dialog
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content("请稍候...")
                .progress(true, 0)
                .show();
        //初始化webview
        String url = "https://www.school-portal.example/campus/teachFileForStudentAPP.html?" +
                "targetTeachingRefId=" +
                getIntent().getStringExtra("teachingRefId") +
                "&teachingNo=" +
                getIntent().getIntExtra("teachingNo", 1);
        // The query string is joined as plain text, with teachingRefId added unencoded; a missing
        // id becomes the text null. A missing teachingNo falls back to 1, so id abc with no number
        // gives targetTeachingRefId=abc&teachingNo=1.
        setupWebView(url);
    }

    /**
     * 关闭webView
     */
    @JavascriptInterface
    public void jsCloseActivity() {
        // Page script reaches this as Android.jsCloseActivity. It returns result code 1 with
        // refreshData set to "1" for the starting activity to read, then closes.
        Intent intent = new Intent();
        intent.putExtra("refreshData", "1");
        setResult(1, intent);
        finish();
    }

    /**
     * 初始化WebView
     */
    private void setupWebView(String url) {
        // Saved once for isPageHost, so later cookie refreshes go only to the same host as the
        // first page.
        pageHost = Uri.parse(url).getHost();
        WebViewUtil.initWebViewSettings(wvTeachingRef);
        String jsessionId = CookieUtil.getJsessionId();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Without a session id, the WebView keeps whatever cookies it already holds. With one,
        // session cookies are removed first so that only the current id is set for this URL.
        if (null != jsessionId) {
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, jsessionId);
            CookieSyncManager.getInstance().sync();
        }
        wvTeachingRef.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads return true, so the WebView never follows a link on its own.
                // Below SDK 21 this overload does nothing with the request.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    String url = request.getUrl().toString();
                    // Any URL that contains login anywhere is treated as an expired session. The
                    // link is not opened; instead a re-login runs and the new session id is
                    // written back, but only when the link points at the page host.
                    if (url.contains("login")) {
                        ReLoginUtil.reLogin();
                        String jsessionId = CookieUtil.getJsessionId();
                        CookieSyncManager.createInstance(TeachingRefActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (null != jsessionId && isPageHost(url)) {
                            cookieManager.removeSessionCookie();
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(url, jsessionId);
                            CookieSyncManager.getInstance().sync();
                        }
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same handling as the request overload above, used when the WebView passes the
                // link as text.
                if (url.contains("login")) {
                    ReLoginUtil.reLogin();
                    String jsessionId = CookieUtil.getJsessionId();
                    CookieSyncManager.createInstance(TeachingRefActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (null != jsessionId && isPageHost(url)) {
                        cookieManager.removeSessionCookie();
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setCookie(url, jsessionId);
                        CookieSyncManager.getInstance().sync();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        wvTeachingRef.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog cannot be cancelled, so it stays on screen until some load reports
                // 100.
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
            }
        });
        // From page script, only methods marked @JavascriptInterface (here jsCloseActivity) are
        // reachable, under the name "Android".
        //进行js映射
        wvTeachingRef.addJavascriptInterface(this, "Android");
        wvTeachingRef.loadUrl(url);
    }

    /**
     * 判断地址是否属于页面所在主机
     */
    private boolean isPageHost(String url) {
        // Hosts match without regard to case. If either host is null the result is false, so a URL
        // with no host never receives the cookie.
        String host = Uri.parse(url).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(host);
    }

    /**
     * 实现返回键拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the previous page inside the WebView while one exists. Only at the
            // first page does the key reach the default handling and leave the activity.
            if (wvTeachingRef.canGoBack()) {
                wvTeachingRef.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The dialog is also dismissed here in case the page never reached 100 before the activity
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Any exception during WebView teardown is printed and swallowed, so super.onDestroy still
        // runs.
        try {
            if (wvTeachingRef != null) {
                ViewParent parent = wvTeachingRef.getParent();
                // The WebView is detached from its parent before it is stopped, cleared and
                // destroyed.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvTeachingRef);
                }
                wvTeachingRef.stopLoading();
                wvTeachingRef.getSettings().setJavaScriptEnabled(false);
                wvTeachingRef.clearHistory();
                wvTeachingRef.clearView();
                wvTeachingRef.removeAllViews();
                wvTeachingRef.destroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }
}
