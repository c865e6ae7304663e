/*
 * Sets the fragment's recommended gear title to a formatted SKU price. It looks up the product in
 * resultArr[0].products by the gear's iconUrl, then the SKU by the gear's badgeText, and writes
 * sku.getFormattedPrice() into title.
 */
package com.torrovex.money.view;

import androidx.core.util.Consumer;

import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Product;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Sku;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.torrovex.money.data.RecommendGearInfo;

/**
 * SKU 价格更新consumer
 */
public final class SkuPriceConsumer implements Consumer<Boolean> {

    public final RechargeFragment fragment;
    public final ProductMap[] resultArr;

    public SkuPriceConsumer(RechargeFragment fragment, ProductMap[] resultArr) {
        this.fragment = fragment;
        this.resultArr = resultArr;
    }

    @Override
    public void accept(Boolean updated) {
        RecommendGearInfo recommendGear = fragment.recommendGear;
        // Nothing happens until both the gear and resultArr[0] are set, so whichever of the
        // product and recommend results arrives second fills in the price.
        if (recommendGear != null && resultArr[0] != null) {
            GPMePlusProductDetail$Product product =
                    (GPMePlusProductDetail$Product) resultArr[0].products.get(recommendGear.iconUrl);
            if (product == null) return;
            GPMePlusProductDetail$Sku sku = product.getSku(fragment.recommendGear.badgeText);
            if (sku == null) return;
            fragment.recommendGear.title = sku.getFormattedPrice();
            // Only a true argument redraws the list here: the product path passes true, while
            // RecommendUpdateTask passes false and redraws the list itself.
            if (updated.booleanValue() && fragment.recyclerView != null && fragment.recyclerView.getAdapter() != null) {
                fragment.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
