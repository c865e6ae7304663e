/*
 * Web view listener for the pet dialog's page. Most callbacks are empty or return defaults, so URL
 * loading, requests and console messages keep the WebView's standard behaviour. The real work is
 * making the dialog content and the webView transparent and dismissing the dialog from onFinish.
 * Once a page has loaded in a non-cancelable dialog, it also shows the honey count and schedules
 * the pending pet animation.
 */
package com.torrovex.video.chat.pet;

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

class PetDialogFragment$8 implements WebViewListener {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$8(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    /**
     * Color 0 is fully transparent, so the page's own drawing shows through both the content view
     * and the webView.
     */
    public void onLoadUrlSetBackground() {
        View v = this.this$0.getDialogFrame().getContentView();
        if (v != null) {
            v.setBackgroundColor(0);
        }
        if (this.this$0.webView != null) {
            this.this$0.webView.setBackgroundColor(0);
        }
    }

    public void onFinish() {
        this.this$0.dismiss();
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public void onLoadUrlError() {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
        // Only a non-cancelable dialog runs these page-ready steps. A cancelable one leaves its
        // backgrounds and honey count untouched here.
        if (!this.this$0.cancelable) {
            View v = this.this$0.getDialogFrame().getContentView();
            if (v != null) {
                v.setBackgroundColor(0);
            }
            if (this.this$0.webView != null) {
                this.this$0.webView.setBackgroundColor(0);
            }
            // An exception while reading the honey count is printed, and the pending-init step
            // below still runs.
            try {
                if (this.this$0.petInfo != null) {
                    this.this$0.showHoneyCount(this.this$0.petInfo.getLeft_honey_num());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // pendingInit is cleared before anything is posted, so a later page load does not
            // schedule the runnable again. The runnable is posted 800 ms after the load, and only
            // when both the animation view and its action data exist.
            if (this.this$0.pendingInit) {
                this.this$0.pendingInit = false;
                if (!(this.this$0.petAnimationView == null || this.this$0.petActionData == null)) {
                    this.this$0.handler.postDelayed(this.this$0.delayedRunnable, 800);
                }
            }
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning null leaves every request to the WebView's normal loading.
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
