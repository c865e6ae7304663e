/*
 * Callback for the type-10 follow-up request; moves the result and payload onto mainHandler as
 * AudioLiveVcallControl$3$1, so startTime is written only on that thread.
 */
package com.app.live.audio;

import com.app.common.common.ResultCallback;

class AudioLiveVcallControl$3 implements ResultCallback {
    final AudioLiveVcallControl this$0;

    public AudioLiveVcallControl$3(AudioLiveVcallControl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int result, Object obj) {
        this.this$0.mainHandler.post(new AudioLiveVcallControl$3$1(this, result, obj));
    }
}
