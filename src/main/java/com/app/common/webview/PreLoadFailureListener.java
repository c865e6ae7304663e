/*
 * Web view listener whose only active callback is onLoadUrlError: on a failed load it removes the
 * web view through the stored interface and clears the provider's reference. Every other callback
 * does nothing, the override methods return false, the intercept methods return null and console
 * messages come back unhandled, so the web view keeps its default behavior.
 */
package com.app.common.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

class PreLoadFailureListener implements WebViewListener {

    /**
     * Remover captured at construction; it, not the provider's current value, performs the
     * removal.
     */
    final H5LocalResourceUtil$PreLoadH5Interface impl;

    final H5LocalResourceUtil$PreLoadH5Provider provider;

    public PreLoadFailureListener(H5LocalResourceUtil$PreLoadH5Provider provider,
            H5LocalResourceUtil$PreLoadH5Interface impl) {
        this.provider = provider;
        this.impl = impl;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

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
        // Removal runs only while the provider reports an interface; the clear below runs either
        // way, even when it already held null.
        if (provider.getPreLoadH5Interface() != null) {
            impl.removeWebView();
        }
        provider.setPreLoadH5Interface(null);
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
        // False lets the web view load the url itself.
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
