/*
 * Shared entry point that hands callers the subscription ProductMap. It caches the map after the
 * first successful query and remembers when a query found nothing available.
 */
package com.app.live.activity.vip.subscribe;

import android.app.Activity;

import androidx.core.util.Consumer;

public final class LMMePlusSubscribeProductDelegate {
    public ProductMap products;
    public boolean unavailable;

    public static LMMePlusSubscribeProductDelegate getInstance() {
        return LMMePlusSubscribeProductDelegate$InstanceHolder.getInstance();
    }

    public final void fetchProducts(Activity activity, Consumer consumer) {
        ProductMap productMap = this.products;
        if (productMap != null) {
            consumer.accept(productMap);
        } else if (this.unavailable) {
            consumer.accept(null);
        } else {
            SubscribeResultConsumer resultConsumer = new SubscribeResultConsumer(1, this, consumer);
            GPMePlusSubscribePlay play = new GPMePlusSubscribePlay(activity);
            // The kind-1 consumer drops the in-progress code 2, so the caller hears nothing until
            // the query ends.
            GPMePlusSubscribePlay.deliver(resultConsumer, 2, null);
            // The order lookup feeds a kind-0 consumer, which requests product details; their
            // result comes back through resultConsumer.
            play.queryOrder(new SubscribeResultConsumer(0, play, resultConsumer));
        }
    }
}
