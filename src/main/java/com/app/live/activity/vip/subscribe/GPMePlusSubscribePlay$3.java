/*
 * Maps the outcome of a restore request to a result code for the consumer. It gives 3 on success
 * with at least one item, 5 on success with none, and 4 for any other type.
 */
package com.app.live.activity.vip.subscribe;

import androidx.core.util.Consumer;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.payment.PaymentTriple;
import payment.result.MultiItemResultHandler;

import java.util.List;

class GPMePlusSubscribePlay$3 extends MultiItemResultHandler {
    final Consumer val$consumer;
    final GPMePlusSubscribePlay this$0;

    public GPMePlusSubscribePlay$3(GPMePlusSubscribePlay play, Consumer consumer) {
        this.this$0 = play;
        this.val$consumer = consumer;
    }

    @Override
    public void onResult(PaymentResult paymentResult, List list, List list2, PlatformCodeHelper platformCodeHelper, List list3) {
        // With a null result the consumer is never called.
        if (paymentResult == null) {
            return;
        }
        if (paymentResult.type == 0) {
            // For example, type 0 with an empty list gives 5, the nothing-found case, and not the
            // failure code.
            if (list == null || list.isEmpty()) {
                GPMePlusSubscribePlay.deliver(this.val$consumer, 5, null);
                return;
            } else {
                GPMePlusSubscribePlay.deliver(this.val$consumer, 3, null);
                return;
            }
        }
        GPMePlusSubscribePlay.deliver(this.val$consumer, 4, null);
    }
}
