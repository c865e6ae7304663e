/*
 * Callback bound to a LiveSessionHttpMsg whose onResult discards the result code and payload.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;

class LiveGetConfigMessage$1 implements ResultCallback {
    final LiveSessionHttpMsg this$0;

    public LiveGetConfigMessage$1(LiveSessionHttpMsg liveSessionHttpMsg) {
        this.this$0 = liveSessionHttpMsg;
    }

    @Override
    public void onResult(int i, Object obj) {
    }
}
