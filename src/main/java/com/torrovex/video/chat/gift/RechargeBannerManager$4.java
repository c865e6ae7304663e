/*
 * Callback for the regular banner request. It moves every result, success or failure, onto the
 * main thread through MainThreadHandler, where $4$1 handles it.
 */
package com.torrovex.video.chat.gift;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class RechargeBannerManager$4 implements ResultCallback {
    final RechargeBannerManager this$0;

    public RechargeBannerManager$4(RechargeBannerManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, final Object objParam) {
        MainThreadHandler.post(new RechargeBannerManager$4$1(this, result, objParam));
    }

}
