/*
 * Reacts to the vcall-enable switch by writing a room-info entry into the live SDK of the
 * recording client, keyed by LiveRoomInfoStore.logTag. The stored value is built by decoding a
 * decrypted payload together with a prefix, and the enabled flag selects which prefix and payload
 * are used.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage$IVCallEnableChangeCallBack;

class UpLiveActivity$24 implements HostVCallHintManage$IVCallEnableChangeCallBack {
    final /* synthetic */ UpLiveActivity host;

    public UpLiveActivity$24(UpLiveActivity upLiveActivity) {
        this.host = upLiveActivity;
    }

    @Override
    public void isEnable(boolean enabled) {
        KsyRecordClient recordClient = this.host.recordClient;
        // With no recording client there is no SDK to update, so the change is dropped.
        if (recordClient != null) {
            LiveSDKApi liveSdk = recordClient.liveSdk;
            String roomInfoKey = LiveRoomInfoStore.logTag;
            String prefix;
            String cipherText;
            String cipherKey;
            if (enabled) {
                prefix = StringDecryptor.decrypt("", "");
                cipherText = "";
                cipherKey = "";
            } else {
                prefix = StringDecryptor.decrypt("", "");
                cipherText = "";
                cipherKey = "";
            }
            // Text and key are decrypted first, then StringDecoder combines the result with the
            // prefix, and setRoomInfo stores it under the shared key.
            liveSdk.setRoomInfo(roomInfoKey, StringDecoder.decode(prefix, StringDecryptor.decrypt(cipherText, cipherKey)));
        }
    }
}
