// Stand-in for the Sensors Analytics SDK: web view hooks called just before the page loads; there is no JS bridge to add.
package com.sensorsdata.analytics.android.sdk.jsbridge;

public class JSHookAop {

    public static void loadUrl(Object webView, String url) {
    }

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
