/*
 * Response callback for lucky egg pool data that moves delivery to the main thread. The callback
 * fires only when result is 1 and the object is a JsonInfo, together with the requestTime captured
 * at construction. Any other outcome produces no call, so the caller gets no failure signal.
 */
package com.torrovex.video.chat.gift_v2;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

import app.gift.JsonInfo;

class GiftsListManagerV2$6 implements ResultCallback {
    final GiftsListManagerV2 manager;
    final GiftsListManagerV2$LuckyEggPoolInfoCallback luckyEggPoolInfoCallback;
    final long requestTime;

    public GiftsListManagerV2$6(GiftsListManagerV2 manager, GiftsListManagerV2$LuckyEggPoolInfoCallback luckyEggPoolInfoCallback, long requestTime) {
        this.manager = manager;
        this.luckyEggPoolInfoCallback = luckyEggPoolInfoCallback;
        this.requestTime = requestTime;
    }

    @Override
    public void onResult(int result, Object retObj) {
        MainThreadHandler.post(() -> {
            if (result == 1 && (retObj instanceof JsonInfo)) {
                this.luckyEggPoolInfoCallback.setLuckyEggPoolInfo((JsonInfo) retObj, this.requestTime);
            }
        });
    }
}
