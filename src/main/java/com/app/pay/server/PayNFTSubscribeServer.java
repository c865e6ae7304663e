/*
 * Handles a second subscription kind with the same two-step flow. consumeOrder sends a signed
 * verification message and maps its outcome to success or failure. createOrder sends only
 * orderData.orderId and returns the server's order id without any token. Both methods finish by
 * executing their message on the shared HttpClient, and results come back through callbacks.
 */
package com.app.pay.server;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.OrderService;
import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.chat.request.ConfigurableHttpMsg;
import app.callback.DetailResultListener;
import app.callback.ParamHolder;
import app.callback.ResultInfo;
import app.callback.ResultListener;

import java.util.Map;
import com.app.gpsubscribe.GpCreateSubscribeOrderMessage$Result;
import com.app.gpsubscribe.GpSubscribeVerifyMessage$Result;

public class PayNFTSubscribeServer implements OrderService {

    @Override
    public void consumeOrder(
            final PurchaseInfo purchaseData,
            final LMPaymentPlatformType platformType,
            final int payMethodType,
            Map<String, String> otherParams,
            final ResultListener callback) {
        String accountId = purchaseData.accountId;

        ResultCallback verifyCallback = new ResultCallback() {
            @Override
            public void onResult(int retCode, Object object) {
                if (retCode == 1 && object instanceof GpSubscribeVerifyMessage$Result) {
                    GpSubscribeVerifyMessage$Result result = (GpSubscribeVerifyMessage$Result) object;
                    // A verified purchase reports code 200 with the account id. A rejection passes
                    // the result's own code through with isSuccess false.
                    if (result.hasVerifySuc) {
                        ParamHolder paramHolder = new ParamHolder(purchaseData.accountId, 200);
                        callback.onResult(true, paramHolder);
                    } else {//失败
                        ParamHolder paramHolder = new ParamHolder(purchaseData.accountId, result.code);
                        callback.onResult(false, paramHolder);
                    }
                }  else {
                    // A retCode other than 1 or an unexpected payload type gives a null id and
                    // code 500.
                    callback.onResult(false, new ParamHolder(null, 500));
                }
            }
        };

        // Type 17 selects this class's verification message, set up exactly as in
        // PayMePlusSubscribeServer apart from this number and its result type.
        MultiTypeHttpMessage verifyMsg = new MultiTypeHttpMessage(true, 17);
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
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int retCode, Object object) {
                // Any well-typed result counts as success with code 200. Only the fallback path
                // clears the flag.
                boolean isSuccess = true;
                ResultInfo resultInfo;
                if (retCode == 1 && object instanceof GpCreateSubscribeOrderMessage$Result) {
                    GpCreateSubscribeOrderMessage$Result result = (GpCreateSubscribeOrderMessage$Result) object;
                    // No token or extra data is returned, so the last slot stays null.
                    resultInfo = new ResultInfo(result.orderId, 200, AccountManager2.instance.getUserId(), null);
                } else {
                    isSuccess = false;
                    resultInfo = new ResultInfo(null, 500, AccountManager2.instance.getUserId(), null);
                }
                callback.onResult(isSuccess, resultInfo);
            }
        };

        // The callback goes straight into the constructor. Only orderData.orderId is sent:
        // platformType, payMethodType and otherParams play no part here.
        ConfigurableHttpMsg msg = new ConfigurableHttpMsg(orderData.orderId, resultCallback, 1);

        HttpClient.getInstance().execute(msg);
    }
}
