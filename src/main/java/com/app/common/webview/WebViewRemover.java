/*
 * Removal callback bound to one root view and one LiveWebView; removeWebView detaches that web
 * view from that root.
 */
package com.app.common.webview;

import android.view.ViewGroup;

class WebViewRemover implements H5LocalResourceUtil$PreLoadH5Interface {

    final ViewGroup rootView;

    final LiveWebView webView;

    public WebViewRemover(ViewGroup rootView, LiveWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public void removeWebView() {
        rootView.removeView(webView);
    }
}
