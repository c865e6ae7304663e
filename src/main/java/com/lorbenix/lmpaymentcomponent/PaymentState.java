/*
 * Holds the working data of one payment request: orders, purchases, pending purchases, SKU
 * details, payloads and results, each in a HashMap keyed by string. Steps receive it as taskData
 * and use these maps directly or through the get and put helpers. Each list getter copies the
 * current values into a new ArrayList, so callers can change the list without touching the map.
 * The list order follows HashMap iteration, which has no defined order.
 */
package com.lorbenix.lmpaymentcomponent;

import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.callback.ParamHolder;
import app.callback.ResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PaymentState {

    public final HashMap<String, CreateOrderData> orders = new HashMap<>();
    public final HashMap<String, PurchaseInfo> purchases = new HashMap<>();
    public final HashMap<String, PurchaseInfo> pendingPurchases = new HashMap<>();
    public final HashMap<String, Object> skuDetails = new HashMap<>();
    public final HashMap<String, ResultInfo> payloads = new HashMap<>();
    public final HashMap<String, ParamHolder> results = new HashMap<>();

    public final PaymentRequest request;

    /**
     * It is assigned outside the constructor, so it is null until some caller sets it.
     */
    public PlatformCodeHelper codeHelper;

    public PaymentState(PaymentRequest request) {
        this.request = request;
    }

    /**
     * Example: two entries in purchases yield a two-element list; an empty map yields an empty
     * list, never null.
     */
    public final ArrayList getPurchases() {
        ArrayList<PurchaseInfo> list = new ArrayList<PurchaseInfo>();
        Iterator<Map.Entry<String, PurchaseInfo>> iterator = purchases.entrySet().iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getValue());
        }
        return list;
    }

    public final ArrayList getResults() {
        ArrayList<ParamHolder> list = new ArrayList<ParamHolder>();
        Iterator<Map.Entry<String, ParamHolder>> iterator = results.entrySet().iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getValue());
        }
        return list;
    }

    public final ArrayList getPendingPurchases() {
        ArrayList<PurchaseInfo> list = new ArrayList<PurchaseInfo>();
        Iterator<Map.Entry<String, PurchaseInfo>> iterator = pendingPurchases.entrySet().iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getValue());
        }
        return list;
    }

    /**
     * Returns null when no order is stored under that key.
     */
    public final CreateOrderData getOrder(String sku) {
        return (CreateOrderData)orders.get(sku);
    }

    public final ArrayList getOrders() {
        ArrayList<CreateOrderData> list = new ArrayList<CreateOrderData>();
        Iterator<Map.Entry<String, CreateOrderData>> iterator = orders.entrySet().iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getValue());
        }
        return list;
    }

    public final PurchaseInfo getPurchase(String sku) {
        return purchases.get(sku);
    }

    /**
     * A second put with the same key replaces the earlier purchase.
     */
    public final void putPurchase(String sku, PurchaseInfo purchaseInfo) {
        purchases.put(sku, purchaseInfo);
    }

}
