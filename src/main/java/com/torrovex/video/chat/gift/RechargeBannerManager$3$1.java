/*
 * Receives the gift list response of the progress chain and hands a RechargeProgressInfo result to
 * the main thread; failures and other result types are dropped silently.
 */
package com.torrovex.video.chat.gift;

import com.app.common.common.ResultCallback;

class RechargeBannerManager$3$1 implements ResultCallback {
    final RechargeBannerManager$3 this$1;

    public RechargeBannerManager$3$1(RechargeBannerManager$3 callback) {
        this$1 = callback;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result == 1 && objParam instanceof RechargeProgressInfo) {
            // Once the manager is released, nothing is posted.
            if (this$1.this$0.released) {
                return;
            }
            this$1.this$0.mainHandler.post(new RechargeBannerManager$3$1$1(this, objParam));
        }
    }
}
