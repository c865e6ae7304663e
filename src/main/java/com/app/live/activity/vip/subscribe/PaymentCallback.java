/*
 * Turns a payment outcome into a result code for its consumer: 3 when the result type is 0, and 4
 * for any other type.
 */
package com.app.live.activity.vip.subscribe;

import androidx.core.util.Consumer;

import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import java.util.List;

public final class PaymentCallback implements PaymentResultCallback {
    public final Consumer consumer;
    public final GPMePlusSubscribePlay play;

    public PaymentCallback(GPMePlusSubscribePlay play, SubscribeToastConsumer toastConsumer) {
        this.play = play;
        this.consumer = toastConsumer;
    }

    @Override
    public final void onResult(PaymentResult paymentResult, PaymentState paymentState, List list) {
        // A null result is ignored and the consumer is not called.
        if (paymentResult == null) {
            return;
        }
        // The state and the item list are not read; only the type decides the code.
        int type = paymentResult.type;
        Consumer consumer = this.consumer;
        if (type == 0) {
            GPMePlusSubscribePlay.deliver(consumer, 3, null);
        } else {
            GPMePlusSubscribePlay.deliver(consumer, 4, null);
        }
    }
}
