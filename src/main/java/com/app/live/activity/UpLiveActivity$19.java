/*
 * When the host's video-call enabled state changes, writes one of two decoded strings, chosen by
 * isEnable, into the live SDK's room info under LiveRoomInfoStore.logTag.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage$IVCallEnableChangeCallBack;

class UpLiveActivity$19 implements HostVCallHintManage$IVCallEnableChangeCallBack {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$19(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void isEnable(boolean isEnable) {
        // With no record client the change is dropped, not queued, so the SDK keeps its earlier
        // room info.
        if (this.this$0.recordClient != null) {
            this.this$0.recordClient.liveSdk.setRoomInfo(LiveRoomInfoStore.logTag, isEnable ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
