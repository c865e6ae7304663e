/*
 * Reports purchases to the order server one at a time. consumeServerOrders copies the input list
 * and sends the first purchase; each ServerConsumeListener sends the next one only after a
 * successful response, so requests never overlap. Success is signalled once the copy is drained,
 * and the first server failure stops the chain.
 */
package com.lorbenix.lmpaymentcomponent.impl.other;

import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import app.billing.PurchaseInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * 服务器消耗订单
 */
public final class BatchServerConsumeOrders {

    public final int stepNumber;
    public final OrderService serverClient;

    public BatchServerConsumeOrders(int stepNumber, OrderService serverClient) {
        this.stepNumber = stepNumber;
        this.serverClient = serverClient;
    }

    public final void consumeServerOrders(final LMPaymentPlatformType platformType,
                                          final int skuType, ArrayList<PurchaseInfo> purchases,
                                          final PaymentState state, final Map extra, final Callback callback) {

        // A fresh copy is made on each call, so the caller's list stays unchanged while the
        // listeners remove items from this one.
        final ArrayList<PurchaseInfo> pendingPurchases = new ArrayList<>();
        pendingPurchases.addAll(purchases);
        if (pendingPurchases.size() == 0) {
            // 消耗完成，执行下一步
            callback.onSuccess();
            return;
        }

        // 逐一进行消耗上报给服务器
        PurchaseInfo purchase = pendingPurchases.remove(0);
        ServerConsumeListener httpListener = new ServerConsumeListener(this, state, purchase, platformType, skuType, pendingPurchases, extra, callback);
        // The listener carries the remaining list and all request parameters, so it can issue the
        // next call itself.
        serverClient.consumeOrder(purchase, platformType, skuType, extra, httpListener);
    }

    public interface Callback {

        void onFail(PaymentResult result);

        void onSuccess();
    }
}
