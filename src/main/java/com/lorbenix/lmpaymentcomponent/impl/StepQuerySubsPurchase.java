/*
 * Step 5 asks the platform for existing subscription purchases, type 1, and stores those that pass
 * checkValidPurchase in PaymentState, keyed by packageName. An empty or absent SKU list in the
 * request queries all subscriptions; a non-empty one limits the query to those SKUs. Both branches
 * store the valid items and then report success. Client failures become type-one and SDK failures
 * type-two results for step 5.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import app.billing.PurchaseInfo;
import app.billing.ProductListCallback;

import java.util.List;

public class StepQuerySubsPurchase extends PaymentStep {
    public StepQuerySubsPurchase(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 5;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        List<String> skuIds = state.request.skuIds;
        // No SKUs is allowed here and means an unfiltered query rather than a failure.
        if (null == skuIds || skuIds.isEmpty()) {
            platform.queryPurchases(1, new ProductListCallback() {
                @Override
                public void onSuccess(List<PurchaseInfo> payload) {
                    // Items failing validation are skipped; if all fail, the step still succeeds
                    // with nothing recorded.
                    for (PurchaseInfo item : payload) {
                        if (!checkValidPurchase(item)) {
                            continue;
                        }
                        state.putPurchase(item.packageName, item);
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
        } else {
            // The filtered query hands over the request's SKU list unchanged.
            platform.queryPurchases(1, skuIds, new ProductListCallback() {
                @Override
                public void onSuccess(List<PurchaseInfo> payload) {
                    // Identical to the unfiltered branch: each valid item is stored under its
                    // packageName before success is reported.
                    for (PurchaseInfo item : payload) {
                        if (!checkValidPurchase(item)) {
                            continue;
                        }
                        state.putPurchase(item.packageName, item);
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
}
