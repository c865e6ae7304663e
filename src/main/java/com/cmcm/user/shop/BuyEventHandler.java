package com.cmcm.user.shop;

import com.cmcm.user.AmazonHelper;

/**
 * A product's buy button in the shop list: a Shopify product is bought through the shop's Buy client
 * (ShopifyBuyAction), an Amazon one opens on Amazon, any other opens its link page, as the product page buys.
 */
final class BuyEventHandler implements ShopifyBuyEvent {
    final ShopFragment fragment;

    BuyEventHandler(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBuy(ShopProduct product) {
        if (product == null || fragment.getActivity() == null) {
            return;
        }
        fragment.selectedProduct = product;
        if (product.platform == 3) {
            ShopifyBuyAction action = new ShopifyBuyAction(fragment, fragment.buyClient, fragment.userId, fragment.from);
            action.extras = fragment.extras;
            action.buy(product);
        } else if (product.platform == 1) {
            AmazonHelper.openProduct(fragment.getActivity(), product.amazonId, product.amazonUrl);
        } else {
            ShopFragment.openProductUrl(product, fragment.getActivity());
        }
    }
}
