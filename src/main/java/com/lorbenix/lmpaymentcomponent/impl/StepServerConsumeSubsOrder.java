/*
 * Runs the server-side consume step for subscription purchases: it first decides which
 * PurchaseInfo objects to report, then passes them to a BatchServerConsumeOrders. That helper
 * reports them one at a time through OrderService#consumeOrder with sku type 1. Its callback is
 * mapped straight onto the step, so the step ends through callStepSuccess once the last purchase
 * is reported, or through callStepFail with the helper's failure result.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;
import com.lorbenix.lmpaymentcomponent.impl.other.BatchServerConsumeOrders;

import app.billing.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报消耗订阅商品订单，端上接口，支持批量
 * 1、根据sku从 PaymentState#purchases 中取出待消耗订单（未指定sku时使用 PaymentState#getPurchases()），如果为空直接步骤成功
 * 2、按批量顺序逐一消耗 -- 每一个订单 OrderService#consumeOrder() <== 正常返回后再进入下一个订单
 * 2.1、 失败直接回调步骤失败
 * 3、全部消耗完成后步骤成功
 */
public class StepServerConsumeSubsOrder extends PaymentStep {

    public StepServerConsumeSubsOrder(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        // Step number handed to the batch helper, which writes it as the code of any failure
        // PaymentResult it builds.
        return 13;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService server, PaymentState state) {
        PaymentRequest request = state.request;
        List<String> skuIds = request.skuIds;
        ArrayList<PurchaseInfo> purchaseList;
        // 需要消耗的商品列表
        if (skuIds != null && skuIds.size() > 0) {
            purchaseList = new ArrayList<>();
            for (String sku : skuIds) {
                // A SKU with no entry in state.purchases is skipped without error; e.g. skuIds [a,
                // b] with only b present gives the one-item list [b].
                PurchaseInfo purchase = (PurchaseInfo) state.purchases.get(sku);
                if (purchase != null) {
                    purchaseList.add(purchase);
                }
            }
        } else {
            // With no SKUs in the request, every purchase the state returns is reported.
            purchaseList = state.getPurchases();
        }

        // Also covers the case where none of the requested SKUs matched, which then succeeds
        // without any server call.
        if (purchaseList.isEmpty()) {
            // 消耗列表为空，直接运行下一步骤
            callStepSuccess();
        } else {
            BatchServerConsumeOrders consumer = new BatchServerConsumeOrders(getNumber(), server);
            consumer.consumeServerOrders(request.platformType, 1, purchaseList, state, request.extra, new BatchServerConsumeOrders.Callback() {
                @Override
                public void onFail(PaymentResult result) {
                    callStepFail(result);
                }

                @Override
                public void onSuccess() {
                    callStepSuccess();
                }
            });
        }
    }
}
