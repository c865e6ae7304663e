package com.app.common.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.app.live.EncodedStrings;

import java.util.LinkedList;

import com.app.live.StringDecryptor;

/**
 * The web page preloader (its callers also name it CMWebViewPreLoad): the home page hands it its
 * activity and a view to hold the preload web view, and the pages to preload; each one is loaded in
 * turn (WebViewPreLoadListener) unless it was preloaded within the last expireHours.
 */
public final class WebViewPreLoadState {

    public static final String TAG = "WebViewPreLoad";

    public String url;
    public int progress;
    public LinkedList pendingUrls;
    public int expireHours;
    public boolean enabled;
    public Activity activity;
    public ViewGroup container;
    public String preloadConfig;
    public WebView webView;

    public static final String cacheKeyPrefix = StringDecryptor.decrypt(EncodedStrings.decode("", ""),
            EncodedStrings.decode("", ""));

    public static WebViewPreLoadState getInstance() {
        return CMWebViewPreLoad$WebViewPreLoadHolder.getInstance();
    }

    /** Queues a page to preload; when none is loading, the first page due is loaded now. */
    public void preload(String pageUrl) {
        if (!enabled || activity == null || TextUtils.isEmpty(pageUrl)) {
            return;
        }
        pendingUrls.add(pageUrl);
        if (webView == null) {
            final WebViewPreLoadListener listener = new WebViewPreLoadListener(this);
            webView = new WebView(activity);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    listener.onProgressChanged(view, newProgress);
                }
            });
            if (container != null) {
                container.addView(webView, new ViewGroup.LayoutParams(1, 1));
            }
        }
        if (url == null) {
            progress = 0;
            new WebViewPreLoadListener(this).onProgressChanged(webView, 100);
        }
    }

}
