/*
 * Runnable run against a CallMoneyManager that chooses which product load to start:
 * CallMoneyManager$1 for a passed order, or CallMoneyManager$3 otherwise.
 */
package com.misatec.manager.room.money;

import com.app.pay.OrderInfo;
import com.torrovex.money.cache.ProductDataManager;

public final class CallMoneyTask implements Runnable {
    public final CallMoneyManager manager;
    public final int action;
    public final Object payload;

    public CallMoneyTask(CallMoneyManager callMoneyManager, int i, Object obj) {
        this.manager = callMoneyManager;
        this.action = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallMoneyManager callMoneyManager = this.manager;
        // Cleared first so updateBalanceWarning may send a new balance request, which it only does
        // while this and isPurchasing are false.
        callMoneyManager.isLoadingBalance = false;
        // Load the passed product if there is one, else the default product
        if (this.action == 1) {
            Object obj = this.payload;
            if (obj instanceof OrderInfo) {
                // Once set, it keeps updateBalanceWarning from sending further balance requests.
                callMoneyManager.isPurchasing = true;
                String productId = ((OrderInfo) obj).orderId;
                ProductDataManager.getInstance().loadProducts(false, new CallMoneyManager$1(callMoneyManager, productId));
                return;
            }
        }
        ProductDataManager.getInstance().loadProducts(false, new CallMoneyManager$3(callMoneyManager));
    }
}
