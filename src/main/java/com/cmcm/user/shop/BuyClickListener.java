package com.cmcm.user.shop;

import android.view.View;

/** The product page's buy button: buys the product through its store (ProductImageFragment.buy). */
final class BuyClickListener implements View.OnClickListener {
    final ProductImageFragment fragment;

    BuyClickListener(ProductImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductImageFragment.buy(fragment);
    }
}
