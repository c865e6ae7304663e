/*
 * Runnable that loads one string into the outer JsInterface's LiveWebView; JsInterface$45 posts it
 * through MainThreadHandler to deliver its built JavaScript callback.
 */
package com.app.util;

import com.app.common.webview.LiveWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

class JsInterface$35 implements Runnable {
    final JsInterface outer;
    final String js;

    public JsInterface$35(JsInterface jsInterface, String js) {
        outer = jsInterface;
        this.js = js;
    }

    @Override
    public void run() {
        LiveWebView webview = outer.webView;
        String url = js;
        JSHookAop.loadUrl(webview, url);
        webview.loadUrl(url);
    }
}
