/*
 * Consumes purchases through the payment platform SDK in sequence. consumeNext starts the first
 * pending purchase, and each PlatformConsumeListener starts the next one after the previous
 * succeeds. The listeners share this object's pendingPurchases list, and the final outcome arrives
 * through Callback.
 */
package com.lorbenix.lmpaymentcomponent.impl.other;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import app.billing.PurchaseInfo;

import java.util.ArrayList;

/**
 * 消耗商品订单
 */
public final class BatchPlatformConsumeOrders {

    public final int stepNumber;
    public final PaymentPlatform consumer;
    // 待消耗列表
    public final ArrayList<PurchaseInfo> pendingPurchases = new ArrayList<>();

    public BatchPlatformConsumeOrders(int stepNumber, PaymentPlatform consumer) {
        this.stepNumber = stepNumber;
        this.consumer = consumer;
    }

    public final void consumeNext(int skuType, ArrayList<PurchaseInfo> purchases, PaymentState state, final Callback callback) {

        // The given purchases are appended to the shared field list, which the listeners drain
        // from the front; if the list is empty, the method reports success at once.
        pendingPurchases.addAll(purchases);
        if (pendingPurchases.size() == 0) {
            // 消耗完成，执行下一步
            callback.onSuccess();
            return;
        }
        // 逐一进行消耗
        PurchaseInfo purchase = pendingPurchases.remove(0);
        PlatformConsumeListener consumeListener = new PlatformConsumeListener(this, state, purchase, skuType, pendingPurchases, callback);
        this.consumer.consume(skuType, purchase, consumeListener);
    }

    /**
     * onSuccess follows the last purchase; onFail carries the first failing result, after which no
     * further purchases are consumed.
     */
    public interface Callback {

        void onFail(PaymentResult result);
        void onSuccess();
    }
}
