/*
 * Sends JavaScript into a WebView as URLs passed to loadUrl, through one shared instance. Most
 * public methods box their arguments into an Object array and call a(WebView, String, Object...).
 * That method writes the function name, an opening delimiter, the joined arguments and a closing
 * delimiter into a builder. a(WebView, StringBuilder) then loads the result on the WebView's
 * thread. c(WebView, String) is a separate path that adds a fixed prefix and loads on the calling
 * thread. Each load is handed to JSHookAop.loadUrl first and then to webView.loadUrl.
 */
package com.iab.omid.library.applovin.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.app.live.StringDecryptor;
import com.iab.omid.library.applovin.adsession.ErrorType;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONObject;

public class g_2 {
    /**
     * Created eagerly when the class loads, and the private constructor allows no other instance,
     * so every caller shares this one.
     */
    private static g_2 a = new g_2();

    public static final g_2 a() {
        return a;
    }

    public void b(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    public void c(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    public void a(WebView webView) {
        Object[] objArr = new Object[0];
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    public void b(WebView webView, String str) {
        Object[] objArr = {str};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    /**
     * Returns false and loads nothing for a null WebView or an empty or null string. Unlike
     * a(WebView, StringBuilder), it does not hop to the WebView's handler.
     */
    public boolean c(WebView webView, String str) {
        if (webView == null || TextUtils.isEmpty(str)) {
            return false;
        }
        String prefix = StringDecryptor.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(str);
        String url = sb.toString();
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        return true;
    }

    public void c(WebView webView, @NonNull JSONObject json) {
        Object[] objArr = {json};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    public void a(WebView webView, String str) {
        Object[] objArr = {str};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    /**
     * The enum's toString() text goes first as a quoted string, followed by str.
     */
    public void a(WebView webView, ErrorType errorType, String str) {
        Object[] objArr = {errorType.toString(), str};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    public void b(WebView webView, @NonNull JSONObject json) {
        Object[] objArr = {json};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    /**
     * When json is null, only str is sent, with no second argument at all. Passing null through
     * a() would instead produce an empty quoted string.
     */
    public void a(WebView webView, String str, JSONObject json) {
        if (json != null) {
            Object[] objArr = {str, json};
            a(webView, StringDecryptor.decrypt("", ""), objArr);
            return;
        }
        Object[] objArr2 = {str};
        a(webView, StringDecryptor.decrypt("", ""), objArr2);
    }

    /**
     * Fills two placeholders in a decrypted template with str and str2. It does nothing when str
     * is null or str2 is empty.
     */
    public void a(WebView webView, String str, String str2) {
        if (str != null && !TextUtils.isEmpty(str2)) {
            c(webView, StringDecryptor.decrypt("", "").replace(StringDecryptor.decrypt("", ""), str).replace(StringDecryptor.decrypt("", ""), str2));
        }
    }

    public void a(WebView webView, String str, JSONObject json1, JSONObject json2, JSONObject json3) {
        Object[] objArr = {str, json1, json2, json3};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    @VisibleForTesting
    public void a(WebView webView, String str, Object... objArr) {
        // A null WebView builds no script; a message ending in str is passed to the logging helper
        // instead.
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            com.vk.sdk.api.model.b.v("", "", sb, str);
            sb.append(StringDecryptor.decrypt("", ""));
            // The arguments go between the two delimiters. An empty array leaves the delimiters
            // adjacent.
            a(sb, objArr);
            sb.append(StringDecryptor.decrypt("", ""));
            a(webView, sb);
            return;
        }
        com.iab.omid.library.applovin.utils.d_2.a(StringDecryptor.decrypt("", "") + str);
    }

    // Loads on the WebView's own thread when called from another looper.
    @VisibleForTesting
    public void a(final WebView webView, StringBuilder sb) {
        final String script = sb.toString();
        Handler handler = webView.getHandler();
        // A null handler, or a call already on the handler's looper, loads synchronously on the
        // current thread.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JSHookAop.loadUrl(webView, script);
                    webView.loadUrl(script);
                }
            });
            return;
        }
        JSHookAop.loadUrl(webView, script);
        webView.loadUrl(script);
    }

    public void a(WebView webView, JSONObject json) {
        Object[] objArr = {json};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    // Joins the arguments with a separator; null becomes an empty quoted string.
    @VisibleForTesting
    public void a(StringBuilder sb, Object[] objArr) {
        // A null or empty array appends nothing, which also keeps the trim below from removing a
        // delimiter character.
        if (objArr != null && objArr.length > 0) {
            for (Object obj : objArr) {
                if (obj == null) {
                    sb.append('"');
                    sb.append('"');
                } else if (obj instanceof String) {
                    String value = obj.toString();
                    // Strings starting with the decrypted prefix are appended raw, without quotes.
                    // Other objects, such as a JSONObject or a Float, are appended through
                    // toString().
                    if (value.startsWith(StringDecryptor.decrypt("", ""))) {
                        sb.append(value);
                    } else {
                        sb.append('"');
                        sb.append(value);
                        sb.append('"');
                    }
                } else {
                    sb.append(obj);
                }
                sb.append(StringDecryptor.decrypt("", ""));
            }
            // Removes exactly one character, the trailing separator when it is one character long.
            // With separator S, the arguments ("x", null) give "x"S""S, which is trimmed to
            // "x"S"".
            sb.setLength(sb.length() - 1);
        }
    }

    /**
     * The float is boxed to a Float and written by toString(), so 0.5f is sent as 0.5.
     */
    public void a(WebView webView, float f) {
        Object[] objArr = {f};
        a(webView, StringDecryptor.decrypt("", ""), objArr);
    }

    private g_2() {
    }
}
