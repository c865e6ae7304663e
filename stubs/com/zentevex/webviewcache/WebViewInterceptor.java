package com.zentevex.webviewcache;

/**
 * Stand-in for the web view resource cache library (not served by a registry).
 * Decides whether a URL may be served through the cache: true lets it, false leaves it to the WebView.
 */
public interface WebViewInterceptor {
    boolean interceptor(String url);
}
