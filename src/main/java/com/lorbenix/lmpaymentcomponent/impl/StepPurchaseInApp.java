/*
 * Step 6 starts one in-app purchase, type 0, for the single SKU named in the request. It first
 * empties the purchase, detail, pending and result collections in PaymentState. It then requires
 * an order and a payload stored for that SKU before calling platform.purchase. Each guard fails
 * with a fixed client-side code. Platform failures become type-one results from the client or
 * type-two results from the SDK, tagged with step 6.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import app.payment.PaymentInfo;

import app.billing.ClientSdkFailureCallback;
import app.billing.CreateOrderData;

import app.callback.ResultInfo;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import java.util.List;

public class StepPurchaseInApp extends PaymentStep {
    public StepPurchaseInApp(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 6;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        // Clearing before any check means even a run that fails on validation leaves these
        // collections empty.
        state.purchases.clear();
        state.skuDetails.clear();
        state.pendingPurchases.clear();
        state.results.clear();
        
        final PaymentRequest request = state.request;
        List<String> skuIds = request.skuIds;
        // An absent or empty SKU list fails with code 14 before any lookup or platform call.
        if (skuIds == null || skuIds.isEmpty()) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 14));
            return;
        }
        // Only one SKU can be bought per run; a request listing two SKUs fails with code 17.
        if (skuIds.size() > 1) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 17));
            return;
        }

        String gameSku = skuIds.get(0);
        // The order and the payload are both looked up by the SKU string. The order is checked
        // first: when both are missing the result is code 15, not 7.
        CreateOrderData order = state.getOrder(gameSku);
        ResultInfo resultInfo = state.payloads.get(gameSku);
        if (order == null) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 15));
            return;
        }
        if (resultInfo == null) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 7));
            return;
        }
        // The payment info pairs the request's server alias with the payload title; the payload's
        // code and detail are passed to the platform as separate arguments.
        PaymentInfo paymentInfo = new PaymentInfo(request.serverAlias, resultInfo.title);
        ClientSdkFailureCallback callback = new ClientSdkFailureCallback() {
            public void onSuccess() {
                callStepSuccess();
            }
            
            @Override
            public void onFailFromSdk(int errorCode) {
                callStepFail(PaymentResult.createTypeTwo(getNumber(), errorCode));
            }
            
            @Override
            public void onFailFromClient(int errorCode) {
                callStepFail(PaymentResult.createTypeOne(getNumber(), errorCode));
            }
        };

        // Type 0 selects the in-app path; the subscription purchase step passes 1 with otherwise
        // identical arguments.
        platform.purchase(0, order, resultInfo.code, resultInfo.detail, paymentInfo, callback);
    }
}
