package com.sobot.chat.core.http.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.webview.WebViewListener;
import com.app.common.webview.WebViewLoadMonitor;
import com.torrovex.video.chat.bonus.gold.BoxRewardGoldDialog;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The project's own three-slot holder that a shrinker put under this package name, with the
 * meaning of its slots c, d and e set by whoever makes it:
 * <ul>
 * <li>a web view's request delegate: c is the page's {@link WebViewListener} (every web view and
 * chrome client event is handed on to it), d the load monitor and e the request interceptor's
 * callback;</li>
 * <li>the LINE login's token store: c the application context, d the channel id;</li>
 * <li>the slow-message monitor's sample pool: c the recent samples, d the recycled ones, e the
 * sample factory;</li>
 * <li>the treasure chest rewards: c the reward dialog, d the treasure presenter, e the chests that
 * the dialog lists ({@link #i()} refreshes them).</li>
 * </ul>
 */
public final class a_2 implements WebViewListener {
    public Object c;
    public Object d;
    public Object e;

    public a_2() {
    }

    public a_2(WebViewLoadMonitor monitor, Object interceptCallback) {
        this.d = monitor;
        this.e = interceptCallback;
    }

    public a_2(Context context, String channelId) {
        this.c = context.getApplicationContext();
        this.d = channelId;
    }

    /** Lists the treasure presenter's chests again, in their order, and hands them to the dialog. */
    public final void i() {
        if (e == null) {
            e = new ArrayList();
        }
        List list = (List) e;
        list.clear();
        if (d instanceof TreasurePendantPresenter) {
            List chests = new ArrayList(((TreasurePendantPresenter) d).queue.messageQueue);
            Collections.sort(chests);
            list.addAll(chests);
        }
        if (c instanceof BoxRewardGoldDialog) {
            ((BoxRewardGoldDialog) c).updateMessages(new ArrayList(list));
        }
    }

    private WebViewListener listener() {
        return c instanceof WebViewListener ? (WebViewListener) c : null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onHideCustomView();
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onFinish() {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        WebViewListener listener = listener();
        return listener != null && listener.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewListener listener = listener();
        return listener != null && listener.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onLoadUrlError() {
        WebViewListener listener = listener();
        if (listener != null) {
            listener.onLoadUrlError();
        }
    }
}
