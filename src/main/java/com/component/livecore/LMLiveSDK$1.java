/*
 * Completion callback for the LVRTCEngine auth request started by LiveSdkManager.init. It turns
 * the integer result into shared manager state and a report to the room init listener. On success
 * it also applies the country code from the LinkV config captured when the callback was created.
 */
package com.component.livecore;

import com.app.live.StringDecryptor;
import com.component.livecore.linkv.LinkVConstants;
import com.component.livecore.room.RoomSdkInitListener;
import com.lanvitor.rtc.callback.LVResultCallback1;

class LMLiveSDK$1 implements LVResultCallback1<Integer> {

    final LinkVConstants linkVConfig;
    final RoomSdkInitListener callback;

    public LMLiveSDK$1(LinkVConstants linkVConfig, RoomSdkInitListener callback) {
        this.linkVConfig = linkVConfig;
        this.callback = callback;
    }

    /**
     * RTC SDK 初始化回调
     */
    @Override
    public void onResult(Integer resultCode) {

        // A result of 0 counts as success; any other value is passed to the listener unchanged as
        // the error code.
        if (resultCode == 0) {

            LiveLogger.info(StringDecryptor.decrypt("", ""));
            // The flag is set before the listener runs, so a nested call to LiveSdkManager.init
            // from inside the listener returns at once with the existing engine.
            LiveSdkManager.initialized = true;

            LiveSdkManager.rtcEngine.setISOCountryCode(linkVConfig.isoCountryCode);

            if (callback != null) {

                callback.onLMStreamRoomSDKInit(0, LiveSdkManager.rtcEngine);
            }

        } else {

            LiveLogger.error(StringDecryptor.decrypt("", ""));

            if (callback != null) {

                // On failure the listener gets no engine, only the code.
                callback.onLMStreamRoomSDKInit(resultCode, null);
            }
        }
    }
}
