/*
 * Asks the server to create one order per requested in-app SKU, using sku type 0, by delegating to
 * BatchServerCreateOrders. That helper walks the SKU list one request at a time and stores each
 * receipt in PaymentState#payloads. The step ends when the batch reports success, or on its first
 * failure.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;
import com.lorbenix.lmpaymentcomponent.impl.other.BatchServerCreateOrders;

import java.util.ArrayList;
import java.util.List;

/**
 * 端上请求服务器创建订单 => 支持批量
 * 1、按批量顺序逐一创建订单 -- 每一个订单 OrderService#createOrder() <= 正常返回后再进入下一个订单
 * 1.1、 失败直接回调步骤失败
 * 2、保存下单结果到 PaymentState#payloads
 * 3、全部创建完成后步骤成功
 */
public class StepServerCreateInAppOrder extends PaymentStep {

    public StepServerCreateInAppOrder(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        // Step number, also used as the code of failure results built here and by the batch
        // helper.
        return 10;
    }

    @Override
    public void runStep(PaymentPlatform platformClient, OrderService server, PaymentState state) {
        PaymentRequest request = state.request;
        List<String> skuIds = request.skuIds;
        // An absent or empty SKU list fails at once with reason 14, whereas the consume steps
        // treat an empty list as success.
        if (skuIds == null || skuIds.isEmpty()) {
            callStepFail(PaymentResult.createTypeOne(getNumber(), 14));
            return;
        }
        BatchServerCreateOrders creator = new BatchServerCreateOrders(getNumber(), server);
        // 复制到待生成列表，避免修改请求中的sku列表
        ArrayList<String> pendingSkuIds = creator.pendingSkuIds;
        // This list is the one passed below, and the helper empties it from the front as each
        // order is created.
        pendingSkuIds.addAll(skuIds);
        creator.createServerOrders(request.platformType, 0, pendingSkuIds, state, request.extra, new BatchServerCreateOrders.Callback() {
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
