/*
 * Implements the order service for one purchase flow. Creating an order always reports failure
 * with code 500. Consuming an order rejects two platform types at once. Any other type gets a
 * PayOrderRequest carrying the purchase token, order ids and extra text. An anonymous
 * ResultCallback turns the HTTP reply into a ParamHolder and a success flag for the caller's
 * ResultListener.
 */
package com.app.pay.server;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;

import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;

import app.callback.DetailResultListener;
import app.callback.ParamHolder;
import app.callback.ResultInfo;
import app.callback.ResultListener;

import app.pay.request.PayOrderRequest;

import pay.result.PlatformPayResult;

import java.util.Map;

/**
 * 付费对外暴露生成订单信息和消耗凭证
 */
public class PayAdditionalServer implements OrderService {

    /**
     * 生成订单，此处直接返回失败
     * @param purchaseData {@link CreateOrderData} 生成订单需要的信息
     * @param payType      {@link LMPaymentPlatformType}  支付的方式
     * @param callback     {@link DetailResultListener} 返回结果
     */
    @Override
    public void createOrder(CreateOrderData purchaseData, LMPaymentPlatformType payType,
                            int orderType, Map<String, String> orderParams, DetailResultListener callback) {
        // The failure result carries no order id, code 500 and the current account's user id.
        ResultInfo resultInfo = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
        callback.onResult(false, resultInfo);
    }

    @Override
    public void consumeOrder(PurchaseInfo purchaseData, LMPaymentPlatformType payType, int orderType, Map<String, String> orderParams, ResultListener callback) {
        // The userId sent later is this runtime-decoded constant, not the account id from
        // AccountManager2.
        String userId = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Both values come from orderParams through BeamDataUtils with decrypted keys. The casts
        // require those entries to be strings, or a ClassCastException is thrown.
        String appId = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String orderId = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        // These two platform types end the call at once with a failed 500 holder, and no request
        // is sent.
        if (payType == LMPaymentPlatformType.HUAWEI) {
            ParamHolder holder = new ParamHolder(null, 500);
            callback.onResult(false, holder);
        } else if(payType == LMPaymentPlatformType.SAMSUNG) {
            ParamHolder holder = new ParamHolder(null, 500);
            callback.onResult(false, holder);
        } else {
            String token = purchaseData.token;
            int billingWay = payType.getValue();
            ResultCallback iCallback = new ResultCallback() {
                @Override
                public void onResult(int code, Object obj) {
                    // A code of 1 means the call itself succeeded. Any other code, or a payload
                    // that is not a PlatformPayResult, falls to the 500 failure branch.
                    boolean success = code == 1;
                    ParamHolder holder;
                    if(success && obj instanceof PlatformPayResult) {
                        PlatformPayResult result = (PlatformPayResult) obj;
                        int resultCode = result.code;
                        // Server codes 200, 50 and 5101215 count as success. For example, 50
                        // reports success, while 400 reports failure but still hands its receipt
                        // data and code to the caller.
                        success = resultCode == 200 || resultCode == 50  || resultCode == 5101215;
                        holder = new ParamHolder(result.receiptData, resultCode);
                        // Bonus and coin values are stored under decoded keys whether or not the
                        // server code counted as success.
                        holder.put(result.bonus, StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        holder.put(result.coins, StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    } else {
                        holder = new ParamHolder(null, 500);
                        success = false;
                    }
                    callback.onResult(success, holder);
                }
            };
            PayOrderRequest request = new PayOrderRequest();
            // Platform is fixed at 3. The purchase token goes in secret, and the purchase's own
            // order id goes in body.
            request.platform = 3;
            request.secret = token;
            request.body = purchaseData.orderId;
            request.userId = userId;
            request.setNeedCheckStatus(false);
            // the order's app id, order id and the purchase's extra text, in the request's order of fields and params
            request.deviceId = appId;
            request.extraOne = orderId;
            // The numeric value of the payment platform enum, read earlier from payType.
            request.payType = billingWay;
            request.extraTwo = purchaseData.extraInfo;
            request.setCallback(iCallback);
            HttpClient.getInstance().sendRequest(request);
        }
    }
}
