/*
 * Pairs a WebView with the JSBridgeHandler$JsHandler that receives the game page's callbacks. Both
 * references are fixed at construction and never replaced. The eight JS_KEY constants are built
 * once, at class load, through StringDecoder and StringDecryptor. The class is final and exposes
 * its fields publicly, so callers reach the view and handler directly.
 */
package com.app.game.match;

import android.webkit.WebView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class JsBridge {
    public static final String JS_KEY_1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String JS_KEY_2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String JS_KEY_3 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public static final String JS_KEY_4 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public static final String JS_KEY_5 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public static final String JS_KEY_6 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public static final String JS_KEY_7 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public static final String JS_KEY_8 = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    /**
     * Final and assigned once in the constructor, so each bridge reports to exactly one handler
     * for its lifetime.
     */
    public final JSBridgeHandler$JsHandler jsHandler;

    public final WebView webView;

    public JsBridge(WebView webView, JSBridgeHandler$JsHandler jsHandler) {
        this.webView = webView;
        this.jsHandler = jsHandler;
    }
}
