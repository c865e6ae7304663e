/*
 * Periodic task on mainHandler that sends a type-9 UserSessionRequest for the current room, call
 * mode and mySeat, with no callback, so its reply is ignored. It then re-posts owner.timeoutTask
 * after heartInterval seconds. The loop continues only if timeoutTask is this same Runnable, and a
 * heartInterval of zero or less stops it.
 */
package com.app.live.audio;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.net.http.UserSessionRequest;

class AudioLiveVcallControl$4 implements Runnable {
    final AudioLiveVcallControl this$0;

    public AudioLiveVcallControl$4(AudioLiveVcallControl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        AudioLiveVcallControl audioLiveVcallControl = this.this$0;
        // mySeat is read at send time, so a seat already cleared to -1 is sent as -1.
        int seat = audioLiveVcallControl.mySeat;
        AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + seat);
        String roomId = audioLiveVcallControl.roomId3;
        int callMode = audioLiveVcallControl.callMode;
        UserSessionRequest request = new UserSessionRequest(false, 9);
        request.rid = roomId;
        request.pageSize = callMode;
        request.page = seat;
        request.addSignature();
        request.setCallback((ResultCallback) null);
        HttpClient.getInstance().send(request);
        AudioLiveVcallControl owner = this.this$0;
        int interval = owner.heartInterval;
        // re-schedule itself while an interval is configured
        if (interval > 0) {
            // interval * 1000 turns seconds into the milliseconds postDelayed takes; e.g. 15 gives
            // 15000.
            owner.mainHandler.postDelayed(owner.timeoutTask, interval * 1000);
        }
    }
}
