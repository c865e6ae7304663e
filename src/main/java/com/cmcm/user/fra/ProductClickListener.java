package com.cmcm.user.fra;

import android.app.Activity;

import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.ProductImageActivity;
import com.cmcm.user.shop.ShopProduct;
import com.cmcm.user.shop.adapter.ProductOnclickListener;

/**
 * A tap on a product of the profile's product page opens the product page of the profile owner's shop
 * (ProductImageActivity, with the owner as user and as source).
 */
final class ProductClickListener implements ProductOnclickListener {
    final ProductFragment fragment;

    ProductClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProductClick(ShopProduct product, ShopInfo shopInfo) {
        Activity activity = fragment.getActivity();
        if (product == null || activity == null || activity.isFinishing() || fragment.account == null) {
            return;
        }
        ProductImageActivity.start(activity, fragment.account.uid, fragment.account.uid);
    }
}
