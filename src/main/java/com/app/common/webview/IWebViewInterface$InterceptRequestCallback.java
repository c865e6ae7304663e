/*
 * Callback that receives an OkHttp Request through onReload.
 */
package com.app.common.webview;

import okhttp3.Request;

public interface IWebViewInterface$InterceptRequestCallback {
    void onReload(Request request);
}
