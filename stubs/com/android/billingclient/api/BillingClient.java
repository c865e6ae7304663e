// Stand-in for Google Play Billing: a billing service, not rebuilt. It answers unpaid: billing is unavailable and nothing is owned, unless a test's own call sets the store's answer or adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's BillingClient, which binds to the Play Store service, this stub talks to no
 * store. It answers from static fields that tests set, and it calls each listener at once on the
 * caller's thread rather than later on the main thread.
 */
public class BillingClient {
    private static int setupResponseCode = BillingResponseCode.BILLING_UNAVAILABLE;
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** For tests only: the answer the store gives when a connection is set up. */
    public static synchronized void setSetupResponseCodeForTest(int responseCode) {
        setupResponseCode = responseCode;
    }

    /** For tests only: a purchase the store reports as owned. */
    public static synchronized void addOwnedPurchaseForTest(Purchase purchase) {
        OWNED.add(purchase);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The library's build() throws when no PurchasesUpdatedListener was set; this stub accepts
         * a null listener, and enablePendingPurchases has no effect here.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * The outcome is fixed by setSetupResponseCodeForTest rather than by a real connection, and
     * onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        int code;
        synchronized (BillingClient.class) {
            code = setupResponseCode;
        }
        ready = code == BillingResponseCode.OK;
        stateListener.onBillingSetupFinished(BillingResult.of(code));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The feature argument is ignored: once ready, every feature is reported as supported.
     */
    public BillingResult isFeatureSupported(String feature) {
        return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private BillingResult connectedOr(int code) {
        return BillingResult.of(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /** The store has no catalogue: no product is found. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(connectedOr(BillingResponseCode.OK), Collections.<ProductDetails>emptyList());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(connectedOr(BillingResponseCode.OK), Collections.<SkuDetails>emptyList());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = ready ? new ArrayList<>(OWNED) : new ArrayList<Purchase>();
        }
        responseListener.onQueryPurchasesResponse(connectedOr(BillingResponseCode.OK), owned);
    }

    /** Nothing can be bought: the flow ends at once, unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The library opens the purchase screen and reports through the PurchasesUpdatedListener;
        // this stub shows nothing and never calls that listener.
        return connectedOr(BillingResponseCode.ITEM_UNAVAILABLE);
    }

    /**
     * The library leaves a Purchase object as it is; this stub changes the acknowledged flag of
     * the shared owned purchase, even when the client is not ready.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(connectedOr(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken);
        if (purchase != null && ready) {
            synchronized (BillingClient.class) {
                OWNED.remove(purchase);
            }
        }
        responseListener.onConsumeResponse(connectedOr(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    private static synchronized Purchase owned(String purchaseToken) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken() != null && purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
