/*
 * Listens to the rule page's web view. Only page completion has an effect: it hides the dialog's
 * progress bar if that view is bound. Every other callback is empty. Each hook that returns a
 * value returns false or null, so this listener never claims a URL, request or console message.
 */
package com.app.live.activity.dialog;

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

import com.app.common.webview.WebViewListener;

class UploadCoverDialog$5 implements WebViewListener {
    final UploadCoverDialog dialog;

    public UploadCoverDialog$5(UploadCoverDialog dialog) {
        this.dialog = dialog;
    }

    public void onLoadUrlSetBackground() {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onLoadUrlError() {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Both overloads return false for every URL, which in WebViewClient terms lets the web
        // view load the URL itself.
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The null check covers a page that finishes while the progress bar field is not set.
        if (dialog.progressBar != null) {
            dialog.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Both overloads return null, which in WebViewClient terms supplies no substitute response, so
     * every request loads normally.
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        return null;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {

    }

    @Override
    public void onHideCustomView() {

    }
}
