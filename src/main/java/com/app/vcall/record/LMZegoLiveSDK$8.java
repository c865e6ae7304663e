/*
 * Logs the result of a set-room-extra-info request as the error code, the key and the value, and
 * does nothing else.
 */
package com.app.vcall.record;

import com.app.live.StringDecryptor;
import com.zego.zegoliveroom.callback.IZegoSetRoomExtraInfoCallback;

import app.live.zego.StringFogDecryptor;

class LMZegoLiveSDK$8 implements IZegoSetRoomExtraInfoCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$8(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onSetRoomExtraInfo(int errorCode, String roomExtraInfoKey, String roomExtraInfoValue) {
        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomExtraInfoKey + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomExtraInfoValue);
    }
}
