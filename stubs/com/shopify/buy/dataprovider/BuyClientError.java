// Stand-in for the Shopify Buy SDK: why a shop request failed.
package com.shopify.buy.dataprovider;

public class BuyClientError extends Exception {
    public BuyClientError(String message) {
        super(message);
    }
}
