/*
 * Handles the result of the product query. On success it builds a ProductMap from the returned
 * order data, caches it in the LMMePlusSubscribeProductDelegate singleton and delivers code 3 with
 * the map; otherwise it delivers code 4.
 */
package com.app.live.activity.vip.subscribe;

import androidx.core.util.Consumer;

import app.billing.CreateOrderData;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.payment.PaymentTriple;
import payment.result.ResultCollectionHandler;

import java.util.List;

class GPMePlusSubscribePlay$2 extends ResultCollectionHandler {
    final Consumer val$consumer;
    final GPMePlusSubscribePlay this$0;

    public GPMePlusSubscribePlay$2(GPMePlusSubscribePlay play, Consumer consumer) {
        this.this$0 = play;
        this.val$consumer = consumer;
    }

    @Override
    public void onResult(PaymentResult paymentResult, List<CreateOrderData> list, PlatformCodeHelper platformCodeHelper, List<PaymentTriple> list2) {
        // With a null result it returns without calling the consumer, which then gets no answer.
        if (paymentResult == null) {
            return;
        }
        // A non-zero type, or no order data, counts as failure.
        if (paymentResult.type != 0 || list == null || list.isEmpty()) {
            GPMePlusSubscribePlay.deliver(this.val$consumer, 4, null);
            return;
        }
        ProductMap productMap = new ProductMap(list);
        LMMePlusSubscribeProductDelegate.getInstance().products = productMap;
        GPMePlusSubscribePlay.deliver(this.val$consumer, 3, productMap);
    }
}
