/*
 * Handles payment for anchor subscriptions through the order service interface. createOrder reads
 * six values from orderParams and sends a CreateSubscribeOrderMessage; its reply becomes a
 * ResultInfo holding the new order id. consumeOrder sends two requests in turn. A LiveHttpMessage
 * keyed by the purchase's order id must return a String, used as the anchor id. Only then is a
 * SubscriptionStatusMsg sent with that id, the order number and the purchase token. A failure at
 * either step reports code 500 to the listener.
 */
package com.app.pay.server;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.message.CreateSubscribeOrderMessage;
import com.app.anchor.subscription.message.SubscriptionStatusMsg;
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

import app.dynamic.request.LiveHttpMessage;

import java.util.Map;

/**
 * 主播订阅的付费
 */
public class PayAnchorSubscribeServer implements OrderService {

    @Override
    public void consumeOrder(PurchaseInfo purchaseData, LMPaymentPlatformType payType, int skuType, Map<String, String> orderParams, ResultListener callback) {
        // The purchase's order id is sent in the targetUid field of the first request.
        String orderId = purchaseData.orderId;
        ResultCallback result = new ResultCallback() {
            @Override
            public void onResult(int code, Object obj) {
                boolean success = code == 1;
                // Step one succeeds only with code 1 and a String payload; that string becomes the
                // anchor id for step two.
                if(success && obj instanceof String) {
                    String anchorId = (String) obj;
                    String orderNum = purchaseData.orderId;
                    String token = purchaseData.token;
                    // Only an skuType of 1 sets contentEncoded on the status request; any other
                    // value leaves it false.
                    boolean hasSign = skuType == 1;
                    ResultCallback paymentCallback = new ResultCallback() {
                        @Override
                        public void onResult(int code, Object obj) {
                            if(code == 1 && obj instanceof AnchorSubPayData) {
                                AnchorSubPayData data = (AnchorSubPayData) obj;
                                String orderNum = data.orderId;
                                // The server's order id is preferred. If it comes back null or
                                // empty, the purchase's own order id is used, so a successful
                                // holder still has an order id.
                                if(TextUtils.isEmpty(orderNum)) orderNum = purchaseData.orderId;
                                ParamHolder holder = new ParamHolder(orderNum, 200);
                                // The whole AnchorSubPayData is stored under a decoded key. The
                                // holder code is fixed at 200 whatever the reply's fields contain.
                                holder.put(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                callback.onResult(true, holder);
                            } else {
                                ParamHolder holder = new ParamHolder(null, 500);
                                callback.onResult(false, holder);
                            }
                        }
                    };
                    SubscriptionStatusMsg request = new SubscriptionStatusMsg(true, 0);
                    request.setCallback(paymentCallback);
                    request.anchorId = anchorId;
                    request.content = orderNum;
                    request.token = token;
                    request.contentEncoded = hasSign;
                    HttpClient.getInstance().sendRequest(request);
                } else {
                    // A failed or non-String first reply ends the flow here, and no status request
                    // is sent.
                    ParamHolder holder = new ParamHolder(null, 500);
                    callback.onResult(false, holder);
                }
            }
        };
        // This first request starts the chain; the status request is sent only from inside its
        // callback.
        LiveHttpMessage request = new LiveHttpMessage(true, 4);
        request.setCallback(result);
        request.targetUid = orderId;
        HttpClient.getInstance().sendRequest(request);

    }

    @Override
    public void createOrder(CreateOrderData purchaseData, LMPaymentPlatformType payType, int orderType, Map<String, String> orderParams,
                            DetailResultListener callback) {
        // Each value comes from orderParams through BeamDataUtils with a decrypted key. The casts
        // require String entries, or a ClassCastException is thrown.
        String packageId = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String subjectId = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String paymentWay = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String tradePrice = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String currency = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        String couponCode = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), orderParams);
        // The purchase's numeric orderType is converted to a string; the other six values pass
        // through as read.
        CreateSubscribeOrderMessage message = new CreateSubscribeOrderMessage(subjectId, packageId, String.valueOf(purchaseData.orderType), paymentWay, tradePrice,
                currency, couponCode, new ResultCallback() {
            @Override
            public void onResult(int code, Object obj) {
                boolean success = code == 1;
                ResultInfo result;
                if (success && obj instanceof AnchorSubPayData) {
                    AnchorSubPayData data = (AnchorSubPayData) obj;
                    // On success the ResultInfo holds the server's order id, code 200 and the
                    // current user id. Otherwise the order id is null and the code is 500, and
                    // success is forced false even if the code was 1.
                    result = new ResultInfo(data.orderId, 200, AccountManager2.instance.getUserId(), null);
                } else {
                    result = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
                    success = false;
                }
                callback.onResult(success, result);
            }
        });
        HttpClient.getInstance().sendRequest(message);
    }

}
