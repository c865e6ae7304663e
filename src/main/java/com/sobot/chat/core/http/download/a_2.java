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
import com.torrovex.video.chat.bonus.gold.BoxRewardGoldDialog;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;

import java.util.List;

/**
 * Holder of three values that its users read back by cast. A LiveWebView's client and chrome client share one: the
 * page's WebViewListener (c) that they hand the page events on to, the load monitor (d) and the callback (e) that
 * reloads an intercepted request. The treasure pendant keeps its reward list in one: the reward dialog (c), the
 * presenter (d) and the list of treasure messages the dialog shows (e).
 */
public final class a_2 {
    public Object c;
    public Object d;
    public Object e;

    public a_2() {
    }

    public a_2(Object monitor, Object interceptCallback) {
        this.d = monitor;
        this.e = interceptCallback;
    }

    /** Refreshes the reward list from the presenter's queue and hands it to the reward dialog. */
    public final void i() {
        if (!(d instanceof TreasurePendantPresenter) || !(e instanceof List)) {
            return;
        }
        List list = (List) e;
        list.clear();
        list.addAll(((TreasurePendantPresenter) d).queue.messages);
        if (c instanceof BoxRewardGoldDialog) {
            ((BoxRewardGoldDialog) c).updateMessages(list);
        }
    }

    private WebViewListener listener() {
        return c instanceof WebViewListener ? (WebViewListener) c : null;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewListener l = listener();
        if (l != null) {
            l.onPageStarted(view, url, favicon);
        }
    }

    public final void onPageFinished(WebView view, String url) {
        WebViewListener l = listener();
        if (l != null) {
            l.onPageFinished(view, url);
        }
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebViewListener l = listener();
        if (l != null) {
            l.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebViewListener l = listener();
        if (l != null) {
            l.onReceivedError(view, request, error);
        }
    }

    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        WebViewListener l = listener();
        if (l != null) {
            l.onReceivedHttpError(view, request, response);
        }
    }

    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        WebViewListener l = listener();
        if (l != null) {
            l.onShowCustomView(view, callback);
        }
    }

    public final void onHideCustomView() {
        WebViewListener l = listener();
        if (l != null) {
            l.onHideCustomView();
        }
    }

    public final void onProgressChanged(WebView view, int newProgress) {
        WebViewListener l = listener();
        if (l != null) {
            l.onProgressChanged(view, newProgress);
        }
    }

    public final void onFinish() {
        WebViewListener l = listener();
        if (l != null) {
            l.onFinish();
        }
    }

    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        WebViewListener l = listener();
        return l != null && l.onConsoleMessage(consoleMessage);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewListener l = listener();
        return l != null && l.shouldOverrideUrlLoading(view, request);
    }
}
