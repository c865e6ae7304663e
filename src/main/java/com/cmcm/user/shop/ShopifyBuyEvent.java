/*
 * Callback through which a product row asks to buy a product.
 */
package com.cmcm.user.shop;

public interface ShopifyBuyEvent {
    void onBuy(ShopProduct product);
}
