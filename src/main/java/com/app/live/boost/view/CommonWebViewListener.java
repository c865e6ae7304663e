package com.app.live.boost.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.webview.WebViewListener;

/** The H5 dialog's page events: a page that finishes closes the dialog and tells its listener, as its back arrow does. */
final class CommonWebViewListener implements WebViewListener {
    final CommonWebViewDialog dialog;

    CommonWebViewListener(CommonWebViewDialog dialog) {
        this.dialog = dialog;
    }

    // the dialog has no loading or error view
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    // the dialog has no loading or error view
    @Override
    public void onPageFinished(WebView view, String url) {
    }

    // the dialog has no loading or error view
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    // the dialog has no loading or error view
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    // the dialog has no loading or error view
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    // the dialog plays no full-screen video
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    // the dialog plays no full-screen video
    @Override
    public void onHideCustomView() {
    }

    // the dialog has no progress bar
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
    }

    // the page's console is not logged
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    // the web view loads every link itself
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
