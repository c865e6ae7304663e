/*
 * Declares one callback taking a stream type, a room id, a user id and two ints.
 */
package com.component.livecore.room;

public interface RoomFirstFrameListener {
    void onLMStreamRoomPullFirstFrame(int type, String roomId, String uid, int from, int where);
}
