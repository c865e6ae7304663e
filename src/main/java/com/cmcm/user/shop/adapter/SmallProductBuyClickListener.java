package com.cmcm.user.shop.adapter;

import android.view.View;

import com.cmcm.user.shop.ShopProduct;

/** The buy button of one card of a two-product row: hands that card's product to the buy event. */
class SmallProductBuyClickListener implements View.OnClickListener {
    final SmallProductItem item;
    final ShopProduct product;

    SmallProductBuyClickListener(SmallProductItem item, ShopProduct product) {
        this.item = item;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        if (item.buyEvent != null) {
            item.buyEvent.onBuy(product);
        }
    }
}
