/*
 * Order-service contract that payment steps receive: createOrder takes order data and answers a
 * DetailResultListener, and consumeOrder takes a purchase and a retry limit and answers a
 * ResultListener.
 */
package com.lorbenix.lmpaymentcomponent;

import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.callback.DetailResultListener;
import app.callback.ResultListener;

import java.util.Map;

public interface OrderService {

    void createOrder(CreateOrderData order, LMPaymentPlatformType platformType, int takeMoneyPayWithCoin, Map<String, String> map, DetailResultListener detailResultListener);

    void consumeOrder(PurchaseInfo purchase, LMPaymentPlatformType platformType, int retryTimesMax, Map<String, String> extra, ResultListener resultListener);
}
