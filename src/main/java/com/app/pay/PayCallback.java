/*
 * Receives the outcomes of payment operations: a SKU list or query error, loading-state changes
 * with a message, order-repair results, and recharge results, where success carries coins, the
 * order data and extra parameters.
 */
package com.app.pay;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;

import java.util.List;

public abstract interface PayCallback {
    public abstract void onQuerySuccess(List<CreateOrderData> skuList);

    public abstract void onQueryFail(int errCode, String errMsg);

    public abstract void onLoading(boolean status, String message);

    public abstract void onRepairSuccess(int type, int errCode);

    public abstract void onRepairFail(int errCode, String errMsg);

    public abstract void onRechargeSuccess(int type, int coins, CreateOrderData data, ParamHolder params);

    public abstract void onRechargeFail(String sku, boolean needPromptUpdate, int productType, String errMsg);
}
