// Stand-in for Unity Ads: the internal hook that runs script in the ad web view; no ad web view exists here.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView webView, String script, ValueCallback<String> callback) {
    }
}
