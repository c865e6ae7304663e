/*
 * Base class for one billing platform: subclasses implement query, purchase, consume, service
 * check and release, and report their platform type and code helper. mCallback is a proxy whose
 * target setPaymentPlatClientCallback swaps, so the reference subclasses hold never changes.
 * getPurchasePayload turns a purchase into PaymentInfo, first from its payload JSON and otherwise
 * through the purchase-fix factory registered for this platform type in the shared registry.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;
import android.text.TextUtils;

import app.payment.PaymentInfo;

import com.app.live.StringDecryptor;
import com.app.pay.google.GooglePurchaseFix;
import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformPurchaseFixUnSetException;

import app.billing.ClientSdkFailureCallback;
import app.billing.CreateOrderData;
import app.billing.ProductListCallback;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListCallback;
import app.billing.SuccessFailureCallback;

import java.util.List;

import org.json.JSONObject;

public abstract class PaymentPlatform {

    /**
     * Final and created once per instance; only the target inside the proxy changes.
     */
    public final PurchaseCallback mCallback = new LMPaymentPlatformClient$LMPaymentPlatClientCallbackProxy();

    public final Activity mActivity;

    public PaymentPlatform(Activity activity) {
        this.mActivity = activity;
    }

    public abstract void querySkuDetails(int requestType, List<String> skuIds, PurchaseListCallback callback);

    public abstract void queryPurchases(int requestType, ProductListCallback callback);

    public abstract void queryPurchases(int requestType, List<String> purchaseToken, ProductListCallback callback);

    public abstract void consume(int requestType, PurchaseInfo purchase, app.billing.PurchaseCallback callback);

    public abstract void purchase(int requestType, CreateOrderData order, String originalOrderId, String upgradeSkuProductId, PaymentInfo previousPurchase, ClientSdkFailureCallback callback);

    public abstract void checkService(SuccessFailureCallback callback);

    public abstract String getPurchasePayloadJson(Object purchase);

    public abstract LMPaymentPlatformType getPlatformType();

    public abstract PlatformCodeHelper getPlatformCodeHelper();

    public final void setPaymentPlatClientCallback(PurchaseCallback callback) {
        ((LMPaymentPlatformClient$LMPaymentPlatClientCallbackProxy) mCallback).setCallback(callback);
    }

    public abstract void release();

    public abstract boolean isAdditionalPurchase(Object purchase);

    public final PaymentInfo getPurchasePayload(Object purchase) {
        // Additional purchases short-circuit to null, skipping both the JSON path and the fix
        // path.
        if (isAdditionalPurchase(purchase)) {
            return null;
        }
        PaymentInfo paymentInfo = null;
        String payloadJson = getPurchasePayloadJson(purchase);
        // Null or empty JSON skips parsing and goes straight to the fix path; getString throws on
        // a missing key, and the catch turns that into the same fallback.
        if (!TextUtils.isEmpty(payloadJson)) {
            try {
                JSONObject jsonObject = new JSONObject(payloadJson);
                String firstValue = jsonObject.getString(StringDecryptor.decrypt("", ""));
                String secondValue = jsonObject.getString(StringDecryptor.decrypt("", ""));
                // The second value read becomes the first constructor argument, and the first
                // value becomes the second.
                paymentInfo = new PaymentInfo(secondValue, firstValue);
            } catch (Exception e) {
            }
        }
        if (paymentInfo == null) {
            try {
                LMPaymentPlatformType platformType = getPlatformType();
                PaymentRegistry paymentRegistry = LMPayment$Holder.PAYMENT.registry;
                PlatformClientFactory factory;
                // The lookup runs under the registry lock that putTaskClass also uses; a missing
                // factory throws, the catch below absorbs it, and the method returns null.
                synchronized (paymentRegistry.lock) {
                    factory = (PlatformClientFactory) paymentRegistry.platformFactories.get(platformType);
                    if (factory == null) {
                        throw new PaymentPlatformPurchaseFixUnSetException();
                    }
                }
                GooglePurchaseFix purchaseFix = (GooglePurchaseFix) factory;
                paymentInfo = purchaseFix.fixPurchasePayload(purchase);
            } catch (PaymentPlatformPurchaseFixUnSetException e) {
            }
        }
        return paymentInfo;
    }

}
