/*
 * Handles one subscription kind of order for the payment component. createOrder sends a signed
 * subscription-order message built from values in otherParams, then returns the server's order id
 * together with a JSON string. consumeOrder sends a signed verification message for the purchase
 * and turns its result into success or failure. In both methods the callback and fields are set
 * before addSignature and build are called, and execute on the shared HttpClient runs last.
 */
package com.app.pay.server;

import androidx.annotation.NonNull;

import com.app.anchor.subscription.message.CreateSubscribeOrderMessage;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;
import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.callback.DetailResultListener;
import app.callback.ParamHolder;
import app.callback.ResultInfo;
import app.callback.ResultListener;

import java.util.Map;
import com.app.gpsubscribe.GpCreateSubscribeOrderMessageNew$Result;
import com.app.gpsubscribe.GpSubscribeVerifyMessageNew$Result;

public class PayMePlusSubscribeServer implements OrderService {

    @Override
    public void consumeOrder(
            final PurchaseInfo purchaseData,
            final LMPaymentPlatformType platformType,
            final int payMethodType,
            Map<String, String> otherParams,
            final ResultListener callback) {
        // The account id is sent as the first value and the purchase's orderId as the second.
        String accountId = purchaseData.accountId;

        ResultCallback verifyCallback = new ResultCallback() {
            @Override
            public void onResult(int retCode, Object object) {
                // There are three outcomes: verified, rejected with the server's code, or an
                // unusable reply, which gives a null id and code 500.
                if (retCode == 1 && object instanceof GpSubscribeVerifyMessageNew$Result) {
                    GpSubscribeVerifyMessageNew$Result result = (GpSubscribeVerifyMessageNew$Result) object;
                    if (result.hasVerifySuc) {
                        // A verified purchase always reports code 200, whatever code the result
                        // object holds.
                        ParamHolder paramHolder = new ParamHolder(purchaseData.accountId, 200);
                        callback.onResult(true, paramHolder);
                    } else {//失败
                        ParamHolder paramHolder = new ParamHolder(purchaseData.accountId, result.code);
                        callback.onResult(false, paramHolder);
                    }
                }  else {
                    callback.onResult(false, new ParamHolder(null, 500));
                }
            }
        };

        // The second constructor argument selects the message kind: this class passes 18, while
        // PayNFTSubscribeServer passes 17 for its own verification.
        MultiTypeHttpMessage verifyMsg = new MultiTypeHttpMessage(true, 18);
        verifyMsg.setCallback(verifyCallback);
        verifyMsg.firstValue = accountId;
        verifyMsg.secondValue = purchaseData.orderId;
        verifyMsg.addSignature();
        verifyMsg.build();
        HttpClient.getInstance().execute(verifyMsg);
    }

    @Override
    public void createOrder(
            final CreateOrderData orderData,
            final LMPaymentPlatformType platformType,
            final int payMethodType,
            Map<String, String> otherParams,
            final DetailResultListener callback) {
        // Six values are read from otherParams. productId is also captured by buildServerData
        // below, so it ends up in both the request and the returned JSON.
        String payChannel = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String payAmount = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String currency = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String orderType = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String couponCode = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);
        String productId = (String) BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), otherParams);

        String remark = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int retCode, Object object) {
                String userId = AccountManager2.instance.getUserId();
                // Success starts as true and is cleared only on the fallback path. Any well-typed
                // result reports code 200 without any status on it being checked.
                boolean isSuccess = true;
                ResultInfo resultInfo;
                if (retCode == 1 && object instanceof GpCreateSubscribeOrderMessageNew$Result) {
                    GpCreateSubscribeOrderMessageNew$Result result = (GpCreateSubscribeOrderMessageNew$Result) object;
                    SafeJsonObject safeJsonObject = buildServerData(result);
                    // The JSON text goes in ResultInfo's last slot, the one that carries a token
                    // in the other servers.
                    resultInfo = new ResultInfo(result.orderId, 200, userId, safeJsonObject.toString());
                } else {
                    isSuccess = false;
                    resultInfo = new ResultInfo(null, 500, userId, null);
                }
                callback.onResult(isSuccess, resultInfo);
            }

            @NonNull
            private SafeJsonObject buildServerData(GpCreateSubscribeOrderMessageNew$Result result) {
                SafeJsonObject safeJsonObject = new SafeJsonObject();
                safeJsonObject.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), productId);
                safeJsonObject.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // VIP status is read when the reply arrives, not when the order was requested.
                if (AccountManager2.instance.getVipInfo().isVip()) {
                    safeJsonObject.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 5);
                    safeJsonObject.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), result.mOldPurchaseToken);
                }
                return safeJsonObject;
            }
        };

        CreateSubscribeOrderMessage msg = new CreateSubscribeOrderMessage(true);
        msg.setCallback(resultCallback);
        msg.subjectId = productId;
        msg.orderType = orderType;
        msg.payChannel = payChannel;
        msg.payAmount = payAmount;
        msg.currency = currency;
        msg.couponCode = couponCode;
        msg.remark = remark;
        msg.addSignature();
        msg.build();
        HttpClient.getInstance().execute(msg);
    }
}
