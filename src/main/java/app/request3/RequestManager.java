/*
 * Provides a lazily created shared instance that colors the status bar, plus two static helpers
 * that check their string inputs, fill a typed HTTP message, attach the caller's callback, build
 * it and hand it to HttpClient. When a check fails the helpers return silently, so the callback is
 * never invoked for that call and nothing is sent. Neither helper uses the shared instance.
 */
package app.request3;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.http.response.MultiTypeResponseMessage;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;


/**
 * The status-bar tinting and the request helpers that callers reach through getInstance(). (The decompiled class
 * also held azure-core's reflective invoker factory; the served azure-core keeps its own, and nothing here called it.)
 */
public final class RequestManager implements com.sobot.chat.widget.statusbar.a_2 {
    public static RequestManager instance;

    /**
     * Checks outside and then inside the class lock, so once instance is set later calls skip the
     * lock.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    @Override // com.sobot.chat.widget.statusbar.a_2
    public void setStatusBarColor(Window window, int color) {
        // Translucent status is cleared first, since a translucent status bar would not show the
        // color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Integer.MIN_VALUE is the bit 0x80000000, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
        // window needs before setStatusBarColor takes effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(color);
        // The content view may be absent, so its foreground is cleared only when it is found.
        View contentView = window.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.setForeground(null);
        }
    }

    public static void postPair(String primaryValue, ResultCallback resultCallback, String secondaryValue) {
        // Both values must be non-empty; otherwise nothing is sent and resultCallback is not
        // called.
        if (TextUtils.isEmpty(primaryValue) || TextUtils.isEmpty(secondaryValue)) {
            return;
        }
        MultiTypeResponseMessage multiTypeResponseMessage = new MultiTypeResponseMessage(false, 2);
        multiTypeResponseMessage.primaryValue = primaryValue;
        multiTypeResponseMessage.secondaryValue = secondaryValue;
        multiTypeResponseMessage.setCallback(resultCallback);
        // Every field and the callback are assigned before build, and build runs before the
        // message is sent.
        multiTypeResponseMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.sendRequest(multiTypeResponseMessage);
    }

    public static void postRequest(int page, int limit, String targetId, String content, ResultCallback resultCallback) {
        // Only targetId is checked; content may be null or empty, and page and limit pass through
        // unchanged, so postRequest(1, 20, "", ...) sends nothing.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        AnchorSubscriptionHttpMessage anchorSubscriptionHttpMessage = new AnchorSubscriptionHttpMessage(false, 6);
        anchorSubscriptionHttpMessage.targetId = targetId;
        anchorSubscriptionHttpMessage.content = content;
        anchorSubscriptionHttpMessage.page = page;
        anchorSubscriptionHttpMessage.limit = limit;
        anchorSubscriptionHttpMessage.setCallback(resultCallback);
        anchorSubscriptionHttpMessage.build();
        HttpClient.getInstance().getClass();
        // Sent the same way as postPair, after build.
        HttpClient.sendRequest(anchorSubscriptionHttpMessage);
    }
}
