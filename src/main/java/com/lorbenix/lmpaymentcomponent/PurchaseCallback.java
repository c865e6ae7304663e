package com.lorbenix.lmpaymentcomponent;

import java.util.List;

public interface PurchaseCallback {

    void onPurchaseSuccess(List purchases);
    void onPurchaseFail(int responseCode);
    void onFindAdditionalPurchase(List needToConsumePurchases,boolean flag);
}
