/*
 * Response callback for one gift list request. It keeps every argument of the request so that the
 * handler can update the manager, notify the listener and repeat the request with the same values.
 * onResult does no work itself: it posts a GiftsListManagerV2$2$1 to the main thread, so all
 * manager state changes happen there.
 */
package com.torrovex.video.chat.gift_v2;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class GiftsListManagerV2$2 implements ResultCallback {
    final GiftsListManagerV2$GiftsCommingInterface faces;
    final int finalId;
    final boolean finalHasCallback;
    final String key;
    final GiftsListManagerV2 manager;
    final boolean callbackOnlyNewData;
    final String receiveUid;
    final int retryC;
    final String vid;

    public GiftsListManagerV2$2(GiftsListManagerV2 manager, String receiveUid, int finalId, GiftsListManagerV2$GiftsCommingInterface faces, String vid, boolean finalHasCallback, String key, int retryC, boolean callbackOnlyNewData) {
        this.manager = manager;
        this.receiveUid = receiveUid;
        this.finalId = finalId;
        this.faces = faces;
        this.vid = vid;
        this.finalHasCallback = finalHasCallback;
        this.key = key;
        this.retryC = retryC;
        this.callbackOnlyNewData = callbackOnlyNewData;
    }

    @Override
    public void onResult(int result, Object obj) {
        MainThreadHandler.post(new GiftsListManagerV2$2$1(this, result, obj));
    }
}
