/*
 * Receives the answer to one report-status request made by queryReportStatus. A result object is
 * delivered on the main handler as (true, isReported). Any other result schedules the next attempt
 * 10 seconds later with tryCount raised by one. queryReportStatus ends this chain after the third
 * failed request by calling the consumer with (false, false).
 */
package com.app.util.af;

import com.app.common.common.ResultCallback;
import com.google.android.gms.common.util.BiConsumer;

/**
 * 查询结果回调，未拿到结果时延迟重试
 */
class AppsFlyerReportHelper$2 implements ResultCallback {

    final BiConsumer<Boolean,Boolean> consumer;
    final int tryCount;

    public AppsFlyerReportHelper$2(BiConsumer<Boolean,Boolean> consumer, int tryCount) {
        this.consumer = consumer;
        this.tryCount = tryCount;
    }

    @Override
    public void onResult(int resultCode, Object messageResult) {
        if(messageResult instanceof AppsFlyerReportMessage$Result) {
            AppsFlyerReportHelper.mainHandler.post(() -> consumer.accept(
                    true,
                    ((AppsFlyerReportMessage$Result) messageResult).isReported)
            );
        } else {
            AppsFlyerReportHelper.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppsFlyerReportHelper.queryReportStatus(consumer, tryCount + 1);
                }
            }, 10000L);
        }
    }
}
