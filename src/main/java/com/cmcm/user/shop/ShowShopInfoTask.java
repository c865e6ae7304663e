package com.cmcm.user.shop;

import android.os.Bundle;

import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.adapter.CustomRecyclerViewAdapter;

/**
 * Shows the loaded shop on the main thread: the rows that buildItems made, the owner's name as the title,
 * the first product's image in the header (judgement: the shop answer names no header image), and the
 * highlighted product's row scrolled into view.
 */
final class ShowShopInfoTask implements Runnable {
    final ShopFragment fragment;
    final ShopInfo shopInfo;

    ShowShopInfoTask(ShopFragment fragment, ShopInfo shopInfo) {
        this.fragment = fragment;
        this.shopInfo = shopInfo;
    }

    @Override
    public final void run() {
        if (!fragment.isActive || !fragment.isAdded() || fragment.recyclerView == null) {
            return;
        }
        fragment.hideLoading();
        fragment.adapter = new CustomRecyclerViewAdapter(fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
        Bundle args = fragment.getArguments();
        if (args != null && fragment.collapsingToolbar != null) {
            fragment.collapsingToolbar.setTitle(args.getString("shop_data_nick_name"));
        }
        if (shopInfo != null && shopInfo.products != null && fragment.headerImage != null) {
            for (ShopProduct product : shopInfo.products) {
                if (product != null && product.imageUrl != null && product.imageUrl.length() > 0) {
                    fragment.loadImage(product.imageUrl, fragment.headerImage, fragment.headerImage.getWidth(), fragment.headerImage.getHeight());
                    break;
                }
            }
        }
        if (fragment.highlightIndex > 0 && fragment.highlightIndex < fragment.items.size()) {
            fragment.recyclerView.scrollToPosition(fragment.highlightIndex);
        }
    }
}
