/*
 * Applies one shared set of WebView settings: JavaScript and DOM storage on, pages fitted to the
 * view's width, UTF-8 as the default encoding, and a plain WebViewClient so links load inside the
 * view.
 */
package com.fenvonia.extra.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The settings every web page of the app uses. */
public class WebViewUtil {

    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
    }
}
