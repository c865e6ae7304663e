package com.cmcm.user.shop.adapter;

import android.view.View;

/** A tap on a product card: the list's product listener gets the product and its shop. */
class ProductLayoutClickListener implements View.OnClickListener {
    final ProductItem item;
    final int productType;

    ProductLayoutClickListener(ProductItem item, int productType) {
        this.item = item;
        this.productType = productType;
    }

    @Override
    public void onClick(View view) {
        if (item.clickListener != null) {
            item.clickListener.onProductClick(item.product, item.shopInfo);
        }
    }
}
