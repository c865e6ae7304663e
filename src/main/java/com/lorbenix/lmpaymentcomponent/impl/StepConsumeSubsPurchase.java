/*
 * Step 9 consumes, through the platform, the pending purchases in PaymentState with type 1, the
 * subscription counterpart of the in-app consume step. BatchPlatformConsumeOrders does the work,
 * and its success or its PaymentResult becomes this step's outcome without change.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.impl.other.BatchPlatformConsumeOrders;
import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import app.billing.PurchaseInfo;

import java.util.ArrayList;

public class StepConsumeSubsPurchase extends PaymentStep {
    public StepConsumeSubsPurchase(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 9;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        ArrayList<PurchaseInfo> purchases = state.getPendingPurchases();
        // With nothing pending, the pending list in state is cleared and the step succeeds without
        // a platform call. The in-app variant succeeds here without the clear.
        if (purchases.isEmpty()) {
            state.pendingPurchases.clear();
            callStepSuccess();
            return;
        }
        // The helper gets this step's number and the platform, so its results belong to step 9;
        // failures pass through as given.
        new BatchPlatformConsumeOrders(getNumber(), platform).consumeNext(1, purchases, state, new BatchPlatformConsumeOrders.Callback() {
            @Override
            public void onSuccess() {
                callStepSuccess();
            }

            @Override
            public void onFail(PaymentResult result) {
                callStepFail(result);
            }
        });
    }
}
