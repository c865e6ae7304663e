/*
 * Handles the SDK outcome for one consumed purchase and continues the batch. A client-side failure
 * becomes a createTypeOne result and an SDK failure a createTypeTwo result, both with the owner's
 * step number. On success it updates PaymentState and consumes the next pending purchase through a
 * new listener.
 */
package com.lorbenix.lmpaymentcomponent.impl.other;

import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import app.billing.PurchaseCallback;
import app.billing.PurchaseInfo;

import java.util.List;

/**
 * sdk消耗监听器
 */
class PlatformConsumeListener implements PurchaseCallback {

    final BatchPlatformConsumeOrders owner;
    final PaymentState state;
    final PurchaseInfo purchase;
    final int skuType;
    final List<PurchaseInfo> pendingPurchases;
    final BatchPlatformConsumeOrders.Callback callback;

    public PlatformConsumeListener(
            BatchPlatformConsumeOrders owner,
            PaymentState state, PurchaseInfo purchase, int skuType,
            List<PurchaseInfo> pendingPurchases, BatchPlatformConsumeOrders.Callback callback) {

        this.owner = owner;
        this.state = state;
        this.purchase = purchase;
        this.skuType = skuType;
        this.pendingPurchases = pendingPurchases;
        this.callback = callback;
    }

    @Override
    public void onFailFromClient(int reason) {

        callback.onFail(PaymentResult.createTypeOne(owner.stepNumber, reason));
    }

    @Override
    public void onFailFromSdk(int reason) {

        callback.onFail(PaymentResult.createTypeTwo(owner.stepNumber, reason));
    }

    @Override
    public void onSuccess() {

        // 消耗成功，从待消耗中移除并记录已消耗订单
        state.purchases.remove(purchase.packageName);
        // A consumed purchase moves from state.purchases to state.skuDetails under the same
        // packageName key.
        state.skuDetails.put(purchase.packageName, purchase);
        // 继续消耗下一个
        if (pendingPurchases.size() == 0) {
            callback.onSuccess();
        } else {
            // pendingPurchases is the owner's shared list, so removing from it here advances the
            // same queue that consumeNext filled.
            PurchaseInfo next = pendingPurchases.remove(0);
            PlatformConsumeListener consumeListener = new PlatformConsumeListener(owner, state, next, skuType, pendingPurchases, callback);
            owner.consumer.consume(skuType, next, consumeListener);
        }
    }
}
