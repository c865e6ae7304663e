/*
 * Bridges the Zego room extra-info callback to the SDK's own room-info listener. It turns the
 * array of key/value entries into a HashMap and forwards the map with the room ID, but only when a
 * listener is registered.
 */
package com.app.vcall.record;

import com.zego.zegoliveroom.callback.IZegoRoomExtraInfoCallback;
import com.zego.zegoliveroom.entity.ZegoRoomExtraInfo;

import java.util.HashMap;

class LMZegoLiveSDK$1 implements IZegoRoomExtraInfoCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$1(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onRoomExtraInfoUpdated(String roomID, ZegoRoomExtraInfo[] roomExtraInfoList) {
        if (LMZegoLiveSDK.getRoomInfoUpdateCallback(this.sdk) != null) {
            HashMap<String, String> roomInfoList = new HashMap<>();
            // Later entries with the same key overwrite earlier ones, and an empty array forwards
            // an empty map.
            for (ZegoRoomExtraInfo roomExtraInfo : roomExtraInfoList) {
                roomInfoList.put(roomExtraInfo.key, roomExtraInfo.value);
            }
            LMZegoLiveSDK.getRoomInfoUpdateCallback(this.sdk).onRoomInfoUpdate(roomID, roomInfoList);
        }
    }
}
