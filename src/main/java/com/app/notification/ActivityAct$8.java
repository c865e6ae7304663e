/*
 * Listens to the activity's WebView and keeps the surrounding UI in step with it. When a page
 * starts, its address is recorded and the share button is reset. Full progress hides the loading
 * view. A finished page with back history shows the close button. Fullscreen custom views replace
 * the WebView and title bar. The error, SSL, interception and console callbacks do nothing, and
 * both URL-overriding overloads return false.
 */
package com.app.notification;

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

import com.app.common.run.MainThreadHandler;
import com.app.common.webview.WebViewListener;

class ActivityAct$8 implements WebViewListener {
    final /* synthetic */ ActivityAct this$0;

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return false;
    }

    public ActivityAct$8(ActivityAct activityAct) {
        this.this$0 = activityAct;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The started address goes into reservedS; getUrl in ActivityAct$7 still returns url.
        this.this$0.reservedS = url;
        MainThreadHandler.post(new ActivityAct$8$1(this));
    }

    @Override
    public void onLoadUrlError() {
    }

    public void onLoadUrlSetBackground() {
        this.this$0.applyBackground();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only a progress of exactly 100 hides the loader, and nothing in this listener shows it
        // again.
        if (newProgress == 100 && this.this$0.loadingView != null) {
            this.this$0.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The close button is only shown when there is back history and the title bar is visible.
        if (view != null && view.canGoBack() && !this.this$0.hideTitle) {
            MainThreadHandler.post(new ActivityAct$8$2(this));
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a custom view is already showing, a second one is refused at once through its
        // callback, so at most one is shown at a time.
        if (this.this$0.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The view and callback are stored so onHideCustomView can undo this. Orientation 0 is
        // Android's landscape constant.
        this.this$0.customView = view;
        this.this$0.webViewContainer.addView(this.this$0.customView);
        this.this$0.customViewCallback = callback;
        this.this$0.webView.setVisibility(View.GONE);
        this.this$0.titleLayout.setVisibility(View.GONE);
        this.this$0.setRequestedOrientation(0);
    }

    @Override
    public void onHideCustomView() {
        // The WebView and title are restored even if no custom view exists. Removing the view,
        // calling the callback and returning to portrait (1) happen only when one does.
        this.this$0.webView.setVisibility(View.VISIBLE);
        this.this$0.titleLayout.setVisibility(View.VISIBLE);
        if (this.this$0.customView != null) {
            this.this$0.customView.setVisibility(View.GONE);
            this.this$0.webViewContainer.removeView(this.this$0.customView);
            this.this$0.customViewCallback.onCustomViewHidden();
            this.this$0.customView = null;
            this.this$0.setRequestedOrientation(1);
        }
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public void onFinish() {
        this.this$0.finish();
    }
}
