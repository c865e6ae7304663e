package com.cmcm.user.fra;

import com.cmcm.user.shop.ShopHelper;
import com.cmcm.user.shop.ShopProduct;
import com.shopify.buy.dataprovider.BuyClientError;
import com.shopify.buy.dataprovider.Callback;
import com.shopify.buy.model.Product;

import java.util.List;
import com.app.user.account.ShopInfo;

/**
 * Receives one Shopify product of the product page. The product's details are copied onto it; once
 * every Shopify product of the page has answered, the page binds and shows the full list.
 */
public final class BuyProductCallback implements Callback<Product> {
    final ProductFragment fragment;
    final ShopProduct product;
    final List<ShopProduct> pending;
    final List<ShopProduct> products;

    public BuyProductCallback(ProductFragment fragment, ShopProduct product, List<ShopProduct> pending, List<ShopProduct> products) {
        this.fragment = fragment;
        this.product = product;
        this.pending = pending;
        this.products = products;
    }

    @Override
    public void success(Product response) {
        if (response != null) {
            ShopHelper.fillProduct(response, product);
        }
        done();
    }

    @Override
    public void failure(BuyClientError error) {
        done();
    }

    private void done() {
        boolean last;
        synchronized (pending) {
            pending.remove(product);
            last = pending.isEmpty();
        }
        if (last) {
            fragment.bindProducts(fragment.shopInfo, products);
            fragment.showProducts();
        }
    }
}
