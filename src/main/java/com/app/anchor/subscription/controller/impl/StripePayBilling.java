/*
 * Runs a subscription payment that is completed on an external payment page and checked when the
 * screen returns. createOrder takes the first text entry of the payment info as the order string.
 * confirmPayment sends a create-order request; on success it asks for a token, appends it to the
 * pay URL from the order data, opens that page and stores a PendingPayment. onStart then queries
 * that order by id and delivers the result to the stored callback. Every async step first checks
 * isDestroyed, which onDestroy sets, so no callback fires after destruction.
 */
package com.app.anchor.subscription.controller.impl;

import com.torrovex.tasksystem.banner.JumpRechargeUtils$TokenCallback;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.dynamic.request.LiveHttpMessage;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.anchor.subscription.message.CreateSubscribeOrderMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.torrovex.tasksystem.banner.BannerRequest;

import java.util.ArrayList;

public class StripePayBilling implements IAnchorSubPayBilling {

    /**
     * Holds the order id to query in onStart and the callback that receives the final payment
     * result.
     */
    public static class PendingPayment {
        String mSubscriptionId;
        ValueCallback<Response<AnchorSubPayData>> mCallback;
    }

    public Activity activity;
    public String channelId;
    public String userId;
    public boolean isDestroyed;
    public volatile PendingPayment pendingPayment;

    @Override
    public int getBillingType() {
        return 192;
    }

    @Override
    public void queryProducts(ArrayList<AnchorSubPaymentInfo> productIds, ValueCallback<Boolean> callback) {
        // Reports success at once; the product list is never read.
        callback.onReceiveValue(true);
    }

    @Override
    public void createOrder(AnchorSubPaymentInfo paymentInfo, ValueCallback<Response<String>> callback) {
        // A null or empty textList fails with code 8; otherwise the first entry, e.g. the first of
        // ["a","b"], becomes the order string.
        if (paymentInfo.textList != null && paymentInfo.textList.size() != 0) {
            callback.onReceiveValue(Response.<String>createSuccessResponse(paymentInfo.textList.get(0)));
        } else {
            callback.onReceiveValue(Response.<String>createFailResponse(8));
        }
    }

    @Override
    public void confirmPayment(final String token, AnchorSubPaymentInfo paymentInfo, final String anchorId, final ValueCallback<Response<AnchorSubPayData>> callback) {
        // Drops any earlier pending payment so onStart cannot query a stale order while the new
        // one is still being created.
        pendingPayment = null;

        CreateSubscribeOrderMessage message = new CreateSubscribeOrderMessage(userId, channelId, token, "" + paymentInfo.productCode,
                paymentInfo.currencyCode, paymentInfo.payExtra, anchorId,
                new ResultCallback() {
                    @Override
                    public void onResult(int code, final Object data) {
                        if (isDestroyed) {
                            return;
                        }

                        // Only result code 1 with an AnchorSubPayData payload continues; anything
                        // else ends in failure code 11 below.
                        if (code == 1 && data instanceof AnchorSubPayData) {
                            BannerRequest.requestBanners(new JumpRechargeUtils$TokenCallback() {
                                @Override
                                public void call(String token) {
                                    if (isDestroyed) {
                                        return;
                                    }

                                    if (TextUtils.isEmpty(token)) {
                                        // An empty token fails with code 12 here, directly from
                                        // this callback rather than through MainThreadHandler.
                                        callback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(12));
                                    } else {
                                        MainThreadHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                AnchorSubPayData subData = (AnchorSubPayData) data;
                                                if (isDestroyed) {
                                                    return;
                                                }

                                                // The order's token field serves as the pay URL; an
                                                // empty one fails with code 13.
                                                String payUrl = subData.token;
                                                if (TextUtils.isEmpty(payUrl)) {
                                                    callback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(13));
                                                } else {
                                                    String ext = null;
                                                    if (AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), payUrl)) {
                                                        ext = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(payUrl), token);
                                                    } else {
                                                        ext = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(payUrl), token);
                                                    }

                                                    // The page URL is the base URL followed by the pay
                                                    // URL with the token appended.
                                                    String url = ObfuscatedStrings.getBaseUrl() + ext;
                                                    if (AppHelper.isProductType19()) {
                                                        GotoUtil.tryOpenScheme(activity, url);
                                                    } else {
                                                        ActivityAct.startWithFullScreen(activity, url, true);
                                                    }

                                                    // The callback is not called here; it is kept with
                                                    // the order id and answered later from onStart.
                                                    pendingPayment = new PendingPayment();
                                                    pendingPayment.mSubscriptionId = subData.orderId;
                                                    pendingPayment.mCallback = callback;
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // Creating the subscription order failed
                            callback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(11));
                        }
                    }
                });
        // Sent only after the result callback is attached to the message.
        HttpClient.getInstance().sendRequest(message);
    }

    @Override
    public void onDestroy() {
        // Makes every in-flight callback above and in onStart return early, and drops the stored
        // callback.
        isDestroyed = true;
        pendingPayment = null;
    }

    @Override
    public void onStart() {
        if (pendingPayment != null && pendingPayment != null) {
            // The order id is read before the request, since pendingPayment may be replaced or
            // cleared before the response arrives.
            String subscriptionId = pendingPayment.mSubscriptionId;
            LiveHttpMessage msg = new LiveHttpMessage(true, 3);
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int code, Object obj) {
                    // Checked again because onDestroy or a new confirmPayment can clear
                    // pendingPayment while the query is in flight.
                    if (isDestroyed || pendingPayment == null) {
                        return;
                    }

                    // Success needs code 1, an AnchorSubPayData payload and a reason equal to a
                    // fixed decoded value.
                    if (code == 1
                            && obj instanceof AnchorSubPayData
                            && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(((AnchorSubPayData) obj).reason)) {
                        pendingPayment.mCallback.onReceiveValue(Response.<AnchorSubPayData>createSuccessResponse((AnchorSubPayData) obj));
                        // Cleared only on success; after a failure the pending payment stays, so
                        // each later onStart queries again and the same callback can receive code
                        // 14 more than once.
                        pendingPayment = null;
                    } else {
                        pendingPayment.mCallback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(14));
                    }
                }
            });
            // The order id is sent as the request's target.
            msg.targetUid = subscriptionId;
            HttpClient.getInstance().sendRequest(msg);
        }
    }
}
