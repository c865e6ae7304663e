/*
 * Response callback that reports to a GIFTListTransparentCallback on the main thread. The payload
 * is passed on only when result is 1 and the object is a String; every other case delivers the
 * empty string together with the original result code.
 */
package com.torrovex.video.chat.gift_v2;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class GiftsListManagerV2$5 implements ResultCallback {
    final GiftsListManagerV2 manager;
    final GiftsListManagerV2$GIFTListTransparentCallback transparentCallback;

    public GiftsListManagerV2$5(GiftsListManagerV2 manager, GiftsListManagerV2$GIFTListTransparentCallback transparentCallback) {
        this.manager = manager;
        this.transparentCallback = transparentCallback;
    }

    @Override
    public void onResult(int result, Object retObj) {
        MainThreadHandler.post(() -> {
            if (result == 1 && (retObj instanceof String)) {
                this.transparentCallback.transparent(result, (String) retObj);
            } else {
                this.transparentCallback.transparent(result, "");
            }
        });
    }
}
