/*
 * Receives the server response for one consumed purchase and drives the rest of the batch. On
 * success it records the response and the purchase in PaymentState. If purchases remain, it builds
 * a new listener for the next one and calls OrderService#consumeOrder again with the same platform
 * type, sku type and extra map. On failure it ends the batch with a result built from the response
 * holder.
 */
package com.lorbenix.lmpaymentcomponent.impl.other;

import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import app.billing.PurchaseInfo;
import app.callback.ParamHolder;
import app.callback.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * 服务器消耗订单的监听器
 */
class ServerConsumeListener implements ResultListener {

    final BatchServerConsumeOrders owner;
    final PaymentState state;
    final PurchaseInfo purchase;
    final LMPaymentPlatformType platformType;
    final int skuType;
    final List<PurchaseInfo> pendingPurchases;
    final Map extra;
    final BatchServerConsumeOrders.Callback callback;

    public ServerConsumeListener(
            BatchServerConsumeOrders owner,
            PaymentState state, PurchaseInfo purchase,
            LMPaymentPlatformType platformType, int skuType,
            List<PurchaseInfo> pendingPurchases, Map extra,
            BatchServerConsumeOrders.Callback callback) {

        this.owner = owner;
        this.state = state;
        this.purchase = purchase;
        this.platformType = platformType;
        this.skuType = skuType;
        this.pendingPurchases = pendingPurchases;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, ParamHolder holder) {

        if (isSuccess) {
            // 消耗成功，记录服务器返回结果与已消耗订单
            state.results.put(purchase.packageName, holder);
            state.pendingPurchases.put(purchase.packageName, purchase);
            // 继续上报下一个
            if (pendingPurchases.size() == 0) {
                callback.onSuccess();
            } else {
                // Removing from the front keeps the original order; e.g. with [b, c] left, b is
                // sent now and c is sent by b's listener.
                PurchaseInfo next = pendingPurchases.remove(0);
                ServerConsumeListener httpListener = new ServerConsumeListener(owner, state, next, platformType, skuType, pendingPurchases, extra, callback);
                owner.serverClient.consumeOrder(next, platformType, skuType, extra, httpListener);
            }
        } else {
            // 服务器失败，类型3
            PaymentResult result = new PaymentResult();
            result.type = 3;
            // The owner's step number becomes the code and the holder's type the extra detail,
            // matching how BatchServerCreateOrders reports server errors.
            result.errorExtra = holder.type;
            result.code = owner.stepNumber;
            callback.onFail(result);
        }
    }
}
