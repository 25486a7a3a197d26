/*
 * Shows a system notice as a web page. onCreate keeps the screen on, builds the notice page
 * address from the "sysNoticeId" extra and hands it to loadNoticePage. loadNoticePage applies the
 * shared WebView settings, copies the current session id into the WebView cookie store, installs a
 * WebViewClient that routes each navigation, and then loads the page. Login addresses start a new
 * login, other pages open in an external app, and only notice page addresses load in place.
 * onDestroy tears the WebView down before the base class cleanup runs.
 */
package com.fenvonia.modulemessage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.WebViewUtil;

import res.IdRes;
import res.LayoutRes;

public class SystemNoticeActivity extends BaseActivity {

    @BindView(IdRes.wvSystemNotice)
    WebView wvSystemNotice;
    @BindView(IdRes.tbSystemNotice)
    Toolbar tbSystemNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySystemNotice);
        ButterKnife.bind(this);

        tbSystemNotice.setTitle("消息详细");
        setSupportActionBar(tbSystemNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //禁止手机锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A missing extra is joined into the address as the text "null".
        String noticeUrl = "https://www.school.example/campus/getSysNotice.html?sysNoticeId=" + getIntent().getStringExtra("sysNoticeId");
        loadNoticePage(noticeUrl);
    }

    private void loadNoticePage(String url) {
        //设置webview参数
        WebViewUtil.initWebViewSettings(wvSystemNotice);

        //同步SESSION
        String cookie = CookieUtil.getJsessionId();
        // The cookie is written only when a session id exists. With null, the WebView keeps
        // whatever cookies it already holds.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookie != null) {
            // Session cookies are removed before the new one is set, so an older session cannot
            // sit beside the current id.
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            // Flushes the cookie change so it is stored before the page load at the end of this
            // method.
            CookieSyncManager.getInstance().sync();
        }

        //设置WebViewClient
        wvSystemNotice.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Handles navigations on older platform versions. It always returns true, so the
            // WebView never loads on its own and each branch decides what happens.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any address containing "login" anywhere counts as a lost session. A new login
                // starts and the cookie is set again for that address, but the page itself is not
                // loaded.
                if (url.contains("login")) {
                    ReLoginUtil.reLogin();

                    String cookie = CookieUtil.getJsessionId();
                    CookieSyncManager.createInstance(SystemNoticeActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (cookie != null) {
                        cookieManager.removeSessionCookie();
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setCookie(url, cookie);
                        CookieSyncManager.getInstance().sync();
                    }
                } else if (!url.contains("/campus/getSysNotice.html"))
                {
                    // Addresses outside the notice page go to another app. If no app can open
                    // them, ActivityNotFoundException is caught and only printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else
                {
                    // Notice page addresses load inside this WebView.
                    view.loadUrl(url);
                }

                return true;
            }

            // Routes navigations the same way as the string overload, using the request's URL.
            // Below Lollipop the SDK check skips all routing and the method still returns true.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();

                    if (url.contains("login")) {
                        ReLoginUtil.reLogin();

                        String cookie = CookieUtil.getJsessionId();
                        CookieSyncManager.createInstance(SystemNoticeActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (cookie != null) {
                            cookieManager.removeSessionCookie();
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(url, cookie);
                            CookieSyncManager.getInstance().sync();
                        }
                    } else if (!url.contains("/campus/getSysNotice.html"))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else
                    {
                        view.loadUrl(url);
                    }
                }

                return true;
            }
        });

        //加载页面
        wvSystemNotice.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView from its parent before stopping, clearing and destroying it. Any
        // exception is printed, and super.onDestroy still runs afterwards.
        try {
            if (wvSystemNotice != null) {
                ViewParent parent = wvSystemNotice.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvSystemNotice);
                }

                wvSystemNotice.stopLoading();
                wvSystemNotice.clearHistory();
                wvSystemNotice.clearView();
                wvSystemNotice.removeAllViews();
                wvSystemNotice.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

}
