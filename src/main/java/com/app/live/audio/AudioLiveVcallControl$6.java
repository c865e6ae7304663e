/*
 * Holds the uid of an unmute request and posts only its result code to mainHandler as
 * AudioLiveVcallControl$6$1, dropping the payload.
 */
package com.app.live.audio;

import com.app.common.common.ResultCallback;

class AudioLiveVcallControl$6 implements ResultCallback {
    final AudioLiveVcallControl this$0;
    final String val$uid;

    public AudioLiveVcallControl$6(AudioLiveVcallControl this$0, String str) {
        this.this$0 = this$0;
        this.val$uid = str;
    }

    @Override
    public void onResult(int result, Object obj) {
        this.this$0.mainHandler.post(new AudioLiveVcallControl$6$1(this, result));
    }
}
