/*
 * Creates server orders for a list of SKUs one request at a time. createServerOrders takes the
 * first SKU, looks up its CreateOrderData in PaymentState and calls OrderService#createOrder. On
 * success it calls itself again from the response listener with the shortened list. Receipts are
 * stored in state.payloads keyed by SKU, and the recursion ends with Callback#onSuccess when the
 * list is empty, or with onFail on the first error.
 */
package com.lorbenix.lmpaymentcomponent.impl.other;

import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

import app.billing.CreateOrderData;
import app.callback.DetailResultListener;
import app.callback.ResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 生成服务器订单
 */
public final class BatchServerCreateOrders {

    public final int stepNumber;
    public final OrderService serverClient;
    // 待生成订单列表
    public final ArrayList<String> pendingSkuIds = new ArrayList<>();

    public BatchServerCreateOrders(int stepNumber, OrderService serverClient) {
        this.stepNumber = stepNumber;
        this.serverClient = serverClient;
    }

    public final void createServerOrders(final LMPaymentPlatformType platformType,
                                         final int skuType, final List<String> skuList,
                                         final PaymentState state, final Map extra, final Callback callback) {

        // Base case of the recursion, reached directly for an empty input or after the last order
        // succeeds.
        if (skuList.size() == 0) {
            // 下单完成
            callback.onSuccess();
            return;
        }

        // Mutates the caller's list; e.g. [a, b] becomes [b] before a's request is sent.
        final String skuId = skuList.remove(0);
        // 获取订单对象
        CreateOrderData order = state.getOrder(skuId);
        // A SKU without order data stops the batch with reason 15, and receipts already stored for
        // earlier SKUs stay in payloads.
        if (order == null) {
            // 无商品对象
            callback.onFail(PaymentResult.createTypeOne(stepNumber, 15));
            return;
        }
        // 下单 == 需要单次向服务器请求订单 - 支持批量订单
        serverClient.createOrder(order, platformType, skuType, extra, new DetailResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResultInfo holder) {

                if (isSuccess) {
                    // 存储回执信息
                    state.payloads.put(skuId, holder);
                    // 继续下一个
                    createServerOrders(platformType, skuType, skuList, state, extra, callback);
                } else {
                    // 下单失败，返回错误码
                    PaymentResult result = new PaymentResult();
                    // Server failures carry the step number as code and the holder's level as
                    // extra detail, rather than a reason from createTypeOne.
                    result.type = 3;
                    result.errorExtra = holder.level;
                    result.code = stepNumber;
                    callback.onFail(result);
                }
            }
        });
    }

    public interface Callback {

        void onFail(PaymentResult result);
        void onSuccess();
    }
}
