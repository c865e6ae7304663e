// Stand-in for the Shopify Buy SDK: the answer to a shop request.
package com.shopify.buy.dataprovider;

public interface Callback<T> {
    void success(T response);

    void failure(BuyClientError error);
}
