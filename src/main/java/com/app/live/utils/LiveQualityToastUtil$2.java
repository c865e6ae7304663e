/*
 * Periodic check that compares the callback's current bit rate with the owner's expected quality
 * and assigns display state 1, 2 or 3. Each result is reported through onLiveQualityToast. State 3
 * may arm the owner's hideRunnable to run 30 seconds later, while states 1 and 2 cancel it. Every
 * run ends with scheduleToast, whichever branch was taken.
 */
package com.app.live.utils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveQualityToastUtil$2 implements Runnable {
    final LiveQualityToastUtil this$0;

    public LiveQualityToastUtil$2(LiveQualityToastUtil liveQualityToastHelper) {
        this.this$0 = liveQualityToastHelper;
    }

    @Override
    public void run() {
        int onGetBitRate = this.this$0.callback.onGetBitRate();
        // Skipped when quality is 0 or less or the bit rate is negative, but the run is still
        // rescheduled below.
        if (this.this$0.quality > 0 && onGetBitRate >= 0) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            // Compare the bit rate against 60% and 30% of the expected quality
            if (onGetBitRate >= this.this$0.quality * 0.6f) {
                this.this$0.displayState = 1;
                this.this$0.handler.removeCallbacks(this.this$0.hideRunnable);
                this.this$0.toastShown = false;
            } else if (onGetBitRate >= this.this$0.quality * 0.6f || onGetBitRate < this.this$0.quality * 0.3f) {
                this.this$0.displayState = 3;
                // toastShown stops the delayed task from being armed twice, and none is armed once
                // retryCount reaches 3.
                if (this.this$0.retryCount < 3 && !this.this$0.toastShown) {
                    this.this$0.handler.postDelayed(this.this$0.hideRunnable, 30000L);
                    this.this$0.toastShown = true;
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    boolean toastShown = this.this$0.toastShown;
                }
            } else {
                this.this$0.displayState = 2;
                this.this$0.handler.removeCallbacks(this.this$0.hideRunnable);
                this.this$0.toastShown = false;
            }
            this.this$0.callback.onLiveQualityToast(new LiveQualityToastUtil$Quality(this.this$0.displayState, 1, onGetBitRate));
        }
        this.this$0.scheduleToast();
    }
}
