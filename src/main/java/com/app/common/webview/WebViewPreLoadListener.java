/*
 * Drives the preload chain: when the preload web view first reaches 100 percent, it stamps the
 * finished page's time in MMKV, then pops queued urls until one is due and loads it. Queue,
 * current url and progress live in the shared WebViewPreLoadState, whose preload calls this with
 * 100 to start a chain when no page is loading. When nothing is due, the queue is emptied and the
 * state reset, ending the chain. Other callbacks are empty or return false or null.
 */
package com.app.common.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.sp.MmkvPreferences;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.LinkedList;

class WebViewPreLoadListener implements WebViewListener {

    final WebViewPreLoadState state;

    public WebViewPreLoadListener(WebViewPreLoadState listener) {
        this.state = listener;
    }

    /* ================== WebViewListener ===================================== */

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Acts once per page, since later 100 reports find progress already at 100. Progress is
        // left at 100 at the end, so the next page must report a lower value before its finish is
        // seen; preload sets it to 0 before its own kick-off call.
        if (newProgress == 100 && state.progress != 100) {
            String targetURL = state.url;
            if (!TextUtils.isEmpty(targetURL)) {
                // the page is preloaded: it is due again after expireHours
                MmkvPreferences.getDefault().mmkv.encode(WebViewPreLoadState.cacheKeyPrefix + targetURL, System.currentTimeMillis());
                // Cleared so that, if no queued url is due, the branch below resets the state
                // instead of reloading this page.
                targetURL = null;
            }

            LinkedList<String> urls = state.pendingUrls;
            while (urls != null && !urls.isEmpty()) {
                // pop takes from the head and preload appends at the tail, so urls are tried in
                // arrival order; urls skipped as not yet due are dropped, not requeued.
                String url = urls.pop();
                String preCacheUrl = "";
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        preCacheUrl = Uri.EMPTY.buildUpon()
                                .scheme(uri.getScheme())
                                .authority(uri.getAuthority())
                                .path(uri.getPath())
                                .build().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(preCacheUrl)) {
                    // 0 when never stamped, so a url not seen before counts as due.
                    long aLong = MmkvPreferences.getDefault().mmkv.decodeLong(WebViewPreLoadState.cacheKeyPrefix + preCacheUrl, 0L);

                    // pick the first url whose last preload is older than the expiry window
                    long currentTimeMillis = System.currentTimeMillis() - aLong;
                    // expireHours * 3600000 is int math: 24 gives 86,400,000 ms, and values above
                    // 596 hours overflow.
                    if (currentTimeMillis > state.expireHours * 3600000) {
                        targetURL = preCacheUrl;
                        break;
                    }
                }
            }

        if (TextUtils.isEmpty(targetURL)) {
            state.pendingUrls.clear();
            state.url = null;
            state.progress = 0;
        } else {
            state.url = targetURL;
            try {
                JSHookAop.loadUrl(state.webView, targetURL);
                state.webView.loadUrl(targetURL);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        }
        state.progress = newProgress;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadUrlError() {

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        return false;
    }

    public void onLoadUrlSetBackground() {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    @Override
    public void onHideCustomView() {

    }
}
