package com.app.live.login.instagram;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.webview.WebViewListener;

/**
 * Watches the Instagram sign-in page: when it redirects to the app's callback address
 * (InstagramAuthDialog.clientId) the OAuth "code" (or "error") parameter is handed to the dialog's
 * listener and the dialog closes; the progress dialog shows while a page loads.
 */
class InstagramDialog$OAuthWebViewClient implements WebViewListener {
    final InstagramDialog dialog;
    final int flags;

    InstagramDialog$OAuthWebViewClient(InstagramDialog dialog, int flags) {
        this.dialog = dialog;
        this.flags = flags;
    }

    private boolean handleRedirect(String url) {
        String callback = InstagramAuthDialog.clientId;
        if (url == null || TextUtils.isEmpty(callback) || !url.startsWith(callback)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("code");
        if (dialog.listener != null) {
            if (!TextUtils.isEmpty(code)) {
                dialog.listener.onComplete(code);
            } else {
                String error = uri.getQueryParameter("error");
                dialog.listener.onError(error == null ? "" : error);
            }
        }
        dialog.dismiss();
        return true;
    }

    private void hideProgress() {
        if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
            dialog.progressDialog.dismiss();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (handleRedirect(url)) {
            view.stopLoading();
            return;
        }
        if (dialog.progressDialog != null && dialog.isShowing()) {
            dialog.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hideProgress();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        hideProgress();
        if (dialog.listener != null) {
            dialog.listener.onError(description == null ? "" : description);
        }
        dialog.dismiss();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame()) {
            onReceivedError(view, error == null ? 0 : error.getErrorCode(),
                    error == null || error.getDescription() == null ? "" : error.getDescription().toString(),
                    String.valueOf(request.getUrl()));
        }
    }

    // only a failed main page (onReceivedError) ends the sign-in
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    // the sign-in page plays no full-screen video
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    // the sign-in page plays no full-screen video
    @Override
    public void onHideCustomView() {
    }

    // the progress dialog shows per page (onPageStarted, onPageFinished)
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    // the page's console is not logged
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request != null && handleRedirect(String.valueOf(request.getUrl()));
    }
}
