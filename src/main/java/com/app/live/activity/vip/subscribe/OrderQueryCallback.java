/*
 * Receives the HTTP outcome of the order query. It caches a returned OrderInfo in the play and
 * passes it on, and passes null in every other case.
 */
package com.app.live.activity.vip.subscribe;

import com.app.pay.OrderInfo;

import androidx.core.util.Consumer;

import com.app.common.common.ResultCallback;

public final class OrderQueryCallback implements ResultCallback {
    public final Consumer consumer;
    public final GPMePlusSubscribePlay play;

    public OrderQueryCallback(GPMePlusSubscribePlay play, Consumer consumer) {
        this.play = play;
        this.consumer = consumer;
    }

    @Override
    public final void onResult(int i, Object obj) {
        GPMePlusSubscribePlay play = this.play;
        Consumer consumer = this.consumer;
        // Any code other than 1, or a result that is not an OrderInfo, gives the consumer null and
        // leaves the cache unchanged.
        if (i != 1) {
            consumer.accept(null);
        } else if (obj instanceof OrderInfo) {
            // Cached before the consumer runs, because the kind-0 SubscribeResultConsumer reads
            // play.orderInfo and not its argument.
            play.orderInfo = (OrderInfo) obj;
            consumer.accept((OrderInfo) obj);
        } else {
            consumer.accept(null);
        }
    }
}
