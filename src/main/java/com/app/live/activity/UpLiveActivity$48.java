/*
 * Callback for the sticker-list request: it clears hasLoadedStickers, then posts the result code
 * and payload to the UI handler, where the nested runnable applies them.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

class UpLiveActivity$48 implements ResultCallback {
    final UpLiveActivity activity;

    public UpLiveActivity$48(UpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.activity.hasLoadedStickers.set(false);
        this.activity.uiHandler.post(new UpLiveActivity$48$1(this, i, obj));
    }
}
