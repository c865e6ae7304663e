/*
 * Receives a subscription result and passes it, with the stored callback name, to
 * jsInterface.sendSubscribeProducts.
 */
package com.app.util;

import androidx.core.util.Consumer;

import com.app.live.activity.vip.subscribe.SubscribeResult;

public final class JsConsumer implements Consumer {
    public final int mode;
    public final JsInterface jsInterface;
    public final String callback;

    public JsConsumer(JsInterface jsInterface, String callback, int mode) {
        this.mode = mode;
        this.jsInterface = jsInterface;
        this.callback = callback;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object result) {
        // Every mode makes the same call, so mode doesn't change behaviour here. An argument that
        // isn't a SubscribeResult throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.jsInterface.sendSubscribeProducts((SubscribeResult) result, this.callback);
                return;
            case 1:
                this.jsInterface.sendSubscribeProducts((SubscribeResult) result, this.callback);
                return;
            default:
                this.jsInterface.sendSubscribeProducts((SubscribeResult) result, this.callback);
                return;
        }
    }
}
