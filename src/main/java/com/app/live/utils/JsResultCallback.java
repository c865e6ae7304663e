package com.app.live.utils;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        // the script's result is ignored, as WebViewUtil.loadJsMethod ignores it
    }
}
