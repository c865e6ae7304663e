/*
 * Holds one shared preload state, created once when the JVM initializes this class, with an empty
 * queue and a 24-hour expiry; getInstance returns it.
 */
package com.app.common.webview;

import java.util.LinkedList;

class CMWebViewPreLoad$WebViewPreLoadHolder {

    private CMWebViewPreLoad$WebViewPreLoadHolder() {
    }

    private static final WebViewPreLoadState instance;

    static {
        WebViewPreLoadState state = new WebViewPreLoadState();
        state.pendingUrls = new LinkedList<>();
        state.expireHours = 24;
        instance = state;
    }

    public static WebViewPreLoadState getInstance() {
        return instance;
    }
}
