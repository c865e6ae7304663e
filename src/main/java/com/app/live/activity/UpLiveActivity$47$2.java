/*
 * Receives the result of loading a self-render background bitmap and forwards it to the record
 * client. Result code 1 sends the loaded background data, and any other code sends null. Nothing
 * is sent once the record client is gone or the activity is no longer alive, which covers a result
 * that arrives after the activity has closed.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;

class UpLiveActivity$47$2 implements ResultCallback {
    final UpLiveActivity$47 stickerListener;
    final SelfRenderBackgroundData selfRenderBackgroundData;

    public UpLiveActivity$47$2(UpLiveActivity$47 stickerListener, SelfRenderBackgroundData selfRenderBackgroundData) {
        this.stickerListener = stickerListener;
        this.selfRenderBackgroundData = selfRenderBackgroundData;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (this.stickerListener.activity.recordClient != null && this.stickerListener.activity.isActivityAlive()) {
            if (i == 1) {
                this.stickerListener.activity.recordClient.sendDataMessage(this.selfRenderBackgroundData);
            } else {
                this.stickerListener.activity.recordClient.sendDataMessage(null);
            }
        }
    }
}
