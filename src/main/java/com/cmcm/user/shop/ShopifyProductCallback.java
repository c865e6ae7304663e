package com.cmcm.user.shop;

import com.shopify.buy.dataprovider.BuyClientError;
import com.shopify.buy.dataprovider.Callback;
import com.shopify.buy.model.Product;

import java.util.List;
import com.app.user.account.ShopInfo;

/**
 * Receives one Shopify product of the shop. The product's details are copied onto it; once every
 * Shopify product of the shop has answered, the shop builds its rows and shows its info.
 */
public final class ShopifyProductCallback implements Callback<Product> {
    final ShopFragment fragment;
    final ShopProduct product;
    final List<ShopProduct> pending;
    final List<ShopProduct> products;

    public ShopifyProductCallback(ShopFragment fragment, ShopProduct product, List<ShopProduct> pending, List<ShopProduct> products) {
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
            fragment.buildItems(fragment.shopInfo, products);
            fragment.showShopInfo(fragment.shopInfo);
        }
    }
}
