package com.sobot.chat.core.http.download;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.webview.WebViewListener;

/**
 * What a LiveWebView's client and chrome client share: the page's listener (c) that they hand the page events on
 * to, the load monitor (d) and the callback (e) that reloads an intercepted request.
 */
public final class a_2 {
    public WebViewListener c;
    public final Object d;
    public final Object e;

    public a_2(Object monitor, Object interceptCallback) {
        this.d = monitor;
        this.e = interceptCallback;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (c != null) {
            c.onPageStarted(view, url, favicon);
        }
    }

    public final void onPageFinished(WebView view, String url) {
        if (c != null) {
            c.onPageFinished(view, url);
        }
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (c != null) {
            c.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (c != null) {
            c.onReceivedError(view, request, error);
        }
    }

    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (c != null) {
            c.onReceivedHttpError(view, request, response);
        }
    }

    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (c != null) {
            c.onShowCustomView(view, callback);
        }
    }

    public final void onHideCustomView() {
        if (c != null) {
            c.onHideCustomView();
        }
    }

    public final void onProgressChanged(WebView view, int newProgress) {
        if (c != null) {
            c.onProgressChanged(view, newProgress);
        }
    }

    public final void onFinish() {
        if (c != null) {
            c.onFinish();
        }
    }

    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return c != null && c.onConsoleMessage(consoleMessage);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return c != null && c.shouldOverrideUrlLoading(view, request);
    }
}
