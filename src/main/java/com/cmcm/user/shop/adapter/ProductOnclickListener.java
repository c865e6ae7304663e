/*
 * Callback that receives a tapped product together with its shop's info.
 */
package com.cmcm.user.shop.adapter;

import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.ShopProduct;

public interface ProductOnclickListener {
    void onProductClick(ShopProduct product, ShopInfo shopInfo);
}
