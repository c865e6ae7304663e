/*
 * Captures the seat, the uid leaving it and an optional OutLineResultCallBack for one leave
 * request, and reposts each result onto mainHandler as AudioLiveVcallControl$2$1, which reads all
 * three fields.
 */
package com.app.live.audio;

import com.app.common.common.ResultCallback;

class AudioLiveVcallControl$2 implements ResultCallback {
    final AudioLiveVcallControl this$0;
    final int val$position;
    final String val$uid;
    /**
     * May be null; the handler checks it before calling.
     */
    final AudioLiveVcallControl$OutLineResultCallBack val$outLineResultCallBack;

    public AudioLiveVcallControl$2(AudioLiveVcallControl this$0, int i, String str, AudioLiveVcallControl$OutLineResultCallBack outLineResultCallBack) {
        this.this$0 = this$0;
        this.val$position = i;
        this.val$uid = str;
        this.val$outLineResultCallBack = outLineResultCallBack;
    }

    @Override
    public void onResult(int result, Object obj) {
        this.this$0.mainHandler.post(new AudioLiveVcallControl$2$1(this, result, obj));
    }
}
