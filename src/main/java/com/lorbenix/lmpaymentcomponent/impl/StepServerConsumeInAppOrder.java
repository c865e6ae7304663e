/*
 * Step 12 has the order service consume the in-app purchases held in PaymentState on the server
 * side. It first chooses what to send. If the request lists SKUs, it sends the stored purchases
 * matching them; otherwise it sends every stored purchase. The chosen list, the request's platform
 * type and its extra data go to BatchServerConsumeOrders, whose callback becomes this step's
 * outcome.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.impl.other.BatchServerConsumeOrders;
import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

import app.billing.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class StepServerConsumeInAppOrder extends PaymentStep {
    public StepServerConsumeInAppOrder(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 12;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        final PaymentRequest request = state.request;
        // 能走进来，已经进行过filter
        ArrayList<PurchaseInfo> purchases;
        List<String>  skuIds = request.skuIds;
        // With SKUs given, each is looked up in state.purchases and missing ones are skipped; SKUs
        // [a, b] with only a stored yield [a].
        if (skuIds != null && skuIds.size() > 0) {
            purchases = new ArrayList<>();
            for (String skuId : skuIds) {
                PurchaseInfo item = state.purchases.get(skuId);
                if (item != null) {
                    purchases.add(item);
                }
            }
        } else {
            purchases = state.getPurchases();
        }

        // An empty selection, including SKUs that match nothing stored, counts as success with no
        // call to the order service.
        if (purchases.isEmpty()) {
            callStepSuccess();
            return;
        }

        // The 0 is passed where the in-app steps use 0. The helper receives the step number and
        // the order service, and any PaymentResult it reports is forwarded unchanged.
        new BatchServerConsumeOrders(getNumber(), orderService).consumeServerOrders(request.platformType,
                0, purchases, state, request.extra,
                new BatchServerConsumeOrders.Callback() {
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
