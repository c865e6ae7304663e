package webjs;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Runs a script in a page and hands its result to the callback. */
public final class WebViewJs {
    private WebViewJs() {
    }

    public static void evaluate(WebView webView, String script, ValueCallback<String> callback) {
        if (webView != null) {
            webView.evaluateJavascript(script, callback);
        }
    }
}
