/*
 * Receives the result of a seat request for the seat index in val$position and reposts it, with
 * its payload, onto the owner's mainHandler as AudioLiveVcallControl$1$1, so seat state is only
 * changed on that thread.
 */
package com.app.live.audio;

import com.app.common.common.ResultCallback;

class AudioLiveVcallControl$1 implements ResultCallback {
    final AudioLiveVcallControl this$0;
    final int val$position;

    public AudioLiveVcallControl$1(AudioLiveVcallControl this$0, int i) {
        this.this$0 = this$0;
        this.val$position = i;
    }

    @Override
    public void onResult(int result, Object obj) {
        this.this$0.mainHandler.post(new AudioLiveVcallControl$1$1(this, result, obj));
    }
}
