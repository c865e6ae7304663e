/*
 * Completion callback for ZegoLiveRoom.initSDK, created by LiveSdkManager.initZego. It reports
 * only failures, because initZego already reports success to the listener once initSDK accepts the
 * request. Both SDK version strings are read on every completion, but they are used only on the
 * failure path.
 */
package com.component.livecore;

import com.app.live.activity.LiveStringUtils;
import com.component.livecore.room.RoomSdkInitListener;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;

class LMLiveSDK$2 implements IZegoInitSDKCompletionCallback {

    final RoomSdkInitListener callback;

    public LMLiveSDK$2(RoomSdkInitListener callback) {
        this.callback = callback;
    }

    /**
     * SDK初始化
     *
     * @param errorCode 错误代码 （0代表初始化成功）
     */
    @Override
    public void onInitSDK(int errorCode) {

        String expressSdkVersion = ZegoLiveRoom.version();

        String bizSdkVersion = ZegoLiveRoom.version2();

        // A zero code does nothing here, so the listener is called only when initialization
        // failed.
        if (errorCode != 0) {

            StringBuilder builder = new StringBuilder();
            // The error code and both version strings are passed along with one shared builder
            // into helper calls, and the builder is then passed to
            // LiveStringUtils.appendAndLogLive.
            androidx.work.impl.workers.a_2.x("", "", builder, errorCode);
            com.vk.sdk.api.model.b.v("", "", builder, expressSdkVersion);
            com.vk.sdk.api.model.b.v("", "", builder, bizSdkVersion);
            LiveStringUtils.appendAndLogLive("", "", builder);

            if (callback != null) {

                // The failure goes to the listener with a null room.
                callback.onLMStreamRoomSDKInit(errorCode,null);
            }

        }
    }

}
