// Stand-in for the Shopify Buy SDK: a shop and payment service, not rebuilt; the shop is never reached, so each request fails and nothing is bought.
package com.shopify.buy.dataprovider;

import com.shopify.buy.model.Checkout;
import com.shopify.buy.model.Product;

public class BuyClient {
    final String shopDomain;
    final String apiKey;
    final String appId;
    final String applicationName;

    BuyClient(String shopDomain, String apiKey, String appId, String applicationName) {
        this.shopDomain = shopDomain;
        this.apiKey = apiKey;
        this.appId = appId;
        this.applicationName = applicationName;
    }

    public void getProduct(Long productId, Callback<Product> callback) {
        callback.failure(new BuyClientError("Shopify store " + shopDomain + " is not reachable"));
    }

    public void createCheckout(Checkout checkout, Callback<Checkout> callback) {
        callback.failure(new BuyClientError("Shopify checkout is not available"));
    }
}
