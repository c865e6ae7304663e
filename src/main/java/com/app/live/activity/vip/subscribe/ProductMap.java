/*
 * Indexes fetched products by product id, wrapping each ProductDetails found in the order data as
 * a GPMePlusProductDetail$Product.
 */
package com.app.live.activity.vip.subscribe;

import app.billing.CreateOrderData;
import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ProductMap {
    public final HashMap products = new HashMap();

    public ProductMap(List list) {
        // A null or empty list leaves the map empty.
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object obj = ((CreateOrderData) it.next()).details;
                // Entries whose details are not ProductDetails are skipped, and a repeated product
                // id keeps the last entry.
                if (obj instanceof ProductDetails) {
                    ProductDetails productDetails = (ProductDetails) obj;
                    this.products.put(productDetails.getProductId(), new GPMePlusProductDetail$Product(productDetails));
                }
            }
        }
    }
}
