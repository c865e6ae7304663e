package com.app.live.utils;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        WebViewUtil.Companion.ignoreResult((String) obj);
    }
}
