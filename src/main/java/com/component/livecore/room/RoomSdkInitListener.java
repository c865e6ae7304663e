/*
 * Declares one callback that takes an int result and an object and returns an int.
 */
package com.component.livecore.room;

public interface RoomSdkInitListener {
    int onLMStreamRoomSDKInit(int sdkInitResult, Object obj);
}
