/*
 * Delayed task that adds one to retryCount and clears toastShown so that a later check may arm it
 * again. It then asks the callback, if one is set, to show the bad-network message.
 */
package com.app.live.utils;

class LiveQualityToastUtil$3 implements Runnable {
    final LiveQualityToastUtil this$0;

    public LiveQualityToastUtil$3(LiveQualityToastUtil liveQualityToastHelper) {
        this.this$0 = liveQualityToastHelper;
    }

    @Override
    public void run() {
        this.this$0.retryCount = this.this$0.retryCount + 1;
        this.this$0.toastShown = false;
        if (this.this$0.callback != null) {
            this.this$0.callback.showNetWorkBadMsg();
        }
    }
}
