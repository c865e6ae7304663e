/*
 * Takes a ProductMap result and posts a type-1 DeferredActionRunnable to the fragment's
 * mainHandler. On that thread the runnable writes the product into resultArr[0] and then calls the
 * SKU price consumer with true.
 */
package com.torrovex.money.view;

import androidx.core.util.Consumer;

import com.app.live.activity.vip.subscribe.ProductMap;

/**
 * 产品信息结果处理consumer
 */
public final class ProductResultConsumer implements Consumer<ProductMap> {

    public final RechargeFragment fragment;
    public final ProductMap[] resultArr;
    public final Consumer<Boolean> consumer;

    public ProductResultConsumer(RechargeFragment fragment, ProductMap[] resultArr, SkuPriceConsumer consumer) {
        this.fragment = fragment;
        this.resultArr = resultArr;
        this.consumer = consumer;
    }

    @Override
    public void accept(ProductMap product) {
        // A null product posts nothing, so resultArr keeps its old value and the consumer is not
        // called.
        if (product == null) return;
        fragment.mainHandler.post(new DeferredActionRunnable(resultArr, 1, product, consumer));
    }
}
