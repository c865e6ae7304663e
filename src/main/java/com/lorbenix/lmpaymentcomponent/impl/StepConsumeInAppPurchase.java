/*
 * Step 8 consumes, through the platform, the purchases held in the pending list of the shared
 * PaymentState. It passes 0 where the subscription consume step passes 1, the same 0/1 split the
 * purchase and query steps use for in-app versus subscription. The work is handed to
 * BatchPlatformConsumeOrders, and its callback is mapped one-to-one onto step success or failure.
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

public class StepConsumeInAppPurchase extends PaymentStep {
    public StepConsumeInAppPurchase(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 8;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        ArrayList<PurchaseInfo> purchases = state.getPendingPurchases();
        // Nothing pending means nothing to consume, so the step succeeds at once without calling
        // the platform.
        if (purchases.isEmpty()) {
            callStepSuccess();
            return;
        }
        // The helper receives this step's number along with the platform; any PaymentResult it
        // reports is forwarded unchanged.
        new BatchPlatformConsumeOrders(getNumber(), platform).consumeNext(0, purchases, state, new BatchPlatformConsumeOrders.Callback() {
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
