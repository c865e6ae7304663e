/*
 * Declares one callback receiving a success flag, a type and a room id.
 */
package com.component.livecore.room;

public interface RoomLeaveListener {
    void onLMStreamRoomLeave(boolean success, int type, String roomId);
}
