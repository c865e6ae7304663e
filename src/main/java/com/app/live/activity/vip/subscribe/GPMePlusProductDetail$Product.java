/*
 * Wraps one Play Billing ProductDetails as its product id plus its subscription offers, each
 * turned into a GPMePlusProductDetail$Sku and indexed by base plan id, for lookup by id or as a
 * list.
 */
package com.app.live.activity.vip.subscribe;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GPMePlusProductDetail$Product {
    /**
     * Keyed by base plan id, so when offers share an id only the last one seen is kept.
     */
    private final Map<String, GPMePlusProductDetail$Sku> mSkus = new HashMap();
    private String mProductId = "";

    public GPMePlusProductDetail$Product(ProductDetails productDetails) {
        // A null input leaves the id as the empty string and the offer map empty.
        if (productDetails == null) {
            return;
        }
        this.mProductId = productDetails.getProductId();
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                GPMePlusProductDetail$Sku sku = new GPMePlusProductDetail$Sku(offerDetails);
                // Offers without a base plan id could not be looked up, so they are dropped.
                if (!TextUtils.isEmpty(sku.getSkuId())) {
                    this.mSkus.put(sku.getSkuId(), sku);
                }
            }
        }
    }

    /**
     * Builds a new list on each call, in the HashMap's unspecified order.
     */
    public List<GPMePlusProductDetail$Sku> getAllSku() {
        LinkedList linkedList = new LinkedList();
        for (Map.Entry<String, GPMePlusProductDetail$Sku> entry : this.mSkus.entrySet()) {
            linkedList.add(entry.getValue());
        }
        return linkedList;
    }

    public String getProductId() {
        return this.mProductId;
    }

    /**
     * Returns null for an id with no stored offer.
     */
    public GPMePlusProductDetail$Sku getSku(String str) {
        return this.mSkus.get(str);
    }
}
