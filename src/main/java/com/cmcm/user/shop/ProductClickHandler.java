package com.cmcm.user.shop;

import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.adapter.ProductOnclickListener;

/**
 * A product tapped in the shop opens its product page over the shop, in the shop's own container (over the player, in
 * the player page's product container); the page takes itself out again when it closes (ProductImageFragment.dismiss).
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
        // over the player the page goes among the player page's child fragments, in its layout_shop_product_img (the first
        // commit's player page shows a product page there: showProductImage), where the page's dismiss takes it out again
        if (fragment.activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) fragment.activity).playerFragment != null) {
            ((LiveVideoPlayerActivity) fragment.activity).playerFragment.getChildFragmentManager().beginTransaction()
                    .add(com.cmcm.live.R.id.layout_shop_product_img, page).commitAllowingStateLoss();
            return;
        }
        fragment.activity.getSupportFragmentManager().beginTransaction().add(fragment.getId(), page).commitAllowingStateLoss();
    }
}
