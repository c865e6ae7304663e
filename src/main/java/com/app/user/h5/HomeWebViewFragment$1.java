package com.app.user.h5;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

/**
 * The WebViewListener that HomeWebViewFragment passes to its LiveWebView's setListener. Only
 * onLoadUrlSetBackground changes anything: it paints the fragment's web view with a color decoded
 * at call time. Every other callback does nothing or returns a fixed default: false for URL
 * overrides and console messages, null for intercepted requests.
 */
class HomeWebViewFragment$1 implements WebViewListener {
    final HomeWebViewFragment this$0;

    public HomeWebViewFragment$1(HomeWebViewFragment homeWebViewFragment) {
        super();
        this.this$0 = homeWebViewFragment;
    }

    /**
     * Returns false for both URL forms, taking no action on navigation here.
     */
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        return false;
    }

    @Override
    public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onProgressChanged(final WebView webView, final int n) {
    }

    public void onLoadUrlSetBackground() {
        // The null check covers calls made before attachWebView has built the view, or after
        // LiveWebView.create returned null.
        if (this.this$0.webView != null) {
            View w = this.this$0.webView;
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
            // string it accepts, such as #RRGGBB.
            w.setBackgroundColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""))));
        }
    }

    @Override
    public void onLoadUrlError() {
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
    }

    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
    }

    @Override
    public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
    }

    @Override
    public void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
    }

    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
    }

    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String s) {
        // Supplies no replacement response for either request form.
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        return null;
    }

    @Override
    public void onFinish() {
        // Only reads the fragment's class; finishing changes no fragment state.
        this.this$0.getClass();
    }
}
