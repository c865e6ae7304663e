/*
 * Forwards the recommended gear result to the fragment's mainHandler as a RecommendUpdateTask,
 * whatever the errCode, carrying the SKU price consumer with it.
 */
package com.torrovex.money.view;

import androidx.core.util.Consumer;

import com.app.common.common.ResultCallback;

/**
 * 推荐档位信息返回结果回调
 */
public final class RecommendResultCallback implements ResultCallback {

    public final RechargeFragment fragment;
    /**
     * The cast back to SkuPriceConsumer holds because the constructor only accepts that type.
     */
    public final Consumer<Boolean> consumer;

    public RecommendResultCallback(RechargeFragment fragment, SkuPriceConsumer consumer) {
        this.fragment = fragment;
        this.consumer = consumer;
    }

    @Override
    public void onResult(int errCode, Object result) {
        fragment.mainHandler.post(new RecommendUpdateTask(fragment, errCode, result, (SkuPriceConsumer) consumer));
    }
}
