/*
 * Step 4 loads subscription SKU details, type 1, for the SKUs listed in the request and saves each
 * one in state.orders under its packageName. Client failures become type-one and SDK failures
 * type-two results for step 4.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import app.billing.CreateOrderData;
import app.billing.PurchaseListCallback;

import java.util.List;

public class StepQuerySubsSku extends PaymentStep {
    public StepQuerySubsSku(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 4;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        List<String> skuIds = state.request.skuIds;
        // Explicit SKUs are required; a null or empty list fails with code 14 and nothing is
        // queried.
        if (skuIds == null || skuIds.isEmpty()) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 14));
            return;
        }
        platform.querySkuDetails(1, skuIds, new PurchaseListCallback() {
            @Override
            public void onSuccess(List<CreateOrderData> details) {
                // Only returned details are saved. A SKU the platform leaves out simply has no
                // entry, and the step still succeeds.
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
