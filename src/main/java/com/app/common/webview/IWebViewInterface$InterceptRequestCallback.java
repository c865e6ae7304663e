package com.app.common.webview;

import okhttp3.b0_2;

public interface IWebViewInterface$InterceptRequestCallback {
    void onReload(b0_2 request);
}
