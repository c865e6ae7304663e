/*
 * Step 15 fetches subscription SKU details, type 1, for the purchases already stored in
 * PaymentState, and records each detail in state.orders by packageName. The query list is built
 * from the stored purchases' packageName values, so only purchased products are queried.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import app.billing.PurchaseInfo;
import app.billing.CreateOrderData;
import app.billing.PurchaseListCallback;

import java.util.ArrayList;
import java.util.List;

public class StepQuerySubsPurchaseSku extends PaymentStep {
    public StepQuerySubsPurchaseSku(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 15;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        // 能走进来，已经进行过filter
        ArrayList<PurchaseInfo> purchases = state.getPurchases();
        // With no stored purchases the step succeeds immediately and the platform is not called.
        if (purchases.isEmpty()) {
            callStepSuccess();
            return;
        }
        ArrayList<String> skuIds = new ArrayList<>();
        // One entry per stored purchase; purchases a and b produce the list [a, b].
        for (PurchaseInfo item : purchases) {
            skuIds.add(item.packageName);
        }

        platform.querySkuDetails(1, skuIds, new PurchaseListCallback() {
            @Override
            public void onSuccess(List<CreateOrderData> details) {
                // Entries are keyed by packageName, so a repeated key replaces the earlier detail.
                // Products missing from the reply get no entry, and success is still reported.
                for (CreateOrderData data: details) {
                    state.orders.put(data.packageName, data);
                }
                callStepSuccess();
            }

            @Override
            public void onFailFromClient(int errorCode) {
                callStepFail(PaymentResult.createTypeOne(getNumber(), errorCode));
            }

            @Override
            public void onFailFromSdk(int errorCode) {
                callStepFail(PaymentResult.createTypeTwo(getNumber(), errorCode));
            }
        });
    }
}
