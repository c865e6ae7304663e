/*
 * Receives purchase results: purchased items, a failure response code, or extra purchases to
 * consume, with a flag.
 */
package com.lorbenix.lmpaymentcomponent;

import app.billing.PurchaseInfo;

import java.util.List;

public interface PurchaseCallback {

    void onPurchaseSuccess(List<PurchaseInfo> purchases);
    void onPurchaseFail(int responseCode);
    void onFindAdditionalPurchase(List<PurchaseInfo> needToConsumePurchases,boolean flag);
}
