/*
 * Forwards text events from the EventBus into a WebView's JavaScript while a lifecycle owner is
 * alive. As a lifecycle observer it registers itself on the default bus in onCreate, then
 * unregisters and drops its WebView in onDestroy. The static evaluateJs helper runs a script in
 * any given WebView and hands the result to a consumer.
 */
package com.app.livesdk;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.util.Consumer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.KeyedValueHelpers;
import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.notification.TextHolder;
import com.app.safe.SafeJsonObject;
import de.greenrobot.event.EventBus;

public class LMWebViewNotificationDelegate implements DefaultLifecycleObserver {
    public static final String TAG = LMWebViewNotificationDelegate.class.getSimpleName();
    /**
     * Name of the page function called for each event, resolved once when the class loads.
     */
    public static final String jsMethod = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public WebView webView;

    public LMWebViewNotificationDelegate(WebView webView) {
       super();
        this.webView = webView;
    }

    public static void evaluateJs(WebView view, Consumer consumer) {
        if (view != null) {
            view.evaluateJavascript(StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", "")), new ValueCallbackDispatcher(consumer, 0));
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Unregistering before clearing the field stops further deliveries; the null check in the
        // handler covers an event that arrives after the WebView is gone.
        EventBus.getDefault().unregister(this);
        this.webView = null;
    }

    public void onEventMainThread(TextHolder textHolder) {
        if (textHolder != null) {
            String str = textHolder.value;
            if (!TextUtils.isEmpty(str) && this.webView != null) {
                // Wraps the text and an empty second value in a JSON object and passes it as the
                // only argument to jsMethod. Empty text or a cleared WebView sends nothing.
                SafeJsonObject safeJsonObject = new SafeJsonObject();
                safeJsonObject.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
                safeJsonObject.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                WebViewUtil.evaluateJs(this.webView, jsMethod, null, new String[]{safeJsonObject.toString()});
            }
        }
    }
}
