package com.cmcm.user.fra;

import com.cmcm.user.shop.ShopProduct;
import com.cmcm.user.shop.ShopifyBuyAction;
import com.cmcm.user.shop.ShopifyBuyEvent;

/**
 * A product's buy button on the profile's product page: a Shopify product (platform 3) is bought through the page's
 * BuyClient, with the page owner as the source and the list position the page's items carry (5); any other product
 * opens its product page, as a tap on it does.
 */
final class ShopifyBuyListener implements ShopifyBuyEvent {
    final ProductFragment fragment;

    ShopifyBuyListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBuy(ShopProduct product) {
        if (product == null || !fragment.isAdded()) {
            return;
        }
        if (product.platform == 3) {
            String source = fragment.account != null ? fragment.account.uid : "";
            new ShopifyBuyAction(fragment, fragment.buyClient, source, 5).buy(product);
        } else {
            fragment.clickListener.onProductClick(product, fragment.shopInfo);
        }
    }
}
