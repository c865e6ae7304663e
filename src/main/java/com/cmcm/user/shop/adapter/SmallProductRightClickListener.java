package com.cmcm.user.shop.adapter;

import android.view.View;

import com.cmcm.user.shop.ShopProduct;

/** A tap on the right card of a two-product row: the list's product listener gets that product and its shop. */
class SmallProductRightClickListener implements View.OnClickListener {
    final SmallProductItem item;
    final ShopProduct product;

    SmallProductRightClickListener(SmallProductItem item, ShopProduct product) {
        this.item = item;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        if (item.clickListener != null) {
            item.clickListener.onProductClick(product, item.shopInfo);
        }
    }
}
