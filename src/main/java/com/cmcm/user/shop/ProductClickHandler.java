package com.cmcm.user.shop;

import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.adapter.ProductOnclickListener;

/**
 * A product tapped in the shop opens its product page over the shop, in the shop's own container; the page
 * removes itself from the activity when it closes (ProductImageFragment.dismiss).
 */
final class ProductClickHandler implements ProductOnclickListener {
    final ShopFragment fragment;

    ProductClickHandler(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProductClick(ShopProduct product, ShopInfo shopInfo) {
        if (product == null || fragment.activity == null || !fragment.isAdded() || fragment.activity.isFinishing()) {
            return;
        }
        fragment.selectedProduct = product;
        ProductImageFragment page = ProductImageFragment.newInstance(fragment.activity, product, shopInfo, fragment.userId, fragment.buyClient, fragment.from, fragment.getVid());
        page.addExtras(fragment.extras);
        fragment.imageFragment = page;
        fragment.activity.getSupportFragmentManager().beginTransaction().add(fragment.getId(), page).commitAllowingStateLoss();
    }
}
