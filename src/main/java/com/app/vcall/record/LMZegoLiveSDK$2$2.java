/*
 * Handles the result of the extended mix-stream request registered after login. It logs the state
 * and the mix stream ID. On failure it also logs each input stream that the mixer reported as
 * non-existent. In every case it passes success (state 0) and a summary message to
 * onMixStreamResult.
 */
package com.app.vcall.record;

import com.app.live.StringDecryptor;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;

import app.live.zego.StringFogDecryptor;

class LMZegoLiveSDK$2$2 implements IZegoMixStreamExCallback {
    final LMZegoLiveSDK$2 loginCallback;

    public LMZegoLiveSDK$2$2(LMZegoLiveSDK$2 loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void onMixStreamExConfigUpdate(int state, String mixStreamID, ZegoMixStreamResultEx zegoMixStreamResultEx) {
        this.loginCallback.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + state + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mixStreamID);
        // This is skipped when state is 0 or when no result object is given, so a failure with a
        // null result still reaches onMixStreamResult below.
        if (!(state == 0 || zegoMixStreamResultEx == null)) {
            // Any exception while walking the list is logged with its message and swallowed, so
            // the result is still reported.
            try {
                if (zegoMixStreamResultEx.nonExistInputList != null) {
                    for (int i = 0; i < zegoMixStreamResultEx.nonExistInputList.size(); i++) {
                        String nonExistInput = zegoMixStreamResultEx.nonExistInputList.get(i);
                        this.loginCallback.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + state + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mixStreamID + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + nonExistInput);
                    }
                }
            } catch (Exception e) {
                this.loginCallback.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            }
        }
        // The message logged above is built again here, so the caller gets the state and the mix
        // stream ID as text.
        this.loginCallback.sdk.onMixStreamResult(state == 0, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + state + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mixStreamID);
    }
}
