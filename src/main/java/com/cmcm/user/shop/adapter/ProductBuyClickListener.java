package com.cmcm.user.shop.adapter;

import android.view.View;

/** The buy button of a product card: hands the product to the buy event. */
class ProductBuyClickListener implements View.OnClickListener {
    final ProductItem item;

    ProductBuyClickListener(ProductItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.buyEvent != null) {
            item.buyEvent.onBuy(item.product);
        }
    }
}
