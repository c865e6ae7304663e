/*
 * Receives web view events for WebViewFragment; initWebView installs one instance when it creates
 * the web view. Most callbacks do nothing or return null or false; the ones with effects reach
 * into the owner's webView, mainHandler and lifecycle. On the first finished page, onPageFinished
 * posts a runnable that enters through runAttachNotificationDelegate. That method asks
 * LMWebViewNotificationDelegate to evaluate its script and, on a true result, registers a delegate
 * as a lifecycle observer. onFinish hands the web view's finish signal to the fragment.
 */
package com.app.live.activity.fragment;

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

import androidx.core.util.Consumer;

import com.app.common.webview.WebViewListener;
import com.app.livesdk.LMWebViewNotificationDelegate;

class WebViewFragment$2 implements WebViewListener {
    final WebViewFragment owner;
    /**
     * Set by the first onPageFinished and never reset, so the notification check runs at most once
     * per listener; a reused web view keeps this listener and its flag.
     */
    boolean mHasCheckNotifyExist;

    public WebViewFragment$2(WebViewFragment fragment) {
        this.owner = fragment;
        this.mHasCheckNotifyExist = false;
    }

    public WebResourceResponse shouldInterceptRequest(WebView paramWebView, String paramString)
    {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView paramWebView, WebResourceRequest paramWebResourceRequest)
    {
        return null;
    }

    @Override
    public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
    {
    }

    @Override
    public void onReceivedError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceError paramWebResourceError)
    {
    }

    @Override
    public void onReceivedHttpError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceResponse paramWebResourceResponse)
    {
    }

    public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
    {
    }

    @Override
    public void onLoadUrlError()
    {
    }

    public void onLoadUrlSetBackground()
    {
        // Returns early once onDestroy has nulled the owner's web view; otherwise it reapplies the
        // same color that onViewCreated sets after loading.
        if (null == this.owner.webView) {
            return;
        }
        this.owner.webView.setBackgroundColor(this.owner.getBackgroundColor());
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage paramConsoleMessage)
    {
        return false;
    }

    @Override
    public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
    {
    }

    @Override
    public void onHideCustomView()
    {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView paramWebView, WebResourceRequest paramWebResourceRequest)
    {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
    {
        return false;
    }

    @Override
    public void onProgressChanged(WebView paramWebView, int paramInt)
    {
    }

    @Override
    public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
    {
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString)
    {
        if (!this.mHasCheckNotifyExist)
        {
            // Set before posting, so another page finishing before the runnable runs does not post
            // a second check.
            this.mHasCheckNotifyExist = true;
            this.owner.mainHandler.post(new FragmentActionRunnable(this, WebViewFragment.DEFAULT_POS));
        }
    }

    // Entry point for the runnable posted from onPageFinished.
    public static void runAttachNotificationDelegate(WebViewFragment$2 listener)
    {
        listener.attachNotificationDelegate();
    }

    private void attachNotificationDelegate()
    {
        // The Boolean answer arrives later through the Consumer and is handed to
        // onNotifyExistChecked.
        LMWebViewNotificationDelegate.evaluateJs(this.owner.webView, new Consumer<Boolean>()
        {
            public void accept(Boolean paramBoolean) {
                WebViewFragment$2.this.onNotifyExistChecked(paramBoolean);
            }
        });
    }

    private void onNotifyExistChecked(Boolean paramBoolean)
    {
        if (paramBoolean.booleanValue()) {
            // Only a true answer adds the delegate, bound to the web view as it is at that moment;
            // false leaves the lifecycle untouched.
            this.owner.getLifecycle().addObserver(new LMWebViewNotificationDelegate(this.owner.webView));
        }
    }

    @Override
    public void onFinish()
    {
        // The fragment then calls its OnFinishListener, if one was given.
        this.owner.onFinish2();
    }
}
