/*
 * WebView client for GiftSettingDialog that keeps link navigation inside the same WebView.
 */
package com.app.live.activity.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

class GiftSettingDialog$2 extends WebViewClient {

    final GiftSettingDialog owner;

    public GiftSettingDialog$2(GiftSettingDialog dialog) {
        super();
        this.owner = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Passes the URL through the analytics JS hook and then loads it here; returning true
        // tells the WebView that the app handled the navigation itself.
        JSHookAop.loadUrl(view, url);
        view.loadUrl(url);
        return true;
    }
}
