package com.zentevex.webviewcache;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Stand-in for the web view resource cache library (not served by a registry): holds the interceptor
 * that the launch sets up and answers the web view client's requests through it.
 */
public final class g_2 {
    private static volatile g_2 instance;

    /** Set by the launch when the cloud config turns the cache on; null leaves every request to the WebView. */
    public volatile WebViewCacheInterceptor a;

    public static g_2 d() {
        if (instance == null) {
            synchronized (g_2.class) {
                if (instance == null) {
                    instance = new g_2();
                }
            }
        }
        return instance;
    }

    /** The web view client's reload callback is accepted as it is handed in; this cache never asks for a reload. */
    public WebResourceResponse b(WebResourceRequest request, Object reloadCallback) {
        WebViewCacheInterceptor interceptor = a;
        if (interceptor == null || request == null || request.getUrl() == null) {
            return null;
        }
        return interceptor.interceptRequest(request.getMethod(), request.getUrl().toString(), request.getRequestHeaders());
    }

    public WebResourceResponse c(String url, Object reloadCallback) {
        WebViewCacheInterceptor interceptor = a;
        if (interceptor == null) {
            return null;
        }
        return interceptor.interceptRequest("GET", url, null);
    }
}
