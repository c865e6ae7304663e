/*
 * Drives one Google Play Billing connection for the pay manager base class. connect builds the
 * client with this object as its purchase listener and hands the set-up result to onInitFinished,
 * and it must run before launchPurchase. launchPurchase looks up the commodity's product as a
 * one-time item and opens the store's purchase screen. The store's answer then comes to
 * onPurchasesUpdated, which matches it to the pending commodity, consumes it and reports through
 * finishPurchase. disconnect ends the connection and clears the client.
 */
package com.torrovex.money;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.app.BloodEyeApplication;
import com.torrovex.money.util.Commodity;
import com.torrovex.money.util.IabResult;

import java.util.Collections;
import java.util.List;

/**
 * The Google Play pay manager: buys a commodity as a one-time product through Google Play
 * Billing and consumes it, so that it can be bought again.
 */
public class GPPayMgr extends BasePayMgr implements PurchasesUpdatedListener {
    /**
     * The Billing Library's type string for one-time products, so only those are queried.
     */
    private static final String SKU_TYPE_INAPP = "inapp";

    private BillingClient client;

    /** The page shows progress through its callback; progressView is the view it toggles. */
    public GPPayMgr(int payType, View progressView, UICallback callback, Handler handler) {
        super(payType, callback, handler);
    }

    protected GPPayMgr(int payType, UICallback callback, Handler handler) {
        super(payType, callback, handler);
    }

    @Override
    protected void connect() {
        // Falls back to the application context when no activity is bound, but launchPurchase
        // still needs an activity to open the purchase screen.
        Context context = activity != null ? activity : BloodEyeApplication.getInstance();
        // setListener(this) sends every purchase result to onPurchasesUpdated; the library's
        // builder requires enablePendingPurchases before build.
        client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int code = billingResult.getResponseCode();
                onInitFinished(code == BillingClient.BillingResponseCode.OK, code, 0, null);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared, and nothing here reconnects the client.
                initialized = false;
            }
        });
    }

    @Override
    protected void launchPurchase(final Commodity com) {
        // isReady is also false after the service disconnects, so a purchase then fails at once as
        // not initialized.
        if (client == null || !client.isReady()) {
            finishPurchase(false, new IabResult(RESULT_NOT_INITIALIZED, "Payment service is not set up."), null);
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(com.productId)).setType(SKU_TYPE_INAPP).build();
        client.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                SkuDetails details = null;
                // A failed query or a null list leaves details null, which the check below turns
                // into a failure.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (SkuDetails item : skuDetailsList) {
                        // If several entries match the product id, the last one wins.
                        if (com.productId != null && com.productId.equals(item.getSku())) {
                            details = item;
                        }
                    }
                }
                if (details == null || activity == null || client == null) {
                    // A successful query that lacks the product becomes ITEM_UNAVAILABLE, while a
                    // failed query keeps its own code.
                    int code = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            ? BillingClient.BillingResponseCode.ITEM_UNAVAILABLE : billingResult.getResponseCode();
                    finishPurchase(false, new IabResult(code, "The product is not available."), null);
                    return;
                }
                BillingResult launch = client.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(details).build());
                // When the launch succeeds nothing is reported here, because the outcome arrives
                // later in onPurchasesUpdated.
                if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    finishPurchase(false, new IabResult(launch.getResponseCode(), launch.getDebugMessage()), null);
                }
            }
        });
    }

    /** The store's answer to the purchase screen: a bought product is consumed, then reported paid. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Store answers that arrive while no commodity is pending are dropped.
        if (pending == null) {
            return;
        }
        int code = billingResult.getResponseCode();
        // A cancel is reported with the manager's own cancel code instead of the store's.
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            finishPurchase(false, new IabResult(RESULT_USER_CANCELLED, "User cancelled."), null);
            return;
        }
        Purchase bought = null;
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                List<String> skus = purchase.getSkus();
                // A purchase can list several products, so it is matched on the pending product
                // id.
                if (skus != null && skus.contains(pending.productId)) {
                    bought = purchase;
                }
            }
        }
        if (bought == null || client == null) {
            // An OK answer with no matching purchase is reported as ITEM_NOT_OWNED, and any other
            // code passes through unchanged.
            finishPurchase(false, new IabResult(code == BillingClient.BillingResponseCode.OK
                    ? BillingClient.BillingResponseCode.ITEM_NOT_OWNED : code, billingResult.getDebugMessage()), null);
            return;
        }
        // The order id is taken before the asynchronous consume so that the final result can carry
        // it.
        final String orderId = bought.getOrderId();
        // Consuming the purchase lets the same product be bought again, and the paid result waits
        // for the consume's answer.
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(bought.getPurchaseToken()).build(),
                new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult result, String purchaseToken) {
                        IabResult iabResult = new IabResult(result.getResponseCode(), result.getDebugMessage());
                        iabResult.orderId = orderId;
                        // Success depends on the consume response alone, since IabResult counts
                        // only code 0, the store's OK, as success.
                        finishPurchase(iabResult.isSuccess(), iabResult, null);
                    }
                });
    }

    @Override
    protected void disconnect() {
        if (client != null) {
            client.endConnection();
            // With the client cleared, launchPurchase fails as not initialized until connect runs
            // again.
            client = null;
        }
    }
}
