package com.cmcm.user.shop;

import android.view.View;

/**
 * The back arrow of the shop pages' toolbar: the product page closes itself (dismiss), the shop closes
 * as a user exit (closeShop with status 2).
 */
final class NavigationClickListener implements View.OnClickListener {
    final ProductImageFragment productFragment;
    final ShopFragment shopFragment;

    NavigationClickListener(ProductImageFragment fragment) {
        this.productFragment = fragment;
        this.shopFragment = null;
    }

    NavigationClickListener(ShopFragment fragment) {
        this.productFragment = null;
        this.shopFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (productFragment != null) {
            productFragment.dismiss();
        } else if (shopFragment != null) {
            shopFragment.closeShop(2);
        }
    }
}
