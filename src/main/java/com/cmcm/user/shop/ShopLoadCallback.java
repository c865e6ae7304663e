package com.cmcm.user.shop;

import android.app.Activity;

import com.app.user.account.ShopInfo;
import com.cmcm.user.account.AsyncActionCallback;
import com.shopify.buy.dataprovider.BuyClientBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The shop answer for the product page opened without product data (ProductImageActivity): the page takes
 * the shop and its first product (judgement: the activity names no product), with its images, and a Shopify
 * client built from the product's store as ShopFragment builds one; the listener hears whether a product was
 * found.
 */
final class ShopLoadCallback implements AsyncActionCallback {
    final ProductImageFragment fragment;
    final ProductImageFragment.Listener listener;
    final String uid;

    ShopLoadCallback(ProductImageFragment fragment, ProductImageFragment.Listener listener, String uid) {
        this.fragment = fragment;
        this.listener = listener;
        this.uid = uid;
    }

    @Override
    public final void onResult(int code, Object data) {
        boolean found = false;
        if (code == 1 && data != null) {
            ShopInfo shopInfo = new ShopInfo(data.toString());
            if (shopInfo.getUid() == null || shopInfo.getUid().length() == 0) {
                shopInfo.setUid(uid);
            }
            if (shopInfo.products != null && !shopInfo.products.isEmpty() && shopInfo.products.get(0) != null) {
                ShopProduct product = shopInfo.products.get(0);
                fragment.shopInfo = shopInfo;
                fragment.product = product;
                fragment.imageUrls = product.imageUrls != null ? product.imageUrls : new ArrayList<String>();
                Activity activity = fragment.getActivity();
                if (product.platform == 3 && activity != null) {
                    fragment.buyClient = new BuyClientBuilder().shopDomain(product.shopDomain).apiKey(product.apiKey)
                            .appId(product.appId)
                            .applicationName(activity.getApplication().getPackageName())
                            .networkRequestRetryPolicy(3, TimeUnit.MILLISECONDS.toMillis(200L), 1.5F)
                            .build();
                }
                found = true;
            }
        }
        if (listener != null) {
            listener.onResult(found);
        }
    }
}
