/*
 * Holds the Activity and a cached OrderInfo for one subscribe flow. deliver wraps a code and an
 * optional ProductMap in a SubscribeResult for a consumer. queryOrder either serves the cached
 * order or fetches it over HTTP, and OrderQueryCallback fills the cache when that fetch succeeds.
 */
package com.app.live.activity.vip.subscribe;

import com.app.pay.OrderInfo;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.chat.request.ConfigurableHttpMsg;

public final class GPMePlusSubscribePlay {
    public static final String SUBSCRIBE_URL;
    public final Activity activity;
    /**
     * Set by OrderQueryCallback after a successful query. While it is null, each queryOrder call
     * sends a new request.
     */
    public OrderInfo orderInfo;

    static {
        SUBSCRIBE_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GPMePlusSubscribePlay(Activity activity) {
        this.activity = activity;
    }

    public static void deliver(Consumer consumer, int code, ProductMap productMap) {
        if (consumer == null) {
            // No one waits for this result.
            return;
        }
        SubscribeResult subscribeResult = new SubscribeResult();
        subscribeResult.data = productMap;
        subscribeResult.code = code;
        consumer.accept(subscribeResult);
    }

    public final void queryOrder(Consumer consumer) {
        OrderInfo orderInfo = this.orderInfo;
        if (orderInfo != null) {
            // A cached order is passed at once, on the calling thread, without a request.
            consumer.accept(orderInfo);
        } else {
            HttpClient.getInstance().send(new ConfigurableHttpMsg(SUBSCRIBE_URL, new OrderQueryCallback(this, consumer)));
        }
    }
}
