/*
 * Applies a recommended gear result on the handler thread. On success it stores the gear in the
 * fragment, fills in its price, passes it to the adapter and redraws the list. In every case it
 * then clears subscribeRequested.
 */
package com.torrovex.money.view;

import androidx.core.util.Consumer;

import com.torrovex.money.data.RecommendGearInfo;

/**
 * 推荐档位数据更新任务Runnable
 */
public final class RecommendUpdateTask implements Runnable {

    public final RechargeFragment fragment;
    public final int resultCode;
    public final Object result;
    public final Consumer<Boolean> consumer;

    public RecommendUpdateTask(RechargeFragment fragment, int errCode, Object result, SkuPriceConsumer consumer) {
        this.fragment = fragment;
        this.resultCode = errCode;
        this.result = result;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        if (resultCode == 1 && result instanceof RecommendGearInfo && fragment.adapter != null) {
            fragment.recommendGear = (RecommendGearInfo) result;
            // Passing false makes SkuPriceConsumer set the gear title without redrawing, because
            // the list is redrawn just below.
            consumer.accept(Boolean.FALSE);
            fragment.adapter.setRecommendData(fragment.recommendGear);
            if (fragment.recyclerView != null && fragment.recyclerView.getAdapter() != null) {
                fragment.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // Also runs on failure, so the flag does not stay set after a response.
        fragment.subscribeRequested = false;
    }
}
