/*
 * Runs one of three scripts, held in static strings, in a WebView through WebViewUtil.evaluateJs.
 * Each method wraps the caller's callback in its own adapter. The names do not line up:
 * loadSecondPage runs thirdUrl and loadThirdPage runs secondUrl. The first call passes no extra
 * arguments, and the other two pass one empty string.
 */
package com.torrovex.video.chat.gamecenter;

import android.webkit.WebView;

import com.app.KeyedValueHelpers;
import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class LingXianH5GameHelper {
    /**
     * These fields are decoded once, when the class is loaded.
     */
    public static final String firstUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String secondUrl = StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String thirdUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void loadFirstPage(WebView webView, LingXianH5GameHelper$JsCallback callback) {
        WebViewUtil.evaluateJs(webView, firstUrl, new LingXianH5GameHelper$1(this, callback), new String[0]);
    }

    public final void loadSecondPage(WebView webView, LingXianH5GameHelper$JsCallback callback) {
        WebViewUtil.evaluateJs(webView, thirdUrl, new LingXianH5GameHelper$3(this, callback), new String[]{""});
    }

    public final void loadThirdPage(WebView webView, LingXianH5GameHelper$JsCallback callback) {
        WebViewUtil.evaluateJs(webView, secondUrl, new LingXianH5GameHelper$2(this, callback), new String[]{""});
    }
}
